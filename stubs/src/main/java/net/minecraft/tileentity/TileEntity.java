// Stand-in for Minecraft's TileEntity (1.12.2), with Forge's capability hooks.
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity {
    /** Tile entity ids as registered. */
    public static final Map<String, Class<? extends TileEntity>> REGISTRY = new LinkedHashMap<String, Class<? extends TileEntity>>();

    public World field_145850_b;
    public BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public World func_145831_w() {
        return field_145850_b;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // A class missing from REGISTRY writes no id; Minecraft throws for the missing mapping.
        for (Map.Entry<String, Class<? extends TileEntity>> entry : REGISTRY.entrySet()) {
            if (entry.getValue() == getClass()) compound.func_74778_a("id", entry.getKey());
        }
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // Always false; Forge's version consults capabilities attached through
        // AttachCapabilitiesEvent.
        return false;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return null;
    }
}
