/*
 * Keeps a per-player integer progress counter as a Forge capability. register() must run first: it
 * registers the capability with Storage for saving and DefaultProgressHandler as the default, then
 * subscribes an instance of this class to the event bus. Every player entity then gets a Provider
 * holding its own handler, which is saved and loaded through Storage under the "progress" key.
 * When a player entity is cloned, the counter is copied to the new entity, and getHandler is the
 * lookup other code uses.
 */
package com.jalrito.inverseblocks.capability;

import com.jalrito.inverseblocks.holders.References;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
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
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CustomDataHandler {
	/**
	 * Forge fills this final field at runtime once the capability is registered, so it reads null
	 * before that and Provider must not be built earlier.
	 */
	@CapabilityInject(IProgressHandler.class)
	public static final Capability<IProgressHandler> CAPABILITY_PROGRESS = null;

	/**
	 * The capability has to be registered before the listener can attach Providers, since each
	 * Provider asks the capability for a default instance.
	 */
	public static void register() {
		CapabilityManager.INSTANCE.register(IProgressHandler.class, new Storage(), DefaultProgressHandler.class);
		MinecraftForge.EVENT_BUS.register(new CustomDataHandler());
	}

	public interface IProgressHandler {
		int getProgress();
		void setProgress(int progress);
		void addProgress();
		void resetProgress();
	}

	/**
	 * Forge builds this default through its implicit no-argument constructor, so each new handler
	 * starts at 0 and addProgress only counts upward.
	 */
	public static class DefaultProgressHandler implements IProgressHandler {
		private int progress = 0;

		@Override
		public int getProgress() {
			return progress;
		}
		@Override
		public void setProgress(int progress) { this.progress = progress; }
		@Override
		public void addProgress() {
			progress++;
		}
		@Override
		public void resetProgress() {
			progress = 0;
		}
	}

	/**
	 * writeNBT and readNBT both use the "progress" key, so renaming it in one place means saved
	 * data is no longer read back.
	 */
	public static class Storage implements Capability.IStorage<IProgressHandler> {
		@Override
		public NBTBase writeNBT(Capability<IProgressHandler> capability, IProgressHandler instance, EnumFacing side) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("progress", instance.getProgress());
			return tag;
		}
		@Override
		public void readNBT(Capability<IProgressHandler> capability, IProgressHandler instance, EnumFacing side, NBTBase nbt) {
			// The cast expects a compound tag like the one writeNBT returns; any other tag type
			// throws ClassCastException here.
			NBTTagCompound tag = (NBTTagCompound) nbt;
			instance.setProgress(tag.func_74762_e("progress"));
		}
	}

	public static class Provider implements ICapabilitySerializable<NBTTagCompound> {
		/**
		 * Each Provider gets its own handler from the registered default, so players never share a
		 * counter.
		 */
		IProgressHandler instance = CAPABILITY_PROGRESS.getDefaultInstance();
		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
			// The facing is ignored, so any side, including the DOWN used by getHandler, reaches
			// the same handler.
			return capability == CAPABILITY_PROGRESS;
		}
		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
			return hasCapability(capability, facing) ? CAPABILITY_PROGRESS.cast(instance) : null;
		}
		@SuppressWarnings("unchecked")
		@Override
		public NBTTagCompound serializeNBT() {
			// Storage returns its value typed as NBTBase, so it is cast back to the compound that
			// ICapabilitySerializable requires.
			return (NBTTagCompound) CAPABILITY_PROGRESS.getStorage().writeNBT(CAPABILITY_PROGRESS, instance, null);
		}
		@Override
		public void deserializeNBT(NBTTagCompound nbt) {
			CAPABILITY_PROGRESS.getStorage().readNBT(CAPABILITY_PROGRESS, instance, null, nbt);
		}
	}

	@SubscribeEvent
	public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players receive the capability; other entities pass through and getHandler returns
		// null for them.
		if(event.getObject() instanceof EntityPlayer) {
			event.addCapability(new ResourceLocation(References.MOD_ID, "progressc"), new Provider());
		}
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		IProgressHandler original = getHandler(event.getOriginal());
		IProgressHandler clone = getHandler(event.getEntity());
		clone.setProgress(original.getProgress());
	}

	/**
	 * Returns null when the entity has no such capability, so callers must check before use.
	 */
	public static IProgressHandler getHandler(Entity entity) {
		if (entity.hasCapability(CAPABILITY_PROGRESS, EnumFacing.DOWN)) {
			return entity.getCapability(CAPABILITY_PROGRESS, EnumFacing.DOWN);
		}
		return null;
	}
}
