/*
 * The container for the infusion table screen puts all six slots of the table's north-side handler
 * into the grid. The player's 36 slots follow, and the table is kept for getTe.
 */
package com.jalrito.inverseblocks.objects.containers;

import com.jalrito.inverseblocks.objects.tileentity.TileEntityInfusion;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerInfusion extends ContainerMachine {

	/**
	 * This is the table the container was built for, returned by getTe.
	 */
	private TileEntityInfusion te;

	public ContainerInfusion(InventoryPlayer inv, TileEntityInfusion te) {
		this.te = te;
		// One handler holds all six slots, the inputs and the output together.
		IItemHandler handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH);
		// Inputs 0 to 3 at the corners of the grid, 4 in its centre and the output 5, where the JEI
		// layout shows them.
		func_75146_a(new SlotItemHandler(handler, 0, 29, 16));
		func_75146_a(new SlotItemHandler(handler, 1, 65, 16));
		func_75146_a(new SlotItemHandler(handler, 2, 29, 52));
		func_75146_a(new SlotItemHandler(handler, 3, 65, 52));
		func_75146_a(new SlotItemHandler(handler, 4, 47, 34));
		// The output is at x 133, apart from the input grid that spans x 29 to 65.
		func_75146_a(new SlotItemHandler(handler, 5, 133, 34));
		// The player slots take container indices 6 to 41.
		addPlayerSlots(inv);
	}

	/**
	 * Gives any code that holds only the container access to the table it was built for.
	 */
	public TileEntityInfusion getTe() {
		return te;
	}
}
