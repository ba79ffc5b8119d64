/*
 * Runs extraction recipes on its input slot. Each tick, unless field_72995_K is set, it looks up
 * the input in ModRecipeHandler and counts ticks while a recipe matches. After 50 ticks it
 * consumes one input and, with the recipe's chance, adds one output. A cycle only completes when
 * the output slot is empty or holds the same item below 64; until then the ticks keep rising.
 * Ticks reset when no recipe matches. The down face exposes the output slot, and every other face
 * the input slot.
 */
package com.jalrito.inverseblocks.objects.tileentity;

import com.jalrito.inverseblocks.holders.ChanceItemStackHolder;
import com.jalrito.inverseblocks.objects.recipe.ModRecipeHandler;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityEssenceExtractor extends TileEntity implements IWorker,ITickable {

	private int ticks;
	private int maxTicks = 50;
	private ItemStackHandler inventoryInput = new ItemStackHandler(1);
	private ItemStackHandler inventoryOutput = new ItemStackHandler(1);
	
	
	@Override
	public void func_73660_a() {
		if(field_145850_b.field_72995_K) return;
		// The lookup runs every tick, so swapping the input mid-cycle keeps the count as long as
		// the new item also has a recipe.
		ChanceItemStackHolder result = ModRecipeHandler.getResultExtraction(inventoryInput.getStackInSlot(0));
		if(result != null){
			tick();
			if(getTicks() >= getMaxTicks()){
				if(inventoryOutput.getStackInSlot(0).func_190926_b() || (inventoryOutput.getStackInSlot(0).func_77973_b().equals(result.getIs().func_77973_b()) &&
						inventoryOutput.getStackInSlot(0).func_190916_E() < 64)){
					if(inventoryOutput.getStackInSlot(0).func_190926_b()){
						// Example: with chance 0.2F, a nextFloat of 0.15 places the output and
						// 0.35 does not; the input is consumed either way.
						Random r = new Random();
						if(r.nextFloat() < result.getChance()) inventoryOutput.setStackInSlot(0, result.getIs().func_77946_l());
						ItemStack input = inventoryInput.getStackInSlot(0);
						input.func_190920_e(input.func_190916_E()-1);
						inventoryInput.setStackInSlot(0, input);
					} else {
						Random r = new Random();
						// A success grows the existing output stack by one, and the 64 check above
						// keeps it from going past 64.
						if(r.nextFloat() < result.getChance()){
							ItemStack output = inventoryOutput.getStackInSlot(0);
							output.func_190920_e(output.func_190916_E()+1);
							inventoryOutput.setStackInSlot(0, output);
						}
						ItemStack input = inventoryInput.getStackInSlot(0);
						input.func_190920_e(input.func_190916_E()-1);
						inventoryInput.setStackInSlot(0, input);
					}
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
		// Every face, including null, reports only the item capability.
		return capability ==  CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if(hasCapability(capability, facing)){
			if(facing == EnumFacing.DOWN) return (T)inventoryOutput;
			else return (T)inventoryInput;
		}
		return super.getCapability(capability, facing);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		// Ticks are not saved, so a partly finished cycle restarts from 0 after a reload.
		compound.func_74782_a("inventoryInput", inventoryInput.serializeNBT());
		compound.func_74782_a("inventoryOutput", inventoryOutput.serializeNBT());
		return super.func_189515_b(compound);
	}
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		inventoryInput.deserializeNBT(compound.func_74775_l("inventoryInput"));
		inventoryOutput.deserializeNBT(compound.func_74775_l("inventoryOutput"));
		super.func_145839_a(compound);
	}

}
