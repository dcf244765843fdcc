package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in for Minecraft 1.12.2's Item. */
public class Item extends IForgeRegistryEntry.Impl<Item> {

    private String unlocalizedName;

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() { return "item." + unlocalizedName; }
}
