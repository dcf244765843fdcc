package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2's ITickable: updated on every world tick. */
public interface ITickable {

    void func_73660_a();
}
