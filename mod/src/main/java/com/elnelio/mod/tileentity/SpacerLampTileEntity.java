package com.elnelio.mod.tileentity;

import com.elnelio.mod.ElnelioMod;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntityEndPortal;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

/**
 * Spacer Lamp. Extends the vanilla End Portal tile entity, but hides only the
 * faces that touch another Spacer Lamp.
 */
public class SpacerLampTileEntity extends TileEntityEndPortal {

    @Override
    public boolean func_184313_a(EnumFacing face) {
        if (this.field_145850_b == null) {
            // No world: render everything (safe fallback).
            return true;
        }
        // Draw a face unless the adjacent block is itself a Spacer Lamp, so a
        // run of lamps merges into one surface.
        BlockPos neighbor = this.field_174879_c.func_177972_a(face);
        IBlockState state = this.field_145850_b.func_180495_p(neighbor);
        return state.func_177230_c() != ElnelioMod.SPACER_LAMP;
    }
}
