/*
 * Places an eye turned back toward whoever set it down, records that placer as owner and gives
 * every such block its own EyeOfTruthTileEntity. A right-click first pushes the server eye's
 * settings to the clicking player with MessageEyeSync and then opens the screen through
 * GuiHandler. The sync has to come first, because the client screen reads its toggles from the
 * client copy of the eye.
 */
package com.elnelio.mod.blocks;

import com.elnelio.mod.ElnelioMod;
import com.elnelio.mod.network.EyeNetwork;
import com.elnelio.mod.network.MessageEyeSync;
import com.elnelio.mod.tileentity.EyeOfTruthTileEntity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The Eye of Truth block. It faces the player who placed it, who becomes its owner, and opens the
 * targeting screen when right-clicked. The turret itself lives in EyeOfTruthTileEntity.
 */
public class EyeOfTruthBlock extends Block {

    /** The side the eye looks out of; EyeOfTruthRenderer draws the iris there. */
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

    public EyeOfTruthBlock() {
        super(Material.field_151592_s);
        this.func_149663_c("ogrivlamp.eye_of_truth");
        this.setRegistryName("eye_of_truth");
        this.func_149711_c(3.0F);
        this.func_149752_b(10.0F);
        this.func_149672_a(SoundType.field_185853_f);
        // Until placement picks a side, the default state looks north.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING);
    }

    /**
     * Turns an int into a state by reading it as a facing. LoadTest feeds 0 to 3 here and expects
     * each result to be a variant the blockstate file ships.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
    }

    /**
     * The inverse of the method above: the facing's index. EyeTest checks that all four horizontal
     * facings survive the trip to an int and back.
     */
    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176736_b();
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY,
                                     float hitZ, int meta, EntityLivingBase placer) {
        // The opposite of the placer's facing, so the eye looks back at them. A player at yaw 90
        // faces west, so the block gets EAST.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // The tile entity must already exist here, and the instanceof check skips owner setup if
        // it does not. The id stored is the placer's, the same one getOwnerId returns later.
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof EyeOfTruthTileEntity) {
            ((EyeOfTruthTileEntity) te).setOwner(placer.func_110124_au());
        }
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The sync and the GUI happen only on the server branch, which is also what makes the cast
        // to EntityPlayerMP hold. The method returns true on both sides, so the click counts as
        // used.
        if (!world.field_72995_K) {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof EyeOfTruthTileEntity) {
                // The screen reads its toggles from the client's eye, so they go there first.
                EyeNetwork.CHANNEL.sendTo(new MessageEyeSync(pos, (EyeOfTruthTileEntity) te), (EntityPlayerMP) player);
            }
            // The block's coordinates travel as the three ints, which GuiHandler turns back into a
            // position. EyeTest places an eye at negative x and z to check this.
            player.openGui(ElnelioMod.INSTANCE, ElnelioMod.GUI_EYE_OF_TRUTH, world,
                    pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new EyeOfTruthTileEntity();
    }
}
