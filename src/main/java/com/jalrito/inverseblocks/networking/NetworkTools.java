package com.jalrito.inverseblocks.networking;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 *  This takes a more complex data structure and de/encodes it into a ByteBuf.
 */
public class NetworkTools {
    // Readers

    public static ItemStack readItemStack(ByteBuf dataIn) {

        // The order here must match writeItemStack: the NBT compound first, then the count as a
        // separate int.
        PacketBuffer packetBuf = new PacketBuffer(dataIn);

        try {

            NBTTagCompound comp = packetBuf.func_150793_b();
            ItemStack stack = new ItemStack(comp);

            // The count travels outside the NBT, so the value written after the compound is the
            // one used here.
            int count = packetBuf.readInt(); // stacksize < 1 -> 0

            // Counts below 1 are clamped to 0, so a negative count is never applied to the stack.
            if(count < 1) {
                stack.func_190920_e(0);
            } else {
                stack.func_190920_e(count);
            }

            return stack;

        } catch(Exception e) {
            // Any decode failure yields the empty stack instead of propagating out of the packet
            // handler.
            return ItemStack.field_190927_a; // If it crashes -> reset
        }
    }

    // Writers

    public static void writeItemStack(ByteBuf dataOut, ItemStack itemStack) {
        PacketBuffer packetBuf = new PacketBuffer(dataOut);

        NBTTagCompound comp = new NBTTagCompound();
        itemStack.func_77955_b(comp);

        try {

            packetBuf.func_150786_a(comp);
            // Written after the compound, in the order readItemStack reads it back.
            packetBuf.writeInt(itemStack.func_190916_E());

        } catch(Exception e) {

        }
    }

    public static BlockPos readBlockPos(ByteBuf dataIn) {
        // x, y, z as three ints (12 bytes); the order must match writeBlockPos.
        return new BlockPos(dataIn.readInt(), dataIn.readInt(), dataIn.readInt());
    }

    public static void writeBlockPos(ByteBuf dataOut, BlockPos blockPos) {
        dataOut.writeInt(blockPos.func_177958_n());
        dataOut.writeInt(blockPos.func_177956_o());
        dataOut.writeInt(blockPos.func_177952_p());
    }

    // Handling

    /**
     * Forge calls a handler on the network thread. There the message is handed on to the game
     * thread, where the handler runs again and its reply goes to the player, and true is returned.
     */
    public static <REQ extends IMessage> boolean handedToGameThread(final IMessageHandler<REQ, ? extends IMessage> handler, final REQ message, final MessageContext ctx) {
        // Returns false when already on the game thread, so the caller goes on to run its real
        // logic there. Otherwise the caller returns null, so Forge sends nothing from the network
        // thread; the reply is sent from the scheduled task.
        IThreadListener gameThread = FMLCommonHandler.instance().getWorldThread(ctx.netHandler);
        if (gameThread.func_152345_ab()) {
            return false;
        }
        gameThread.func_152344_a(() -> {
            IMessage reply = handler.onMessage(message, ctx);
            if (reply != null) {
                ModPacketHandler.INSTANCE.sendTo(reply, ctx.getServerHandler().field_147369_b);
            }
        });
        return true;
    }

    /**
     * The tile entity at pos, or null when the player is too far to use it, as a container asks.
     */
    public static TileEntity getTileEntityInReach(EntityPlayerMP player, BlockPos pos) {
        // The 0.5 offsets measure to the centre of the block, not its corner. The limit 64.0 is
        // compared against a squared distance, i.e. 8 blocks.
        if (player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) > 64.0D) {
            return null;
        }
        return player.field_70170_p.func_175625_s(pos);
    }
}
