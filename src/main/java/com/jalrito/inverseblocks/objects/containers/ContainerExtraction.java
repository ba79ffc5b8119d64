/*
 * The container for the extractor screen has one input slot from the north-side handler and one
 * output slot from the down-side handler. The player's 36 slots follow, the layout that the JEI
 * transfer handler relies on.
 */
package com.jalrito.inverseblocks.objects.containers;

import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceExtractor;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerExtraction extends ContainerMachine {

	public ContainerExtraction(InventoryPlayer playerInv, TileEntityEssenceExtractor te) {
		// The input is slot 0 and the output slot 1, as the JEI transfer registration counts them.
		func_75146_a(new SlotItemHandler(te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH), 0, 43, 34));
		// This is index 0 of the down-face handler, placed at x 115, to the right of the input at
		// 43.
		func_75146_a(new SlotItemHandler(te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN), 0, 115, 34));
		// The player slots follow at container indices 2 to 37, the inventory range of 2 and 36
		// registered for JEI transfer.
		addPlayerSlots(playerInv);
	}
}
