package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2's DamageSource; its death message key is "death.attack." + type. */
public class DamageSource {

    public final String damageType;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }
}
