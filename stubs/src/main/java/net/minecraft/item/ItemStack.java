package net.minecraft.item;

/** Stand-in for Minecraft 1.12.2's ItemStack. */
public final class ItemStack {

    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }
}
