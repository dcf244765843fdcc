package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityAnimal. */
public abstract class EntityAnimal extends EntityLivingBase {

    /**
     * Extends EntityLivingBase directly; the game puts EntityAgeable, EntityCreature and
     * EntityLiving between.
     */
    public EntityAnimal(World world) {
        super(world);
    }
}
