package net.minecraft.client.renderer.vertex;

/** Stand-in for Minecraft 1.12.2's VertexFormat. */
public class VertexFormat {
}
