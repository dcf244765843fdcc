package net.minecraftforge.registries;

/** Stand-in for Forge's IForgeRegistry. */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {

    void register(V value);
}
