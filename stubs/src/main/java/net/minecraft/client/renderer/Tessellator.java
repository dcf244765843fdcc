package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.12.2's Tessellator: each draw is recorded with the state it was drawn in. */
public class Tessellator {

    private static final Tessellator INSTANCE = new Tessellator();

    private final BufferBuilder buffer = new BufferBuilder();
    public final List<Draw> draws = new ArrayList<>();

    public static Tessellator func_178181_a() { return INSTANCE; }

    public BufferBuilder func_178180_c() { return buffer; }

    public void func_78381_a() { draws.add(new Draw(buffer.finish())); }

    /** One draw: its vertices, the texture bound, lighting, lightmap brightness and colour alpha. */
    public static final class Draw {

        public final List<double[]> vertices;
        public final ResourceLocation texture = GlStateManager.texture;
        public final boolean lighting = GlStateManager.lighting;
        public final float brightness = OpenGlHelper.lastBrightnessX;
        public final float alpha = GlStateManager.alpha;

        Draw(List<double[]> vertices) {
            this.vertices = vertices;
        }
    }
}
