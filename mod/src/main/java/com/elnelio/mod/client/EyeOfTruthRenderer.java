package com.elnelio.mod.client;

import com.elnelio.mod.blocks.EyeOfTruthBlock;
import com.elnelio.mod.tileentity.EyeOfTruthTileEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Renders the floating iris of the Eye of Truth. The iris is drawn unlit and
 * full-bright.
 *
 * Motion:
 *  - idle: pupil slowly drifts across the surface.
 *  - one entity in range: smoothly tracks it.
 *  - several entities in range: rapid darting between targets; a random pick
 *    is re-rolled on a short timer.
 *  - laser active: a translucent beam from the eye to the entity.
 */
@SideOnly(Side.CLIENT)
public class EyeOfTruthRenderer extends TileEntitySpecialRenderer<EyeOfTruthTileEntity> {

    /**
     * Drawn on a single quad at the eye's face and offset by the current gaze.
     */
    private static final ResourceLocation IRIS_TEXTURE =
            new ResourceLocation("ogrivlamp", "textures/blocks/eye_iris.png");
    private static final ResourceLocation BEAM_TEXTURE =
            new ResourceLocation("ogrivlamp", "textures/blocks/laser_beam.png");

    /** Radius within which living entities are tracked. */
    private static final double SENSE_RANGE = 9.0;
    /** Max iris offset along the face plane. */
    private static final float MAX_X = 0.15F;
    /**
     * Vertical offset limit. lookToward scales the unit direction's y component by this, so the
     * iris never moves more than 0.07 above or below centre.
     */
    private static final float MAX_Y = 0.07F;
    /**
     * Edge length of the square iris quad in block units. drawIris extends 0.275 each side of the
     * centre.
     */
    private static final float IRIS_SIZE = 0.55F;
    /** Hold a dart choice for fewer than this many ticks before re-rolling. */
    private static final long DART_TICKS = 7L;

    public EyeOfTruthRenderer() {
    }

    @Override
    public void func_192841_a(EyeOfTruthTileEntity te, double x, double y, double z,
                              float partialTicks, int destroyStage, float alpha) {
        World world = te.func_145831_w();
        // No world means no block state to read, so nothing is drawn.
        if (world == null) return;

        IBlockState state = world.func_180495_p(te.func_174877_v());
        // FACING is read only once the block is known to be the eye, since other blocks' states
        // don't carry that property.
        if (!(state.func_177230_c() instanceof EyeOfTruthBlock)) return;
        EnumFacing facing = state.func_177229_b(EyeOfTruthBlock.FACING);

        // The gaze is eased here on every rendered frame, not every tick, so the approach rate
        // scales with frame rate. It runs before drawIris so the iris uses this frame's value.
        updateLook(te, world, facing, partialTicks);
        drawIris(te, x, y, z, facing);

        if (te.laserState > 0 && te.laserTargetId >= 0) {
            drawBeam(te, x, y, z, facing, partialTicks);
        }
    }

    // ---------------- state / animation ----------------

