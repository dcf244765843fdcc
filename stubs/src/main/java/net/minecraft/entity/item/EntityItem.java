package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityItem. */
public class EntityItem extends Entity {

    public EntityItem(World world) {
        super(world);
    }
}
