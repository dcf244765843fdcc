package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityWaterMob. */
public abstract class EntityWaterMob extends EntityLivingBase {

    /**
     * Extends EntityLivingBase directly; in the game EntityLiving sits between them.
     */
    public EntityWaterMob(World world) {
        super(world);
    }
}
