/*
 * The infusion screen draws everything through GuiWorker. It uses the texture infusion_gui.png,
 * the title Infusion Table and a progress arrow at x 97.
 */
package com.jalrito.inverseblocks.objects.gui;

import com.jalrito.inverseblocks.objects.tileentity.TileEntityInfusion;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public class GuiInfusion extends GuiWorker {

	public GuiInfusion(Container inventorySlotsIn, InventoryPlayer playerInv, TileEntityInfusion te) {
		super(inventorySlotsIn, playerInv, te, "infusion", "Infusion Table", 97);
	}
}
