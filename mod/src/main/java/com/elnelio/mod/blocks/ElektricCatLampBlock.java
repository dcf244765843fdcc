/*
 * Defines a block with no tile entity. Its registry name sits under the ogrivlamp namespace, and
 * it is drawn in the cutout layer. When func_176206_d runs while world.field_72995_K is false, it
 * plays a sound event at its own position.
 */
package com.elnelio.mod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ElektricCatLampBlock extends Block {

    public ElektricCatLampBlock() {
        super(Material.field_151592_s);
        // The two-argument form sets the namespace explicitly, so the id is
        // ogrivlamp:elektric_cat_lamp whichever mod is active during registration.
        this.setRegistryName("ogrivlamp", "elektric_cat_lamp");
        this.func_149663_c("ogrivlamp.elektric_cat_lamp");
        this.func_149715_a(1.0F);
        this.func_149711_c(0.5F);
        this.func_149752_b(5.0F);
        this.func_149672_a(SoundType.field_185853_f);
    }

    @Override
    public void func_176206_d(World world, BlockPos pos, IBlockState state) {
        if (!world.field_72995_K) {
            world.func_184133_a(null, pos,
                net.minecraft.init.SoundEvents.field_187636_O,
                net.minecraft.util.SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        // CUTOUT draws each texture pixel either fully opaque or fully transparent, with no
        // blending. @SideOnly strips this method from the dedicated server.
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public int func_149717_k(IBlockState state) { return 0; }
}
