/*
 * The container for the distiller screen takes slot 0 of the north-side handler as its input and
 * slot 0 of the down-side handler as its second slot. The player's 36 slots follow.
 */
package com.jalrito.inverseblocks.objects.containers;

import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceDistiller;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerDistiller extends ContainerMachine {

	public ContainerDistiller(InventoryPlayer playerInv, TileEntityEssenceDistiller te) {
		// The inverse matter input comes from the sides, the bucket from below.
		func_75146_a(new SlotItemHandler(te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH), 0, 56, 34));
		// This is index 0 of the down-face handler. Both machine slots therefore use index 0, each
		// in its own face's handler.
		func_75146_a(new SlotItemHandler(te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN), 0, 116, 34));
		// The player slots come last, at container indices 2 to 37.
		addPlayerSlots(playerInv);
	}
}
