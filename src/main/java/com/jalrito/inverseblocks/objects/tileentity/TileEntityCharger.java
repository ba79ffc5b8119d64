/*
 * A block entity with an energy buffer of 10000 and two item slots. It turns INVERSE_MATTER in
 * slot 1 into energy and pushes that energy into the item in slot 0. Each tick, unless
 * field_72995_K is set, it takes one matter when nothing is queued, moves up to 10 queued energy
 * into the buffer, then offers up to 100 buffered energy to the slot 0 item. Both the buffer and
 * the slots are exposed as capabilities on every face. The save and load methods keep the buffer,
 * the slots and the queue.
 */
package com.jalrito.inverseblocks.objects.tileentity;

import com.jalrito.inverseblocks.capability.InverseEnergyHandler;
import com.jalrito.inverseblocks.objects.items.ModItems;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityCharger extends TileEntity implements ITickable {

	private InverseEnergyHandler.DefaultEnergyHandler energy = new InverseEnergyHandler.DefaultEnergyHandler(10000);
	private ItemStackHandler inventory = new ItemStackHandler(2);
	
	/**
	 * Energy taken from matter but not yet accepted by the buffer; it is only refilled after
	 * reaching 0, so during ticking it stays at 250 or below.
	 */
	private int queuedEnergy;
	
	public void func_73660_a() {
		if(field_145850_b.field_72995_K) return;
		// Each inverse matter consumed queues 250 energy to be added, once the queue is empty.
		if(queuedEnergy == 0 && !inventory.getStackInSlot(1).func_190926_b() && inventory.getStackInSlot(1).func_77973_b() == ModItems.INVERSE_MATTER){
			queuedEnergy += 250;
			inventory.getStackInSlot(1).func_190920_e(inventory.getStackInSlot(1).func_190916_E() - 1);
		}
		if(queuedEnergy > 0){
			// Example: with 250 queued, 25 ticks of 10 empty the queue. Whatever addEnergy returns
			// is added back, so energy the buffer refuses stays queued.
			int transferred = Math.min(10, queuedEnergy);
			queuedEnergy -= transferred;
			queuedEnergy += energy.addEnergy(transferred);
		}
		if(!inventory.getStackInSlot(0).func_190926_b()){
			if(inventory.getStackInSlot(0).hasCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN)){
				InverseEnergyHandler.IEnergyHandler cap = inventory.getStackInSlot(0).getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
				if(energy.getEnergy() > 0){
					// At most 100 leaves the buffer per tick, and whatever the item's handler
					// returns from addEnergy is put back into the buffer.
					int removedEnergy = Math.min(100, energy.getEnergy());
					energy.removeEnergy(removedEnergy);
					energy.addEnergy(cap.addEnergy(removedEnergy));
				}
			}
		}
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		if(capability == InverseEnergyHandler.CAPABILITY_ENERGY) return true;
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true;
		return false;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if(hasCapability(capability, facing)){
			if(capability == InverseEnergyHandler.CAPABILITY_ENERGY) return (T)energy;
			if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T)inventory;
		}
		return super.getCapability(capability, facing);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		// The keys written here must match those read back in func_145839_a.
		compound.func_74782_a("inventory", inventory.serializeNBT());
		compound.func_74768_a("energy", energy.getEnergy());
		// The queued energy is saved too, so none is lost on reload.
		compound.func_74768_a("convertTicks", queuedEnergy);
		return super.func_189515_b(compound);
	}
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		inventory.deserializeNBT(compound.func_74775_l("inventory"));
		energy.setEnergy(compound.func_74762_e("energy"));
		queuedEnergy = compound.func_74762_e("convertTicks");
		super.func_145839_a(compound);
	}
	
}
