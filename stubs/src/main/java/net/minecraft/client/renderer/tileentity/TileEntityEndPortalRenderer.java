package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.tileentity.TileEntityEndPortal;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.Vec3i;

/**
 * Stand-in for Minecraft 1.12.2's TileEntityEndPortalRenderer: one quad for each face that the tile
 * entity lets it draw, the top at getOffset(). The portal's starfield layers are not drawn.
 */
public class TileEntityEndPortalRenderer extends TileEntitySpecialRenderer<TileEntityEndPortal> {

    private static final int[][] SQUARE = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};

    @Override
    public void func_192841_a(TileEntityEndPortal te, double x, double y, double z, float partialTicks,
                              int destroyStage, float alpha) {
        GlStateManager.func_179140_f();
        GlStateManager.texture = null;
        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder buf = tess.func_178180_c();
        buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        for (EnumFacing face : EnumFacing.values()) {
            if (!te.func_184313_a(face)) {
                continue;
            }
            Vec3i n = face.func_176730_m();
            for (int[] c : SQUARE) {
                // The face's own axis is fixed at its side; the other two go round the square.
                double px = n.func_177958_n() < 0 ? 0 : n.func_177958_n() > 0 ? 1 : c[0];
                double py = n.func_177956_o() < 0 ? 0 : n.func_177956_o() > 0 ? func_191287_c()
                        : n.func_177958_n() != 0 ? c[0] : c[1];
                double pz = n.func_177952_p() < 0 ? 0 : n.func_177952_p() > 0 ? 1 : c[1];
                buf.func_181662_b(x + px, y + py, z + pz).func_181675_d();
            }
        }
        tess.func_78381_a();
        GlStateManager.func_179145_e();
    }

    protected float func_191287_c() { return 0.75F; }
}
