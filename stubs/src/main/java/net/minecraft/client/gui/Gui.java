package net.minecraft.client.gui;

/** Stand-in for Minecraft 1.12.2's Gui: rectangles are not drawn; strings go to the font renderer. */
public class Gui {

    public static void func_73734_a(int left, int top, int right, int bottom, int color) { }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.drawStringWithShadow(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
