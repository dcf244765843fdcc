package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for Forge's SimpleNetworkWrapper. Each message goes through a netty buffer, its id
 * first, and a new instance read from it reaches the handler registered for the receiving side.
 */
public class SimpleNetworkWrapper {

    /** Each registration, as "id message-class side". */
    public final List<String> registered = new ArrayList<>();
    private final Map<Class<?>, Integer> ids = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int id, Side side) {
        try {
            handlers.put(side + " " + id, (IMessageHandler<IMessage, ?>) handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ids.put(type, id);
        types.put(id, type);
        registered.add(id + " " + type.getName() + " " + side);
    }

    /** From the client to its player's connection on the server. */
    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, Minecraft.func_71410_x().field_71439_g.field_71135_a);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // The player argument is ignored: the message is handled at once in this process with no
        // sender, whereas Forge sends it over that player's connection.
        deliver(message, Side.CLIENT, null);
    }

    private void deliver(IMessage message, Side side, NetHandlerPlayServer sender) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(ids.get(message.getClass()));
        message.toBytes(buf);
        int id = buf.readByte();
        IMessageHandler<IMessage, ?> handler = handlers.get(side + " " + id);
        if (handler == null) {
            throw new IllegalStateException("No handler on the " + side + " side for message " + id);
        }
        try {
            IMessage received = types.get(id).newInstance();
            received.fromBytes(buf);
            // Any reply the handler returns is dropped here; Forge sends a non-null reply back to
            // the sender.
            handler.onMessage(received, new MessageContext(sender, side));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
