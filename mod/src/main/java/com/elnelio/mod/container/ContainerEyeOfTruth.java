package com.elnelio.mod.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/** Container for the Eye of Truth; has no slots and any player may use it. */
public class ContainerEyeOfTruth extends Container {

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) { return true; }
}
