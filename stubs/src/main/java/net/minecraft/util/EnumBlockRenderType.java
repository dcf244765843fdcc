package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2's EnumBlockRenderType. */
public enum EnumBlockRenderType {
    INVISIBLE, MODEL
}
