/*
 * Synchronises the energy of a stack in the player's inventory. The client asks with a slot index
 * or the offhand flag, the server reads the stack's energy capability and replies with the amount,
 * and the client overwrites its own stack's energy with it. Both handler sides first pass through
 * NetworkTools so the work runs on the game thread, and the server's reply is sent from there.
 */
package com.jalrito.inverseblocks.networking;

import com.jalrito.inverseblocks.capability.InverseEnergyHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class SyncItemstackEnergyMessage implements IMessage {

    private int energy;
    private int itemId;
    /**
     * When true, itemId is ignored and the first offhand stack is used instead.
     */
    private boolean isInOffhand;

    public SyncItemstackEnergyMessage() {}

    public SyncItemstackEnergyMessage(int energy, int itemId, boolean isInOffhand) {
        this.energy = energy;
        this.itemId = itemId; // This is the player's inventory position
        this.isInOffhand = isInOffhand;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Read order mirrors toBytes: energy, then slot index, then offhand flag.
        energy = buf.readInt();
        itemId = buf.readInt();
        isInOffhand = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(energy);
        buf.writeInt(itemId);
        buf.writeBoolean(isInOffhand);
    }

    /**
     * Syncs the player's itemstack energy
     */
    public static class MessageHandler implements IMessageHandler<SyncItemstackEnergyMessage, SyncItemstackEnergyMessage> {
        @Override
        public SyncItemstackEnergyMessage onMessage(SyncItemstackEnergyMessage message, MessageContext ctx) {
            if (NetworkTools.handedToGameThread(this, message, ctx)) {
                return null;
            }
            if (ctx.side == Side.SERVER) {
                // Server -> send energy to client
                EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;
                if (message.isInOffhand) {
                    final InverseEnergyHandler.IEnergyHandler cap = serverPlayer.field_71071_by.field_184439_c.get(0).getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
                    if (cap == null) {
                        return null;
                    }
                    int energy = cap.getEnergy();

                    // The reply keeps the request's slot and flag so the client updates the same
                    // stack it asked about.
                    return new SyncItemstackEnergyMessage(energy, message.itemId, message.isInOffhand);
                }

                // Slot indexes outside the main list are rejected before the lookup, so a request
                // for -1 gets no reply.
                if (message.itemId < 0 || message.itemId >= serverPlayer.field_71071_by.field_70462_a.size()) {
                    return null;
                }

                final InverseEnergyHandler.IEnergyHandler cap = serverPlayer.field_71071_by.field_70462_a.get(message.itemId).getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
                // Stacks without the energy capability get no reply, which leaves the client's
                // value as it was.
                if (cap == null) {
                    return null;
                }
                int energy = cap.getEnergy();

                return new SyncItemstackEnergyMessage(energy, message.itemId, message.isInOffhand);
            } else {
                // Client -> sync energy
                if (message.isInOffhand) {
                    final InverseEnergyHandler.IEnergyHandler cap = Minecraft.func_71410_x().field_71439_g.field_71071_by.field_184439_c.get(0).getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
                    if (cap == null) {
                        return null;
                    }
                    // This sets rather than adds, so the client ends with exactly the server's
                    // reading.
                    cap.setEnergy(message.energy);
                    return null;
                }

                // Without the offhand flag, the slot index picks the stack from the client
                // player's main list.
                final InverseEnergyHandler.IEnergyHandler cap = Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a.get(message.itemId).getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
                if (cap == null) {
                    return null;
                }
                cap.setEnergy(message.energy);
            }
            return null;
        }
    }
}
