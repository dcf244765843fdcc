package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** Stand-in for Minecraft 1.12.2's SoundEvents: the sounds the mod plays. */
public class SoundEvents {

    public static final SoundEvent field_187606_E = new SoundEvent(new ResourceLocation("entity.blaze.shoot"));
    public static final SoundEvent field_187636_O = new SoundEvent(new ResourceLocation("entity.cat.ambient"));
}
