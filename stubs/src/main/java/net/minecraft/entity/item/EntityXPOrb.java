package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityXPOrb. */
public class EntityXPOrb extends Entity {

    public EntityXPOrb(World world) {
        super(world);
    }
}
