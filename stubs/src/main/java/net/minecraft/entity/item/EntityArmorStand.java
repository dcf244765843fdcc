package net.minecraft.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityArmorStand. */
public class EntityArmorStand extends EntityLivingBase {

    /**
     * Loses health like any living base here; the game's armor stand has its own damage handling.
     */
    public EntityArmorStand(World world) {
        super(world);
    }
}
