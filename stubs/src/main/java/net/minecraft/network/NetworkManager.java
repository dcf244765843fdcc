package net.minecraft.network;

/** Stand-in for Minecraft 1.12.2's NetworkManager: one end of a connection. */
public class NetworkManager {
}
