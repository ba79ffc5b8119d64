/*
 * Base for amulet items that store inverse energy in a capability. The stored amount is shown in
 * the tooltip, and the durability bar reflects it.
 */
package com.jalrito.inverseblocks.objects.items;

import com.jalrito.inverseblocks.capability.InverseEnergyHandler;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemAmulet extends ItemBase {

	public ItemAmulet(String name) {
		super(name);
		// The stack limit is one, so each amulet carries its own energy.
		this.func_77625_d(1);
	}
	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		InverseEnergyHandler.IEnergyHandler cap = stack.getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
		tooltip.add("Inverse Energy: " + cap.getEnergy() + "/" + cap.getMaxEnergy());
	}
	
	@Override
	public boolean func_77645_m() { 
		return false;
	}
	
	@Override
	public double getDurabilityForDisplay(ItemStack stack) { 
		InverseEnergyHandler.IEnergyHandler cap = stack.getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
		// With 250 of 1000 energy this gives 0.75, which draws a bar a quarter full. The cast
		// comes before the division, so partial charge is not truncated to 0.
		return 1 - (double) cap.getEnergy() / cap.getMaxEnergy();
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack)
	{
		return true;
	}
}
