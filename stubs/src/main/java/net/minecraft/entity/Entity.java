package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's Entity. */
public abstract class Entity {

    private static int nextEntityId;

    private final int entityId = nextEntityId++;
    private final UUID uniqueId = UUID.randomUUID();
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public float field_70177_z;
    public float field_70131_O = 1.8F;
    public boolean field_70128_L;
    /** Stands for the scoreboard: the name of this entity's team, or null. */
    public String team;
    private int fireTicks;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public int func_145782_y() { return entityId; }

    public UUID func_110124_au() { return uniqueId; }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public AxisAlignedBB getEntityBoundingBox() {
        return new AxisAlignedBB(field_70165_t - 0.3, field_70163_u, field_70161_v - 0.3,
                field_70165_t + 0.3, field_70163_u + field_70131_O, field_70161_v + 0.3);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public void func_70015_d(int seconds) {
        // The game first shortens this for living entities by their fire protection; this stub
        // does not.
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    /**
     * Ignores the fire immunity and, on a client world, the synced burning flag that the game also
     * checks.
     */
    public boolean func_70027_ad() { return fireTicks > 0; }

    public boolean func_70089_S() { return !field_70128_L; }

    public boolean func_184191_r(Entity other) {
        return team != null && team.equals(other.team);
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }
}
