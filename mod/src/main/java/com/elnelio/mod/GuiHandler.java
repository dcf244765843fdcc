/*
 * Hands the Eye of Truth's screen id a ContainerEyeOfTruth on the server and a GuiEyeOfTruth on
 * the client. Any other id gets null.
 */
package com.elnelio.mod;

import com.elnelio.mod.client.GuiEyeOfTruth;
import com.elnelio.mod.container.ContainerEyeOfTruth;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/** Gives the Eye of Truth's container on the server and its screen on the client. */
public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return id == ElnelioMod.GUI_EYE_OF_TRUTH ? new ContainerEyeOfTruth() : null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // x, y, z are the block coordinates that EyeOfTruthBlock passes to openGui. They are
        // rebuilt into a position so the screen can reach the client's eye there.
        return id == ElnelioMod.GUI_EYE_OF_TRUTH ? new GuiEyeOfTruth(new BlockPos(x, y, z)) : null;
    }
}
