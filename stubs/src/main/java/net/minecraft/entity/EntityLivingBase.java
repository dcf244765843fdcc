package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityLivingBase: damage takes health, and none left is death. */
public abstract class EntityLivingBase extends Entity {

    private float health = 20.0F;

    public EntityLivingBase(World world) {
        super(world);
    }

    public float func_110143_aJ() { return health; }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (!func_70089_S()) {
            return false;
        }
        health -= amount;
        // Dead at once; the game first plays a twenty-tick death animation.
        field_70128_L = health <= 0.0F;
        return true;
    }

    @Override
    public boolean func_70089_S() { return !field_70128_L && health > 0.0F; }
}