    /** Eases the live gaze toward the desired direction, expressed in plane
     *  coordinates. count 0 = slow sweep; 1 = smooth track; >=2 = dart. */
    private static void updateLook(EyeOfTruthTileEntity te, World world, EnumFacing facing,
                                   float partialTicks) {
        BlockPos pos = te.func_174877_v();

        // A held beam locks the gaze on the struck entity.
        if (te.laserState > 0) {
            // A missing or dead beam target falls through to normal tracking below.
            Entity beamTarget = world.func_73045_a(te.laserTargetId);
            if (beamTarget != null && !beamTarget.field_70128_L) {
                float[] want = lookToward(beamTarget, pos, facing, partialTicks);
                // Halves the remaining gap each call: from 0 toward 0.1 the gaze goes 0.05, 0.075,
                // 0.0875.
                te.lookX += (want[0] - te.lookX) * 0.5f;
                te.lookY += (want[1] - te.lookY) * 0.5f;
                return;
            }
        }

        // Collect living entities nearby, ignoring armor stands.
        List<EntityLivingBase> nearby = new ArrayList<>();
        // The block's unit box grown by 9 on every side, a 19-block cube, so the range is per axis
        // rather than spherical.
        for (EntityLivingBase e : world.func_72872_a(EntityLivingBase.class,
                new AxisAlignedBB(pos).func_186662_g(SENSE_RANGE))) {
            if (e.func_70089_S() && !(e instanceof EntityArmorStand)) nearby.add(e);
        }

        float wantX, wantY;
        float speed;
        if (nearby.isEmpty()) {
            // No-one in range: a slow, two-axis drift driven by the world clock.
            long t = world.func_82737_E();
            // The amplitudes 0.05 and 0.03 stay inside MAX_X and MAX_Y. The periods are about 126
            // and 170 ticks.
            wantX = (float) Math.sin(t * 0.05) * 0.05f;
            wantY = (float) Math.cos(t * 0.037) * 0.03f;
            speed = 0.06f;
        } else if (nearby.size() == 1) {
            EntityLivingBase target = nearby.get(0);
            // Clearing the dart target makes the next multi-entity frame pick a fresh target at
            // once.
            te.dartTarget = -1;
            float[] want = lookToward(target, pos, facing, partialTicks);
            wantX = want[0];
            wantY = want[1];
            speed = 0.25f;   // smooth single-target track
        } else {
            // Several in range: darting between them. Hold the current target until
            // it leaves range or the hold timer expires, then pick one at random.
            long now = world.func_82737_E();
            EntityLivingBase target = getEntityById(world, te.dartTarget);
            // The timer uses world time, so frames within one tick re-roll at most once. Every 7
            // ticks a new pick is made, and it may land on the same entity.
            if (target == null || !nearby.contains(target) || now - te.lastDart >= DART_TICKS) {
                target = nearby.get(world.field_73012_v.nextInt(nearby.size()));
                te.dartTarget = target.func_145782_y();
                te.lastDart = now;
            }
            float[] want = lookToward(target, pos, facing, partialTicks);
            wantX = want[0];
            wantY = want[1];
            speed = 0.6f;    // fast snap between targets
        }
        te.lookX += (wantX - te.lookX) * speed;
        te.lookY += (wantY - te.lookY) * speed;
    }

    /** Direction to look at, as plane coords {lookX, lookY}. */
    private static float[] lookToward(Entity e, BlockPos pos, EnumFacing facing, float partialTicks) {
        // Interpolated between the last and current tick positions so tracking stays smooth
        // between ticks. The aim point is 0.6 of the entity's height.
        double ex = e.field_70169_q + (e.field_70165_t - e.field_70169_q) * partialTicks;
        double ey = e.field_70167_r + (e.field_70163_u - e.field_70167_r) * partialTicks + e.field_70131_O * 0.6;
        double ez = e.field_70166_s + (e.field_70161_v - e.field_70166_s) * partialTicks;
        double dx = ex - (pos.func_177958_n() + 0.5);
        double dy = ey - (pos.func_177956_o() + 0.5);
        double dz = ez - (pos.func_177952_p() + 0.5);
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // This skips normalising when the entity sits at the block centre, avoiding a divide by
        // zero.
        if (len > 1.0e-4) { dx /= len; dy /= len; dz /= len; }
        Vec3i nv = facing.func_176730_m();
        // Projects onto the face's right axis (-nz, 0, nx). Facing north (0,0,-1) gives u = dx,
        // and facing east gives u = dz. Because the vector is unit length, both outputs stay
        // within ±MAX_X and ±MAX_Y.
        float u = (float) (dx * -nv.func_177952_p() + dz * nv.func_177958_n());
        return new float[] { u * MAX_X, (float) dy * MAX_Y };
    }

