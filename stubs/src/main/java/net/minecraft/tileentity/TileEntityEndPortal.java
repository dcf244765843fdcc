package net.minecraft.tileentity;

import net.minecraft.util.EnumFacing;

/** Stand-in for Minecraft 1.12.2's TileEntityEndPortal: a portal shows only its top. */
public class TileEntityEndPortal extends TileEntity {

    public boolean func_184313_a(EnumFacing face) {
        return face == EnumFacing.UP;
    }
}
