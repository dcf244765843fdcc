/*
 * A repeated name replaces the earlier channel here; Forge rejects a name already registered.
 */
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/** Stand-in for Forge's NetworkRegistry: channels by name and GUI handlers by mod. */
public enum NetworkRegistry {
    INSTANCE;

    public final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper();
        channels.put(name, channel);
        return channel;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public IGuiHandler getGuiHandler(Object mod) { return guiHandlers.get(mod); }
}
