package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's ItemBlock: the item that places a block. */
public class ItemBlock extends Item {

    protected final Block block;

    public ItemBlock(Block block) {
        this.block = block;
    }

    /** As the game names it: the block's own translation key. */
    @Override
    public String func_77658_a() { return block.func_149739_a(); }

    /**
     * The game's placing, as when a player uses this item on the top of the block below pos: the
     * block gives its placement state, the world sets it, then the block hears who placed it.
     */
    public void placeBlockAt(EntityPlayer player, World world, BlockPos pos) {
        IBlockState state = block.func_180642_a(world, pos, EnumFacing.UP, 0.5F, 0.0F, 0.5F, 0, player);
        world.func_175656_a(pos, state);
        block.func_180633_a(world, pos, state, player, new ItemStack(this));
    }
}
