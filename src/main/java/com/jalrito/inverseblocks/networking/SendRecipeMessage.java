/*
 * The wire format is an int count, then that many item stacks, then the block position. fromBytes
 * must read the fields in exactly the order toBytes writes them. On the server, the handler first
 * asks NetworkTools whether to act now. It then looks up the block at pos for the sending player
 * and gives the stacks to the tile entity only if that is an infusion table. It never sends a
 * reply.
 */
package com.jalrito.inverseblocks.networking;

import com.jalrito.inverseblocks.objects.tileentity.TileEntityInfusion;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Sends the stacks of an infusion recipe to the server, which moves them from the player's
 * inventory into the grid of the infusion table at pos.
 */
public class SendRecipeMessage implements IMessage {

    /**
     * Stacks in the grid's slot order, as the sender lists them.
     */
    private List<ItemStack> items;
    private BlockPos pos;

    /**
     * Left empty for the network code, which creates the message this way and then fills it
     * through fromBytes.
     */
    public SendRecipeMessage() {}

    public SendRecipeMessage(List<ItemStack> items, BlockPos pos) {
        this.items = items;
        this.pos = pos;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The count comes first, so the list can be sized before the stacks are read; a count of 0
        // gives an empty list.
        int size = buf.readInt();
        items = new ArrayList<ItemStack>(size);
        for (int i = 0; i < size; i++) {
            items.add(NetworkTools.readItemStack(buf));
        }
        pos = NetworkTools.readBlockPos(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(items.size());
        for (ItemStack is : items) {
            NetworkTools.writeItemStack(buf, is);
        }
        // The position goes last, so fromBytes reads it only after all the stacks.
        NetworkTools.writeBlockPos(buf, pos);
    }

    public static class MessageHandler implements IMessageHandler<SendRecipeMessage, IMessage> {
        @Override
        public IMessage onMessage(SendRecipeMessage message, MessageContext ctx) {
            // When the helper reports that it has handed the message on, this call returns at once
            // and does nothing more.
            if (NetworkTools.handedToGameThread(this, message, ctx)) {
                return null;
            }
            // The player is taken from the connection the message arrived on, not from the
            // message.
            EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;
            TileEntity te = NetworkTools.getTileEntityInReach(serverPlayer, message.pos);
            // The instanceof check also rejects null, so a wrong block or a missing tile entity at
            // pos leaves everything unchanged.
            if (te instanceof TileEntityInfusion) {
                ((TileEntityInfusion) te).setGridContents(message.items, serverPlayer);
            }
            return null;
        }
    }
}
