package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

/** Stand-in for Minecraft 1.12.2's EnumFacing. */
public enum EnumFacing {
    DOWN(-1, 0, -1, 0), UP(-1, 0, 1, 0), NORTH(2, 0, 0, -1), SOUTH(0, 0, 0, 1), WEST(1, -1, 0, 0), EAST(3, 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int horizontalIndex;
    private final Vec3i directionVec;

    EnumFacing(int horizontalIndex, int x, int y, int z) {
        this.horizontalIndex = horizontalIndex;
        this.directionVec = new Vec3i(x, y, z);
    }

    public Vec3i func_176730_m() { return directionVec; }

    public int func_176736_b() { return horizontalIndex; }

    public EnumFacing func_176734_d() {
        // Opposites sit side by side in the declaration order.
        return values()[ordinal() ^ 1];
    }

    public static EnumFacing func_176731_b(int index) {
        return HORIZONTALS[Math.abs(index % 4)];
    }
}
