/*
 * The extractor screen draws everything through GuiWorker. It uses the texture extraction_gui.png,
 * the title Essence Extractor and a progress arrow at x 71.
 */
package com.jalrito.inverseblocks.objects.gui;

import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceExtractor;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public class GuiExtraction extends GuiWorker {

	public GuiExtraction(Container inventorySlotsIn, InventoryPlayer playerInv, TileEntityEssenceExtractor te) {
		super(inventorySlotsIn, playerInv, te, "extraction", "Essence Extractor", 71);
	}
}
