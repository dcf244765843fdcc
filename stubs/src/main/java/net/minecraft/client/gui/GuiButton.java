package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in for Minecraft 1.12.2's GuiButton. */
public class GuiButton extends Gui {

    public int field_146127_k;
    public String field_146126_j;
    public int x;
    public int y;
    public int width;
    public int height;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.field_146126_j = text;
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        func_73732_a(mc.field_71466_p, field_146126_j, x + width / 2, y + (height - 8) / 2, 0xE0E0E0);
    }

    /**
     * Lacks the game's enabled and visible checks; any point inside the rectangle counts.
     */
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
