// Stand-in for Forge's CapabilityDispatcher (1.12.2): the providers attached to one stack or entity.
package net.minecraftforge.common.capabilities;

import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public final class CapabilityDispatcher implements ICapabilitySerializable<NBTTagCompound> {
    private final Map<ResourceLocation, ICapabilityProvider> caps;

    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> caps) {
        this.caps = caps;
    }

    /** Posts AttachCapabilitiesEvent for the object, as ForgeEventFactory.gatherCapabilities does. */
    public static <T> CapabilityDispatcher gather(Class<T> type, T object) {
        AttachCapabilitiesEvent<T> event = new AttachCapabilitiesEvent<T>(type, object);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getCapabilities().isEmpty() ? null : new CapabilityDispatcher(event.getCapabilities());
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : caps.values()) {
            if (provider.hasCapability(capability, facing)) return true;
        }
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : caps.values()) {
            T value = provider.getCapability(capability, facing);
            if (value != null) return value;
        }
        return null;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : caps.entrySet()) {
            if (entry.getValue() instanceof INBTSerializable) nbt.func_74782_a(entry.getKey().toString(), ((INBTSerializable<?>) entry.getValue()).serializeNBT());
        }
        return nbt;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void deserializeNBT(NBTTagCompound nbt) {
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : caps.entrySet()) {
            NBTBase tag = nbt.func_74781_a(entry.getKey().toString());
            if (tag != null && entry.getValue() instanceof INBTSerializable) ((INBTSerializable<NBTBase>) entry.getValue()).deserializeNBT(tag);
        }
    }
}
