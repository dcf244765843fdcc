package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IThreadListener;

/** Stand-in for Minecraft 1.12.2's Minecraft: the client, its world and its screen. */
public class Minecraft implements IThreadListener {

    private static final Minecraft INSTANCE = new Minecraft();

    public WorldClient field_71441_e;
    /**
     * The game types it as the client's own copy of the player; in this one-process stand-in the
     * client plays as the server's player itself, whose connection its messages reach.
     */
    public EntityPlayerMP field_71439_g;
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();

    public static Minecraft func_71410_x() { return INSTANCE; }

    /** Closes the open screen, then sizes and sets up the new one. */
    public void func_147108_a(@Nullable GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 427, 240);
        }
    }

    /** Called on the client's thread, as everything here is, the task runs at once. */
    @Override
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        task.run();
        return Futures.immediateFuture(null);
    }
}
