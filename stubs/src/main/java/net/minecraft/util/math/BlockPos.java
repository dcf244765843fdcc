package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

/** Stand-in for Minecraft 1.12.2's BlockPos, packed into a long as the game packs it. */
public class BlockPos extends Vec3i {

    private static final int X_BITS = 26;
    private static final int Z_BITS = 26;
    private static final int Y_BITS = 64 - X_BITS - Z_BITS;
    private static final int Y_SHIFT = Z_BITS;
    private static final int X_SHIFT = Y_SHIFT + Y_BITS;

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos func_177972_a(EnumFacing facing) {
        Vec3i d = facing.func_176730_m();
        return new BlockPos(func_177958_n() + d.func_177958_n(), func_177956_o() + d.func_177956_o(),
                func_177952_p() + d.func_177952_p());
    }

    public long func_177986_g() {
        return ((long) func_177958_n() & (1L << X_BITS) - 1) << X_SHIFT
                | ((long) func_177956_o() & (1L << Y_BITS) - 1) << Y_SHIFT
                | (long) func_177952_p() & (1L << Z_BITS) - 1;
    }

    public static BlockPos func_177969_a(long packed) {
        // Each field is shifted to the top of the long, then back down with its sign.
        return new BlockPos((int) (packed << 64 - X_SHIFT - X_BITS >> 64 - X_BITS),
                (int) (packed << 64 - Y_SHIFT - Y_BITS >> 64 - Y_BITS),
                (int) (packed << 64 - Z_BITS >> 64 - Z_BITS));
    }
}