    private static EntityLivingBase getEntityById(World world, int id) {
        if (id < 0) return null;
        Entity e = world.func_73045_a(id);
        return e instanceof EntityLivingBase ? (EntityLivingBase) e : null;
    }

    // ---------------- drawing ----------------

    /** The iris quad, drawn unlit + full-bright. */
    private void drawIris(EyeOfTruthTileEntity te, double x, double y, double z, EnumFacing facing) {
        Vec3i nv = facing.func_176730_m();
        double rx = -nv.func_177952_p();
        double rz = nv.func_177958_n();

        float h = IRIS_SIZE / 2f;
        // A depth of 0.502 places the quad 0.002 outside the block face so it doesn't z-fight with
        // the face itself.
        double cx = 0.5 + rx * te.lookX + nv.func_177958_n() * 0.502;
        double cy = 0.5 + te.lookY;
        double cz = 0.5 + rz * te.lookX + nv.func_177952_p() * 0.502;

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179140_f(); // no TESR lighting — shapes/texture only
        // The previous lightmap coordinates are saved so they can be restored after drawing. 240
        // is full brightness.
        float prevBX = OpenGlHelper.lastBrightnessX;
        float prevBY = OpenGlHelper.lastBrightnessY;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0f, 240.0f); // self-lit

        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // Culling is off so the quad shows regardless of vertex winding.
        GL11.glDisable(GL11.GL_CULL_FACE);

        func_147499_a(IRIS_TEXTURE);
        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder buf = tess.func_178180_c();
        buf.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        vert(buf, cx + rx * h, cy + h, cz + rz * h, 0, 0);
        vert(buf, cx - rx * h, cy + h, cz - rz * h, 1, 0);
        vert(buf, cx - rx * h, cy - h, cz - rz * h, 1, 1);
        vert(buf, cx + rx * h, cy - h, cz + rz * h, 0, 1);
        tess.func_78381_a();

