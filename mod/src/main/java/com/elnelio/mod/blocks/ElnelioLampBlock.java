package com.elnelio.mod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A glowing glass lamp drawn from its own model. The no-argument form is the Elnelio Lamp; the
 * named form builds each rune lamp, so every one carries its own registry name.
 */
public class ElnelioLampBlock extends Block {

    public ElnelioLampBlock() {
        this("elnelio_lamp");
    }

    public ElnelioLampBlock(String name) {
        super(Material.field_151592_s);
        this.setRegistryName(name);
        this.func_149663_c("ogrivlamp." + name);
        this.func_149715_a(1.0F);
        this.func_149711_c(0.5F);
        this.func_149752_b(5.0F);
        this.func_149672_a(SoundType.field_185853_f);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public int func_149717_k(IBlockState state) { return 0; }
}
