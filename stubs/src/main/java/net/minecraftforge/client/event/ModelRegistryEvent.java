package net.minecraftforge.client.event;

/** Stand-in for Forge's ModelRegistryEvent: fired on the client for the mods to name their models. */
public class ModelRegistryEvent {
}
