package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.12.2's OpenGlHelper: it keeps the lightmap coordinates last set. */
public class OpenGlHelper {

    public static int field_77476_b = 33985;
    public static float lastBrightnessX;
    public static float lastBrightnessY;

    public static void func_77475_a(int target, float x, float y) {
        if (target == field_77476_b) {
            lastBrightnessX = x;
            lastBrightnessY = y;
        }
    }
}
