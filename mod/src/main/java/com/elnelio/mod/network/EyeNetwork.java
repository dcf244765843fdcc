/*
 * Creates one shared packet channel and registers the two Eye of Truth messages on it, so init
 * must run before either message is sent.
 */
package com.elnelio.mod.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/** Network channel and packet registration for the Eye of Truth. */
public class EyeNetwork {

    public static final SimpleNetworkWrapper CHANNEL =
            NetworkRegistry.INSTANCE.newSimpleChannel("ogrivlamp");

    public static void init() {
        // Ids 0 and 1 tag each message on the wire, so both sides must register them in this same
        // way.
        CHANNEL.registerMessage(MessageEyeConfig.Handler.class, MessageEyeConfig.class, 0, Side.SERVER);
        CHANNEL.registerMessage(MessageEyeSync.Handler.class, MessageEyeSync.class, 1, Side.CLIENT);
    }

    private EyeNetwork() { }
}
