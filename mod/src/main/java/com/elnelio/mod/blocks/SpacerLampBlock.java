/*
 * Defines a block that the block renderer never draws and that carries a SpacerLampTileEntity.
 * Because hasTileEntity answers true for every state, Forge calls createTileEntity, which builds a
 * fresh instance for each placed block.
 */
package com.elnelio.mod.blocks;

import com.elnelio.mod.tileentity.SpacerLampTileEntity;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.world.World;

public class SpacerLampBlock extends Block {

    public SpacerLampBlock() {
        super(Material.field_151592_s);
        this.func_149663_c("spacer_lamp");
        this.setRegistryName("spacer_lamp");
        this.func_149715_a(1.0F);
        this.func_149711_c(50.0F);
        this.func_149752_b(2000.0F);
        this.func_149672_a(SoundType.field_185853_f);
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // INVISIBLE keeps the block's model out of chunk rendering, so nothing of it is drawn as
        // an ordinary block.
        return EnumBlockRenderType.INVISIBLE;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Each call returns a new instance, so placed lamps never share tile entity state.
        return new SpacerLampTileEntity();
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public int func_149717_k(IBlockState state) { return 0; }
}
