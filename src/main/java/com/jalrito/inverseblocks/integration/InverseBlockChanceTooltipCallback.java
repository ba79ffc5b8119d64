package com.jalrito.inverseblocks.integration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.gui.ITooltipCallback;

import net.minecraft.item.ItemStack;

/**
 * Adds the chance of a slot's stack, in whole percent, to that slot's JEI tooltip.
 */
public class InverseBlockChanceTooltipCallback implements ITooltipCallback<ItemStack> {
	/**
	 * Keyed by slot index; a second chance for the same slot replaces the first.
	 */
	private final Map<Integer, Float> chances = new HashMap<Integer, Float>();

	public void addChanceTooltip(int slot, float chance) {
		chances.put(slot, chance);
	}

	@Override
	public void onTooltip(int slotIndex, boolean input, ItemStack ingredient, List<String> tooltip) {
		// Slots never given a chance get no line. Halves round up, so 0.125 shows as 13%.
		Float chance = chances.get(slotIndex);
		if (chance != null)
			tooltip.add("Chance: " + Math.round(chance * 100) + "%");
	}
}
