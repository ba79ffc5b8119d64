/*
 * Carries a client's request to change the energy of a stack in the player's inventory, chosen by
 * slot index or by the offhand flag. The handler first moves itself onto the server game thread
 * through NetworkTools. It then accepts only removals of a non-negative amount and applies them
 * through the stack's energy capability. It never replies.
 */
package com.jalrito.inverseblocks.networking;

import com.jalrito.inverseblocks.capability.InverseEnergyHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class SendEnergyUpdateMessage implements IMessage {

    private int energy;
    /**
     * Index into the player's main inventory list; it is ignored when isInOffhand is set.
     */
    private int itemId;
    private boolean isInOffhand;
    private boolean removeEnergy;

    public SendEnergyUpdateMessage() {}

    public SendEnergyUpdateMessage(int energy, int itemId, boolean isInOffhand, boolean removeEnergy) {
        this.energy = energy;
        this.itemId = itemId;
        this.isInOffhand = isInOffhand;
        this.removeEnergy = removeEnergy;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Fields are read in the same order toBytes writes them: two ints, then two booleans, ten
        // bytes in all.
        energy = buf.readInt();
        itemId = buf.readInt();
        isInOffhand = buf.readBoolean();
        removeEnergy = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(energy);
        buf.writeInt(itemId);
        buf.writeBoolean(isInOffhand);
        buf.writeBoolean(removeEnergy);
    }

    public static class MessageHandler implements IMessageHandler<SendEnergyUpdateMessage, IMessage> {
        @Override
        public SendEnergyUpdateMessage onMessage(SendEnergyUpdateMessage message, MessageContext ctx) {
            // On the network thread this returns true after queuing the same handler on the game
            // thread, so nothing is sent from here.
            if (NetworkTools.handedToGameThread(this, message, ctx)) {
                return null;
            }
            if (ctx.side == Side.SERVER) {
                // A client may only spend energy: an addition, or a negative cost, would make it
                // from nothing.
                if (!message.removeEnergy || message.energy < 0) {
                    return null;
                }
                EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;
                if (message.isInOffhand) {
                    final InverseEnergyHandler.IEnergyHandler cap = serverPlayer.field_71071_by.field_184439_c.get(0).getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
                    // A stack without the energy capability is left alone.
                    if (cap == null) {
                        return null;
                    }

                    if (message.removeEnergy) {
                        cap.removeEnergy(message.energy);
                    } else {
                        cap.addEnergy(message.energy);
                    }

                    return null;
                }

                // Indexes outside the main list are rejected, so with 36 stacks only 0 to 35 reach
                // the capability lookup.
                if (message.itemId < 0 || message.itemId >= serverPlayer.field_71071_by.field_70462_a.size()) {
                    return null;
                }

                final InverseEnergyHandler.IEnergyHandler cap = serverPlayer.field_71071_by.field_70462_a.get(message.itemId).getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
                if (cap == null) {
                    return null;
                }

                if (message.removeEnergy) {
                    cap.removeEnergy(message.energy);
                } else {
                    cap.addEnergy(message.energy);
                }
            }
            return null;
        }
    }
}
