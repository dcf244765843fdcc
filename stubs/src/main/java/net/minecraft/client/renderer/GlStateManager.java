package net.minecraft.client.renderer;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.12.2's GlStateManager: it records the state set, for a test to read. */
public class GlStateManager {

    public static boolean lighting = true;
    public static boolean blend;
    public static boolean depthMask = true;
    public static SourceFactor sourceFactor;
    public static DestFactor destFactor;
    public static float alpha = 1.0F;
    public static ResourceLocation texture;
    /** The translation in force, which the matrix stack saves and restores. */
    public static double[] translation = new double[3];
    private static final Deque<double[]> MATRICES = new ArrayDeque<>();

    /**
     * Only the translation is saved, not the full matrix the game pushes.
     */
    public static void func_179094_E() { MATRICES.push(translation.clone()); }

    public static void func_179121_F() { translation = MATRICES.pop(); }

    public static void func_179137_b(double x, double y, double z) {
        translation[0] += x;
        translation[1] += y;
        translation[2] += z;
    }

    public static void func_179140_f() { lighting = false; }

    public static void func_179145_e() { lighting = true; }

    public static void func_179147_l() { blend = true; }

    public static void func_179084_k() { blend = false; }

    public static void func_187401_a(SourceFactor source, DestFactor dest) {
        sourceFactor = source;
        destFactor = dest;
    }

    public static void func_179132_a(boolean flag) { depthMask = flag; }

    /**
     * Red, green and blue are dropped; the game sets all four.
     */
    public static void func_179131_c(float red, float green, float blue, float alphaValue) { alpha = alphaValue; }

    public enum SourceFactor {
        SRC_ALPHA
    }

    public enum DestFactor {
        ONE, ONE_MINUS_SRC_ALPHA
    }
}
