/*
 * Gives certain amulet item stacks an integer energy store through a Forge capability. register()
 * registers the capability with Storage and a Factory whose default holds 5000, then subscribes an
 * instance to the event bus. When stacks are created, Fire and Saturation amulets get a Provider
 * with a capacity of 5000, while Flight and Speed amulets get a ProviderAdv with 10000. Only the
 * current energy is saved, so the capacity always comes from whichever provider the stack was
 * given.
 */
package com.jalrito.inverseblocks.capability;

import com.jalrito.inverseblocks.holders.References;
import com.jalrito.inverseblocks.objects.items.amulets.ItemFireAmulet;
import com.jalrito.inverseblocks.objects.items.amulets.ItemFlightAmulet;
import com.jalrito.inverseblocks.objects.items.amulets.ItemSaturationAmulet;
import com.jalrito.inverseblocks.objects.items.amulets.ItemSpeedAmulet;

import java.util.concurrent.Callable;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class InverseEnergyHandler {
	/**
	 * Forge injects the registered capability here at runtime; until then it is null.
	 */
	@CapabilityInject(IEnergyHandler.class)
	public static final Capability<IEnergyHandler> CAPABILITY_ENERGY = null;

	/**
	 * The Factory replaces a default class because DefaultEnergyHandler has no no-argument
	 * constructor.
	 */
	public static void register() {
		CapabilityManager.INSTANCE.register(IEnergyHandler.class, new Storage(), new Factory());
		MinecraftForge.EVENT_BUS.register(new InverseEnergyHandler());
	}

	public interface IEnergyHandler {
		int getEnergy();
		void setEnergy(int energy);
		int addEnergy(int energy);
		void removeEnergy(int energy);
		int getMaxEnergy();
	}

	public static class DefaultEnergyHandler implements IEnergyHandler {
		/**
		 * Energy starts at 0, and maxEnergy cannot change after construction.
		 */
		private int energy;
		private int maxEnergy;

		public DefaultEnergyHandler(int maxEnergy){
			this.maxEnergy = maxEnergy;
		}

		@Override
		public int getEnergy() {
			return energy;
		}
		@Override
		public void setEnergy(int energy) {
			this.energy = energy;
		}
		// Returns the amount that did not fit into the capacity
		@Override
		public int addEnergy(int energy) {
			// For example, with 4800 stored in a 5000 store, adding 300 gives newE 5100 and diff
			// 100, so the store fills to 5000 and 100 is returned; adding 100 instead gives diff
			// -100 and returns 0.
			int newE = getEnergy() + energy;
			int diff = newE - maxEnergy;
			setEnergy(Math.min(getEnergy() + energy, maxEnergy));
			if(diff > 0){
				return diff;
			} else {
				return 0;
			}
		}
		
		@Override
		public void removeEnergy(int energy) {
			// Removal stops at 0, so removing 500 from 200 leaves 0, and the shortfall is not
			// reported.
			setEnergy(Math.max(getEnergy() - energy, 0));
		}

		@Override
		public int getMaxEnergy() {
			return maxEnergy;
		}
	}

	/**
	 * Only energy is written, not maxEnergy; on reading, the value goes into a handler whose
	 * capacity its provider has already set.
	 */
	public static class Storage implements Capability.IStorage<IEnergyHandler> {
		@Override
		public NBTBase writeNBT(Capability<IEnergyHandler> capability, IEnergyHandler instance, EnumFacing side) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("energy", instance.getEnergy());
			return tag;
		}
		@Override
		public void readNBT(Capability<IEnergyHandler> capability, IEnergyHandler instance, EnumFacing side, NBTBase nbt) {
			NBTTagCompound tag = (NBTTagCompound) nbt;
			instance.setEnergy(tag.func_74762_e("energy"));
		}
	}

	private static class Factory implements Callable<IEnergyHandler> {
		@Override
		public IEnergyHandler call() throws Exception {
			// This is the default handed out by getDefaultInstance, which is what gives Provider
			// its 5000 capacity.
			return new DefaultEnergyHandler(5000);
		}
	}

	public static class Provider implements ICapabilitySerializable<NBTTagCompound> {
		/**
		 * Each Provider takes a new default handler, so every stack keeps its own energy.
		 */
		IEnergyHandler instance = CAPABILITY_ENERGY.getDefaultInstance();
		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
			return capability == CAPABILITY_ENERGY;
		}
		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
			return hasCapability(capability, facing) ? CAPABILITY_ENERGY.cast(instance) : null;
		}
		@SuppressWarnings("unchecked")
		@Override
		public NBTTagCompound serializeNBT() {
			return (NBTTagCompound) CAPABILITY_ENERGY.getStorage().writeNBT(CAPABILITY_ENERGY, instance, null);
		}
		@Override
		public void deserializeNBT(NBTTagCompound nbt) {
			CAPABILITY_ENERGY.getStorage().readNBT(CAPABILITY_ENERGY, instance, null, nbt);
		}
	}

	// Provider with a larger energy capacity
	public static class ProviderAdv implements ICapabilitySerializable<NBTTagCompound> {
	    

        /**
         * This is built directly instead of through the Factory so that it gets the larger 10000
         * capacity while sharing the same capability and Storage.
         */
        IEnergyHandler instance = new DefaultEnergyHandler(10000);
        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            return capability == CAPABILITY_ENERGY;
        }

        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            return hasCapability(capability, facing) ? CAPABILITY_ENERGY.cast(instance) : null;
        }
        
        @SuppressWarnings("unchecked")
		@Override
        public NBTTagCompound serializeNBT() {
            return (NBTTagCompound) CAPABILITY_ENERGY.getStorage().writeNBT(CAPABILITY_ENERGY, instance, null);
        }

        @Override
        public void deserializeNBT(NBTTagCompound nbt) {
        	CAPABILITY_ENERGY.getStorage().readNBT(CAPABILITY_ENERGY, instance, null, nbt);
        }
    }

	@SubscribeEvent
	public void attachCapabilities(AttachCapabilitiesEvent<ItemStack> event) {
		if(event.getObject().func_77973_b() instanceof ItemFireAmulet) {
			event.addCapability(new ResourceLocation(References.MOD_ID, "energyc"), new Provider());
		}
		if(event.getObject().func_77973_b() instanceof ItemFlightAmulet) {
			event.addCapability(new ResourceLocation(References.MOD_ID, "energyc"), new ProviderAdv());
		}
		if(event.getObject().func_77973_b() instanceof ItemSaturationAmulet) {
			event.addCapability(new ResourceLocation(References.MOD_ID, "energyc"), new Provider());
		}
		if(event.getObject().func_77973_b() instanceof ItemSpeedAmulet) {
			event.addCapability(new ResourceLocation(References.MOD_ID, "energyc"), new ProviderAdv());
		}
		
	}

	/**
	 * Looks up by DOWN, which the providers ignore, and returns null when the entity lacks the
	 * capability.
	 */
	public static IEnergyHandler getHandler(Entity entity) {
		if (entity.hasCapability(CAPABILITY_ENERGY, EnumFacing.DOWN)) {
			return entity.getCapability(CAPABILITY_ENERGY, EnumFacing.DOWN);
		}
		return null;
	}
}
