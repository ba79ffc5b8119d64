/*
 * Synchronises a machine's work progress. The client sends a position, the server reads the tick
 * count of the IWorker at that position and replies, and the client writes that count into its own
 * copy. The server's return value is sent to the player by the game-thread task queued in
 * NetworkTools, not by Forge directly.
 */
package com.jalrito.inverseblocks.networking;

import com.jalrito.inverseblocks.objects.tileentity.IWorker;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class SyncIWorkerMessage implements IMessage {

    /**
     * The server ignores this field in a request; it is filled in the server's reply.
     */
    private int progress;
    private int x;
    private int y;
    private int z;

    public SyncIWorkerMessage() {}

    public SyncIWorkerMessage(int progress, int x, int y, int z) {
        this.progress = progress;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        progress = buf.readInt();
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(progress);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    public static class MessageHandler implements IMessageHandler<SyncIWorkerMessage, SyncIWorkerMessage> {
        @Override
        public SyncIWorkerMessage onMessage(SyncIWorkerMessage message, MessageContext ctx) {
            if (NetworkTools.handedToGameThread(this, message, ctx)) {
                return null;
            }
            if (ctx.side == Side.SERVER) {
                // Server -> send progress to client
                EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;

                // This is null when the player is too far from the block; the instanceof check
                // below then rejects it, along with blocks that are not workers.
                TileEntity te = NetworkTools.getTileEntityInReach(serverPlayer, new BlockPos(message.x, message.y, message.z));
                if(!(te instanceof IWorker)) {
                    return null;
                }
                IWorker worker = (IWorker) te;

                int progress = worker.getTicks();

                // The request's coordinates are echoed so the client finds the same block.
                return new SyncIWorkerMessage(progress, message.x, message.y, message.z);
            } else {
                // Client -> parse message
                WorldClient world = FMLClientHandler.instance().getWorldClient();

                TileEntity te = world.func_175625_s(new BlockPos(message.x, message.y, message.z));

                // If the client holds no worker at that position, the reply is dropped.
                if (!(te instanceof IWorker)) {
                    return null;
                }
                IWorker worker = (IWorker) te;

                worker.setTicks(message.progress);

            }
            return null;
        }
    }
}
