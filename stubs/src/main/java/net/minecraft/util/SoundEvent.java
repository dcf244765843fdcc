package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2's SoundEvent. */
public class SoundEvent {

    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) {
        this.soundName = soundName;
    }

    public ResourceLocation getSoundName() { return soundName; }
}
