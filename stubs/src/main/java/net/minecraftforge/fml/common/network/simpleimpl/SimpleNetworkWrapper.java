// Stand-in for FML's SimpleNetworkWrapper (1.12.2): each message crosses as bytes to the connected client's server side.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    /** Handlers by message class and the side that handles it. */
    public final Map<String, IMessageHandler<IMessage, IMessage>> handlers = new LinkedHashMap<String, IMessageHandler<IMessage, IMessage>>();

    public SimpleNetworkWrapper(String channelName) {
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        try {
            // Ignores the discriminator, which FML writes to identify each message.
            handlers.put(requestMessageType.getName() + "@" + side, (IMessageHandler<IMessage, IMessage>) messageHandler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The SERVER handler runs for the connected client's player; a reply reaches the CLIENT handler. */
    public void sendToServer(IMessage message) {
        // Handled at once here; FML runs handlers on its network thread.
        IMessage reply = deliver(message, Side.SERVER);
        if (reply != null) deliver(reply, Side.CLIENT);
    }

    /** The CLIENT handler runs for the connected client, the stand-in's only one. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT);
    }

    private IMessage deliver(IMessage message, Side side) {
        IMessageHandler<IMessage, IMessage> handler = handlers.get(message.getClass().getName() + "@" + side);
        if (handler == null) return null;
        try {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            NetHandlerPlayServer connection = Minecraft.func_71410_x().field_71439_g.server;
            return handler.onMessage(received, new MessageContext(connection, side));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
