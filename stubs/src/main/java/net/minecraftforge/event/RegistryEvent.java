package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in for Forge's RegistryEvent. */
public class RegistryEvent<T extends IForgeRegistryEntry<T>> {

    /** Fired once for each registry, for the mods to fill it. */
    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {

        private final IForgeRegistry<T> registry;

        public Register(IForgeRegistry<T> registry) {
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() { return registry; }
    }
}
