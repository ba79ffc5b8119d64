// Stand-in for Minecraft's PacketBuffer (1.12.2): NBT in the stand-in's own byte format.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.IOException;

import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf wrapped) {
        this.buf = wrapped;
    }

    public PacketBuffer func_150786_a(NBTTagCompound nbt) {
        try {
            // A null compound throws here; Minecraft writes a single zero byte for it.
            nbt.write(new ByteBufOutputStream(buf));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public NBTTagCompound func_150793_b() throws IOException {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.read(new ByteBufInputStream(buf));
        return nbt;
    }

    public int readInt() {
        return buf.readInt();
    }

    public ByteBuf writeInt(int value) {
        return buf.writeInt(value);
    }
}
