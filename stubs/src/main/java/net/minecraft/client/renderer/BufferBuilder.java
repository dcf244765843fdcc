package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Stand-in for Minecraft 1.12.2's BufferBuilder: vertices {x, y, z, u, v}, placed by the translation in force. */
public class BufferBuilder {

    private final List<double[]> vertices = new ArrayList<>();
    private double[] vertex;
    private boolean drawing;

    public void func_181668_a(int mode, VertexFormat format) {
        if (drawing) {
            throw new IllegalStateException("begin called twice without a draw");
        }
        drawing = true;
        vertices.clear();
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        double[] t = GlStateManager.translation;
        // The game leaves vertices as given and lets the GL matrix move them; here the translation
        // is added in.
        vertex = new double[] {x + t[0], y + t[1], z + t[2], 0, 0};
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    public void func_181675_d() { vertices.add(vertex); }

    List<double[]> finish() {
        if (!drawing) {
            throw new IllegalStateException("draw called without a begin");
        }
        drawing = false;
        return new ArrayList<>(vertices);
    }
}
