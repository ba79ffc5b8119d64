package com.jalrito.inverseblocks.objects.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A machine's slots come first; the player's 36 slots follow them.
 */
public abstract class ContainerMachine extends Container {

	/**
	 * Adds the 27 slots of the main inventory, then the 9 of the hotbar.
	 */
	protected void addPlayerSlots(InventoryPlayer playerInv) {
		// Inventory index is col + row * 9 + 9, giving 9 to 35, with rows 18 pixels apart from y
		// 84; row 1, col 2 is index 20 at (44, 102).
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		// The hotbar is indexes 0 to 8, in a row at y 142.
		for (int col = 0; col < 9; col++) {
			func_75146_a(new Slot(playerInv, col, 8 + col * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		// The game's own quick move returns the slot's stack, and a shift-click would repeat it for ever.
		return ItemStack.field_190927_a;
	}
}
