package com.jalrito.inverseblocks.networking;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

/**
 *  This takes a more complex data structure and de/encodes it into a ByteBuf.
 */
public class NetworkTools {
    // Readers

    public static ItemStack readItemStack(ByteBuf dataIn) {

        PacketBuffer packetBuf = new PacketBuffer(dataIn);

        try {

            NBTTagCompound comp = packetBuf.func_150793_b();
            ItemStack stack = new ItemStack(comp);

            int count = packetBuf.readInt(); // stacksize < 1 -> 0

            if(count < 1) {
                stack.func_190920_e(0);
            } else {
                stack.func_190920_e(count);
            }

            return stack;

        } catch(Exception e) {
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
            packetBuf.writeInt(itemStack.func_190916_E());

        } catch(Exception e) {

        }
    }

    public static BlockPos readBlockPos(ByteBuf dataIn) {
        return new BlockPos(dataIn.readInt(), dataIn.readInt(), dataIn.readInt());
    }

    public static  void writeBlockPos(ByteBuf dataOut, BlockPos blockPos) {
        dataOut.writeInt(blockPos.func_177958_n());
        dataOut.writeInt(blockPos.func_177956_o());
        dataOut.writeInt(blockPos.func_177952_p());
    }
}
