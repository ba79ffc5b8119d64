/*
 * Converts INVERSE_MATTER in the input slot into LIQUID_ESSENCE in a 10000 tank, and fills the
 * bucket slot from that tank. Each tick, unless field_72995_K is set, it first swaps a lone
 * Items.field_151133_ar in the bucket slot for a filled bucket when 1000 fluid is available. It
 * then counts ticks while matter is present and, at 100 ticks, turns one matter into 250 fluid if
 * the tank has room. The tick counter resets whenever the input is not matter. Faces expose
 * different handlers: up gives the tank, down the bucket slot, and any other face the input slot.
 */
package com.jalrito.inverseblocks.objects.tileentity;

import com.jalrito.inverseblocks.objects.fluids.ModFluids;
import com.jalrito.inverseblocks.objects.items.ModItems;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityEssenceDistiller extends TileEntity implements IWorker,ITickable {

	private int ticks;
	private int maxTicks = 100;
	private ItemStackHandler inventoryInput = new ItemStackHandler(1);
	private ItemStackHandler inventoryBucket = new ItemStackHandler(1);
	private FluidTank fluidStorage = new FluidTank(10000);
	
	public TileEntityEssenceDistiller(){
		// setCanFill(false) makes fill calls through the exposed tank add nothing. The tick method
		// gets round this by calling setFluid directly.
		fluidStorage.setCanFill(false);
	}
	
	@Override
	public void func_73660_a() {
		if(field_145850_b.field_72995_K) return;
		// Only a stack of exactly one is replaced, because setStackInSlot puts a single filled
		// bucket in its place. The 1000 is drained only after the swap.
		if(inventoryBucket.getStackInSlot(0) != null && inventoryBucket.getStackInSlot(0).func_77973_b() == Items.field_151133_ar &&
				inventoryBucket.getStackInSlot(0).func_190916_E() == 1 && fluidStorage.getFluidAmount() >= 1000){
			ItemStack newItem = FluidUtil.getFilledBucket(new FluidStack(ModFluids.LIQUID_ESSENCE, 1000));
			inventoryBucket.setStackInSlot(0, newItem);
			fluidStorage.drain(new FluidStack(ModFluids.LIQUID_ESSENCE, 1000), true);
		}
		if(inventoryInput.getStackInSlot(0) != null && inventoryInput.getStackInSlot(0).func_77973_b() == ModItems.INVERSE_MATTER &&
				inventoryInput.getStackInSlot(0).func_190916_E() > 0){
			tick();
			// When the tank lacks room, for example 9800 + 250 > 10000, the ticks are not reset
			// and keep climbing past 100. The conversion then happens on the first tick after room
			// appears.
			if(getTicks() >= getMaxTicks()){
				ItemStack input = inventoryInput.getStackInSlot(0);
				int amount = fluidStorage.getFluidAmount();
				if(amount+250 <= fluidStorage.getCapacity()){
					input.func_190920_e(input.func_190916_E() - 1);
					// Replaces the tank content with a new stack of the old amount plus 250,
					// instead of calling fill, which setCanFill(false) would refuse.
					fluidStorage.setFluid(new FluidStack(ModFluids.LIQUID_ESSENCE, amount+250));
					inventoryInput.setStackInSlot(0, input);
					setTicks(0);
				}
			}
		} else {
			setTicks(0);
		}
	}
	@Override
	public int getTicks() {return this.ticks;}
	@Override
	public int getMaxTicks() {return this.maxTicks;}
	
	@Override
	public void setTicks(int ticks) {this.ticks = ticks;}
	@Override
	public void tick() {this.ticks += 1;}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		// Up reports only the fluid capability; every other face, including null, reports only the
		// item capability.
		if(facing == EnumFacing.UP) return capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY;
		else if(facing == EnumFacing.DOWN) return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
		else return capability ==  CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if(hasCapability(capability, facing)){
			// The handler is picked by face alone, which lines up because hasCapability already
			// tied each face to one capability type.
			if(facing == EnumFacing.DOWN) return (T)inventoryBucket;
			else if(facing == EnumFacing.UP) return (T)fluidStorage;
			else return (T)inventoryInput;
		}
		return super.getCapability(capability, facing);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		compound.func_74782_a("inventoryInput", inventoryInput.serializeNBT());
		compound.func_74782_a("inventoryBucket", inventoryBucket.serializeNBT());
		// Only the amount is stored, and func_145839_a rebuilds the stack as LIQUID_ESSENCE. Ticks
		// are not stored, so progress restarts after a reload.
		compound.func_74768_a("fluidStorage", fluidStorage.getFluidAmount());
		return super.func_189515_b(compound);
	}
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		inventoryInput.deserializeNBT(compound.func_74775_l("inventoryInput"));
		inventoryBucket.deserializeNBT(compound.func_74775_l("inventoryBucket"));
		fluidStorage.setFluid(new FluidStack(ModFluids.LIQUID_ESSENCE, compound.func_74762_e("fluidStorage")));
		super.func_145839_a(compound);
	}

}
