/*
 * Synchronises a machine's stored energy together with the energy of the item in its first item
 * slot. The client sends a position. If the player is in reach, the server reads both values
 * through the block's energy and item capabilities on the DOWN face and replies. The client then
 * writes them into its own block and item. Replies leave the server from the game-thread task
 * queued in NetworkTools.
 */
package com.jalrito.inverseblocks.networking;

import com.jalrito.inverseblocks.capability.InverseEnergyHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Syncs the block's energy
 * itemEnergy is the energy of the item in the first inventory slot
 */
public class SyncTileEntityEnergyMessage implements IMessage {

    private int energy;
    private int x;
    private int y;
    private int z;
    /**
     * Zero when slot 0 holds no energy-capable item.
     */
    private int itemEnergy;

    public SyncTileEntityEnergyMessage() {}

    public SyncTileEntityEnergyMessage(int energy, int x, int y, int z, int itemEnergy) {
        this.energy = energy;
        this.x = x;
        this.y = y;
        this.z = z;
        this.itemEnergy = itemEnergy;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Five ints are read in the same order toBytes writes them, twenty bytes per message.
        energy = buf.readInt();
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        itemEnergy = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(energy);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeInt(itemEnergy);
    }

    public static class MessageHandler implements IMessageHandler<SyncTileEntityEnergyMessage, SyncTileEntityEnergyMessage> {
        @Override
        public SyncTileEntityEnergyMessage onMessage(SyncTileEntityEnergyMessage message, MessageContext ctx) {
            if (NetworkTools.handedToGameThread(this, message, ctx)) {
                return null;
            }
            if (ctx.side == Side.SERVER) {
                // Server -> send energy to client
                EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;

                TileEntity te = NetworkTools.getTileEntityInReach(serverPlayer, new BlockPos(message.x, message.y, message.z));
                // Null covers both a block out of reach and an empty position; a block without the
                // energy capability gets no reply either.
                if (te == null || !te.hasCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN)) {
                    return null;
                }
                InverseEnergyHandler.IEnergyHandler cap1 = te.getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
                int energy = cap1.getEnergy();

                IItemHandler cap2 = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);

                // Defaults to zero, so an empty first slot, or an item without the capability,
                // still yields a complete reply.
                int itemEnergy = 0;
                if(!cap2.getStackInSlot(0).func_190926_b() && cap2.getStackInSlot(0).hasCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN)) {
                    itemEnergy = cap2.getStackInSlot(0).getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN).getEnergy();
                }

                // For example, a machine holding 500 energy with an empty slot 0 replies with
                // energy 500 and itemEnergy 0.
                return new SyncTileEntityEnergyMessage(energy, message.x, message.y, message.z, itemEnergy);
            } else {
                // Client -> sync energy
                WorldClient world = FMLClientHandler.instance().getWorldClient();

                TileEntity te = world.func_175625_s(new BlockPos(message.x, message.y, message.z));
                if (te == null) {
                    return null;
                }
                final InverseEnergyHandler.IEnergyHandler cap = te.getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
                // Block energy is overwritten only when the client's block exposes the capability.
                if(cap != null)
                    cap.setEnergy(message.energy);

                IItemHandler cap2 = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);

                // The item's energy is set only when the client's own slot 0 holds an
                // energy-capable stack; otherwise itemEnergy is dropped, including a zero sent for
                // an empty server slot.
                if(!cap2.getStackInSlot(0).func_190926_b() && cap2.getStackInSlot(0).hasCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN)) {
                    InverseEnergyHandler.IEnergyHandler handler = cap2.getStackInSlot(0).getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
                    handler.setEnergy(message.itemEnergy);
                }
            }
            return null;
        }
    }
}
