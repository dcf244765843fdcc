package com.elnelio.mod.client;

import com.elnelio.mod.tileentity.ChrispySkyLampTileEntity;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3i;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Draws the Chrispy Sky Lamp. Its block is invisible and has no model, so this draws the block's
 * cube with the lamp's texture, unlit and full-bright like the Eye of Truth's iris.
 */
@SideOnly(Side.CLIENT)
public class SkyLampRenderer extends TileEntitySpecialRenderer<ChrispySkyLampTileEntity> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("ogrivlamp", "textures/blocks/chrispy_sky_lamp.png");
    /** Corners of a face in its own two axes, which are also its texture coordinates. */
    private static final int[][] CORNERS = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};

    @Override
    public void func_192841_a(ChrispySkyLampTileEntity te, double x, double y, double z,
                              float partialTicks, int destroyStage, float alpha) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179140_f();
        float prevBX = OpenGlHelper.lastBrightnessX;
        float prevBY = OpenGlHelper.lastBrightnessY;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0f, 240.0f); // self-lit

        func_147499_a(TEXTURE);
        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder buf = tess.func_178180_c();
        buf.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        for (EnumFacing face : EnumFacing.values()) {
            Vec3i n = face.func_176730_m();
            for (int[] c : CORNERS) {
                // The face's own axis sits at 0 or 1 (its normal's -1 or 1); the other two take the corner.
                double px = n.func_177958_n() != 0 ? (n.func_177958_n() + 1) / 2 : c[0];
                double py = n.func_177956_o() != 0 ? (n.func_177956_o() + 1) / 2 : n.func_177958_n() != 0 ? c[0] : c[1];
                double pz = n.func_177952_p() != 0 ? (n.func_177952_p() + 1) / 2 : c[1];
                buf.func_181662_b(px, py, pz).func_187315_a(c[0], c[1]).func_181675_d();
            }
        }
        tess.func_78381_a();

        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, prevBX, prevBY);
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
    }
}
