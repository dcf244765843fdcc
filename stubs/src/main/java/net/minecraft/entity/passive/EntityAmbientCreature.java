package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityAmbientCreature. */
public abstract class EntityAmbientCreature extends EntityLivingBase {

    /**
     * Extends EntityLivingBase directly; in the game EntityLiving sits between them.
     */
    public EntityAmbientCreature(World world) {
        super(world);
    }
}
