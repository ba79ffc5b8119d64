/*
 * The container for the charger screen holds two slots, both taken from the charger's north-side
 * handler. ContainerMachine adds the player's 36 slots after them.
 */
package com.jalrito.inverseblocks.objects.containers;

import com.jalrito.inverseblocks.objects.tileentity.TileEntityCharger;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerCharger extends ContainerMachine {

	public ContainerCharger(InventoryPlayer playerInv, TileEntityCharger te) {
		// Both slots come from this one handler, so it must have at least slots 0 and 1.
		IItemHandler handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH);
		// Slot 0 holds the item to charge, slot 1 the inverse matter that powers the pedestal.
		func_75146_a(new SlotItemHandler(handler, 0, 80, 20));
		// It sits at the same x of 80 as slot 0, 30 pixels lower.
		func_75146_a(new SlotItemHandler(handler, 1, 80, 50));
		// The player slots are added after the machine's, so they take container indices 2 to 37.
		addPlayerSlots(playerInv);
	}
}
