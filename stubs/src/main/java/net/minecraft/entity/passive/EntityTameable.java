package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityTameable: an animal that a player may tame and own. */
public abstract class EntityTameable extends EntityAnimal {

    private boolean tamed;
    private UUID ownerId;

    public EntityTameable(World world) {
        super(world);
    }

    public boolean func_70909_n() { return tamed; }

    public void setTamed(boolean value) { tamed = value; }

    @Nullable
    public UUID func_184753_b() { return ownerId; }

    public void setOwnerId(@Nullable UUID id) { ownerId = id; }
}
