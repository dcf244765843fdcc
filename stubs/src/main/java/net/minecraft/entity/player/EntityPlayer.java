package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/** Stand-in for Minecraft 1.12.2's EntityPlayer with Forge's openGui. */
public abstract class EntityPlayer extends EntityLivingBase {

    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    /** Stands for the spectator game mode. */
    public boolean spectator;

    public EntityPlayer(World world) {
        super(world);
    }

    public boolean func_175149_v() { return spectator; }

    /**
     * Forge's part: the mod's GUI handler gives the server's container, then the client's screen,
     * which the client shows. Here one player object stands on both sides.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Object container = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (container == null) {
            return;
        }
        field_71070_bA = (Container) container;
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, mc.field_71441_e, x, y, z));
    }
}
