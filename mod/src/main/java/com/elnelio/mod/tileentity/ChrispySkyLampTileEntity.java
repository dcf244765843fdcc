package com.elnelio.mod.tileentity;

import net.minecraft.tileentity.TileEntity;

public class ChrispySkyLampTileEntity extends TileEntity {
    // No tile state; exists so a renderer can be bound to this lamp.
}