        GL11.glEnable(GL11.GL_CULL_FACE);
        GlStateManager.func_179084_k();
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, prevBX, prevBY);
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
    }

    /**
     * A translucent laser from the eye to the struck entity: thin and pulsing
     * while charging, wide while firing, with a pulsing quad at the impact.
     */
    private void drawBeam(EyeOfTruthTileEntity te, double x, double y, double z,
                          EnumFacing facing, float partialTicks) {
        World world = te.func_145831_w();
        Entity target = world.func_73045_a(te.laserTargetId);
        if (target == null || target.field_70128_L) return;

        Vec3i nv = facing.func_176730_m();
        double rx = -nv.func_177952_p();
        double rz = nv.func_177958_n();

        // start at the iris (block-local)
        double sx = 0.5 + rx * te.lookX + nv.func_177958_n() * 0.55;
        double sy = 0.5 + te.lookY;
        double sz = 0.5 + rz * te.lookX + nv.func_177952_p() * 0.55;
        // end at the target's torso, converted to block-local
        double tx = target.field_70169_q + (target.field_70165_t - target.field_70169_q) * partialTicks
                - te.func_174877_v().func_177958_n();
        double ty = target.field_70167_r + (target.field_70163_u - target.field_70167_r) * partialTicks
                + target.field_70131_O * 0.55 - te.func_174877_v().func_177956_o();
        double tz = target.field_70166_s + (target.field_70161_v - target.field_70166_s) * partialTicks
                - te.func_174877_v().func_177952_p();

        double dx = tx - sx, dy = ty - sy, dz = tz - sz;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Under 0.05 blocks the beam is too short to draw or normalise.
        if (len < 0.05) return;
        dx /= len; dy /= len; dz /= len;

        // Two perpendicular axes for the beam's cross (p1 x p2 = d).
        double p1x = -dz, p1y = 0, p1z = dx;
        double p1l = Math.sqrt(p1x * p1x + p1z * p1z);
        // A vertical beam has no horizontal perpendicular, so the x axis is used instead.
        if (p1l < 1.0e-4) { p1x = 1; p1y = 0; p1z = 0; p1l = 1; }
        p1x /= p1l; p1z /= p1l;
        // p2 is d cross p1, perpendicular to both.
        double p2x = dy * p1z - dz * p1y;
        double p2y = dz * p1x - dx * p1z;
        double p2z = dx * p1y - dy * p1x;

        double time = world.func_82737_E() + partialTicks;
        boolean charging = te.laserState == 1;
        // Charging: a faint thin thread. Firing: a wide shaft.
        float width = charging ? 0.045f : (0.130f + 0.02f * (float) Math.sin(time * 0.9));
        // Charging alpha pulses between 0.35 and 0.70.
        float alpha = charging ? (0.35f + 0.35f * (float) Math.abs(Math.sin(time * 0.8))) : 0.90f;
        float hw = width / 2f;

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179140_f(); // laser texture is self-lit — no TESR lighting
        float prevBX = OpenGlHelper.lastBrightnessX;
        float prevBY = OpenGlHelper.lastBrightnessY;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0f, 240.0f); // self-lit
        GlStateManager.func_179147_l();
        // SRC_ALPHA/ONE = additive blend.
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE);
        GL11.glDisable(GL11.GL_CULL_FACE);
        // Depth writes are off so the translucent beam doesn't hide geometry drawn after it. They
        // are restored below.
        GlStateManager.func_179132_a(false);
        // This alpha multiplies the texture's alpha. The colour is reset to opaque white before
        // returning.
        GlStateManager.func_179131_c(1f, 1f, 1f, alpha);
        func_147499_a(BEAM_TEXTURE);

        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder buf = tess.func_178180_c();
        buf.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // Two perpendicular cross-quads along the beam, blended additively.
        vert(buf, sx + p1x * hw, sy + p1y * hw, sz + p1z * hw, 0, 0);
        vert(buf, sx - p1x * hw, sy - p1y * hw, sz - p1z * hw, 1, 0);
        vert(buf, tx - p1x * hw, ty - p1y * hw, tz - p1z * hw, 1, 1);
        vert(buf, tx + p1x * hw, ty + p1y * hw, tz + p1z * hw, 0, 1);
        vert(buf, sx + p2x * hw, sy + p2y * hw, sz + p2z * hw, 0, 0);
        vert(buf, sx - p2x * hw, sy - p2y * hw, sz - p2z * hw, 1, 0);
        vert(buf, tx - p2x * hw, ty - p2y * hw, tz - p2z * hw, 1, 1);
        vert(buf, tx + p2x * hw, ty + p2y * hw, tz + p2z * hw, 0, 1);
        // A small quad at the impact whose size pulses over time.
        float fl = 0.220f + 0.07f * (float) Math.sin(time * 1.4);
        // The impact quad reaches ±fl along both axes, giving a side of 0.30 to 0.58.
        vert(buf, tx + p1x * fl + p2x * fl, ty + p1y * fl + p2y * fl, tz + p1z * fl + p2z * fl, 0, 0);
        vert(buf, tx - p1x * fl + p2x * fl, ty - p1y * fl + p2y * fl, tz - p1z * fl + p2z * fl, 1, 0);
        vert(buf, tx - p1x * fl - p2x * fl, ty - p1y * fl - p2y * fl, tz - p1z * fl - p2z * fl, 1, 1);
        vert(buf, tx + p1x * fl - p2x * fl, ty + p1y * fl - p2y * fl, tz + p1z * fl - p2z * fl, 0, 1);
        tess.func_78381_a();

        GlStateManager.func_179132_a(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GlStateManager.func_179084_k();
        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, prevBX, prevBY);
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
    }

    private static void vert(BufferBuilder buf, double x, double y, double z, double u, double v) {
        buf.func_181662_b(x, y, z).func_187315_a(u, v).func_181675_d();
    }
}
