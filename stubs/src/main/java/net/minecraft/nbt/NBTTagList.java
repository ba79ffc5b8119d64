// Stand-in for Minecraft's NBTTagList (1.12.2).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    public void func_74742_a(NBTBase tag) {
        // Mixed tag types are kept; Minecraft drops a tag whose type differs from the list's
        // first.
        tags.add(tag);
    }

    public NBTTagCompound func_150305_b(int index) {
        // An index out of range throws; Minecraft returns an empty compound.
        NBTBase tag = tags.get(index);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public int func_74745_c() {
        return tags.size();
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) copy.tags.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeInt(tags.size());
        for (NBTBase tag : tags) {
            out.writeByte(tag.func_74732_a());
            tag.write(out);
        }
    }

    @Override
    void read(DataInput in) throws IOException {
        tags.clear();
        for (int i = in.readInt(); i > 0; i--) {
            NBTBase tag = create(in.readByte());
            tag.read(in);
            tags.add(tag);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagList && ((NBTTagList) other).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }
}
