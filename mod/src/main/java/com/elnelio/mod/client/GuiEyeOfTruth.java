/*
 * A client screen for editing which of four entity groups (players, hostile, passive, other) an
 * Eye of Truth at a given block position targets. Setup copies the four flags from that position's
 * tile entity into a local array and builds one toggle button per flag plus a Done button. Each
 * toggle click flips its local flag, relabels the button and sends the new absolute value to the
 * server as a MessageEyeConfig. The draw step paints a panel, the title, the buttons and two
 * wrapped text blocks below them.
 */
package com.elnelio.mod.client;

import com.elnelio.mod.network.EyeNetwork;
import com.elnelio.mod.network.MessageEyeConfig;
import com.elnelio.mod.tileentity.EyeOfTruthTileEntity;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The Eye of Truth's targeting config GUI. Toggles which kinds of entities it
 * targets; every toggle change is sent to the server (MessageEyeConfig).
 */
@SideOnly(Side.CLIENT)
public class GuiEyeOfTruth extends GuiScreen {

    // indices: 0 players, 1 hostile, 2 passive, 3 other
    private static final String[] TOGGLE_KEYS = {
            "gui.ogrivlamp.eye.players",
            "gui.ogrivlamp.eye.hostile",
            "gui.ogrivlamp.eye.passive",
            "gui.ogrivlamp.eye.other"
    };

    private final BlockPos tePos;
    /**
     * Local copy of the flags, indexed like TOGGLE_KEYS; it starts all false and is overwritten
     * only when an Eye tile entity sits at tePos.
     */
    private final boolean[] enabled = new boolean[4];
    private final GuiButton[] toggles = new GuiButton[4];

    public GuiEyeOfTruth(BlockPos pos) {
        this.tePos = pos;
    }

    @Override
    public void func_73866_w_() {
        TileEntity te = this.field_146297_k.field_71441_e.func_175625_s(tePos);
        if (te instanceof EyeOfTruthTileEntity) {
            EyeOfTruthTileEntity eye = (EyeOfTruthTileEntity) te;
            enabled[0] = eye.targetPlayers;
            enabled[1] = eye.targetHostile;
            enabled[2] = eye.targetPassive;
            enabled[3] = eye.targetOther;
        }

        // Clearing first keeps a repeated setup from stacking duplicate buttons; each toggle's
        // button id equals its flag index, which the click handler relies on.
        this.field_146292_n.clear();
        int cx = this.field_146294_l / 2;
        int y = this.field_146295_m / 2 - 78;
        for (int i = 0; i < 4; i++) {
            toggles[i] = new GuiButton(i, cx - 90, y + i * 24, 180, 20, label(i));
            this.field_146292_n.add(toggles[i]);
        }
        // Id 4 lies outside the toggle range 0..3, so the click handler tells Done apart; it sits
        // at y+130, below the last toggle ending at y+92.
        this.field_146292_n.add(new GuiButton(4, cx - 50, y + 96 + 34, 100, 20,
                I18n.func_135052_a("gui.ogrivlamp.eye.done")));
    }

    private String label(int i) {
        return I18n.func_135052_a(TOGGLE_KEYS[i]) + ": "
                + I18n.func_135052_a(enabled[i] ? "gui.ogrivlamp.eye.on" : "gui.ogrivlamp.eye.off");
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k >= 0 && button.field_146127_k < 4) {
            // The flag flips before relabelling and sending, so both carry the new value;
            // switching hostile off sends index 1 with false.
            enabled[button.field_146127_k] = !enabled[button.field_146127_k];
            button.field_146126_j = label(button.field_146127_k);
            EyeNetwork.CHANNEL.sendToServer(
                    new MessageEyeConfig(tePos, button.field_146127_k, enabled[button.field_146127_k]));
        } else if (button.field_146127_k == 4) {
            this.field_146297_k.func_147108_a(null);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        int cx = this.field_146294_l / 2;
        int y = this.field_146295_m / 2 - 78;
        int panelW = 210;
        int panelTop = y - 30;
        int panelBottom = y + 96 + 62;
        func_73734_a(cx - panelW / 2, panelTop, cx + panelW / 2, panelBottom, 0xE0101010);
        func_73734_a(cx - panelW / 2, panelTop, cx + panelW / 2, panelTop + 1, 0xFF7B2FBF);
        func_73734_a(cx - panelW / 2, panelBottom - 1, cx + panelW / 2, panelBottom, 0xFF7B2FBF);

        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.ogrivlamp.eye.title"), cx, y - 20, 0xE8A0FF);
        // Buttons are drawn after the panel so they appear on top of it.
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // wrapped explanatory notes, under the toggles
        List<String> note = this.field_146289_q.func_78271_c(
                I18n.func_135052_a("gui.ogrivlamp.eye.note"), 190);
        for (int i = 0; i < note.size(); i++) {
            this.func_73732_a(this.field_146289_q, note.get(i), cx, y + 96 + 8 + i * 10, 0xAAAAAA);
        }
        // Hint lines start 4 pixels below the last note line; with two note lines that is y+128.
        int hintY = y + 96 + 8 + note.size() * 10 + 4;
        List<String> hint = this.field_146289_q.func_78271_c(
                I18n.func_135052_a("gui.ogrivlamp.eye.hint"), 190);
        for (int i = 0; i < hint.size(); i++) {
            this.func_73732_a(this.field_146289_q, hint.get(i), cx, hintY + i * 10, 0x777777);
        }
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
