package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.12.2's FontRenderer: six pixels a character; it records what it draws. */
public class FontRenderer {

    /** Each string drawn, in order. */
    public final List<String> drawn = new ArrayList<>();

    public int drawStringWithShadow(String text, float x, float y, int color) {
        drawn.add(text);
        return (int) x + func_78256_a(text);
    }

    public int func_78256_a(String text) { return text.length() * 6; }

    /** Breaks the text between words into lines no wider than width, where a word allows. */
    public List<String> func_78271_c(String text, int width) {
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String word : text.split(" ")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && func_78256_a(longer) > width) {
                lines.add(line);
                line = word;
            } else {
                line = longer;
            }
        }
        lines.add(line);
        return lines;
    }
}
