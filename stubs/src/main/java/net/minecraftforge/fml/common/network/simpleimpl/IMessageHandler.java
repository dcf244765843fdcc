package net.minecraftforge.fml.common.network.simpleimpl;

/** Stand-in for Forge's IMessageHandler: handles a message on the side it was sent to. */
public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {

    REPLY onMessage(REQ message, MessageContext ctx);
}
