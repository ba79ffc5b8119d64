/*
 * Maps four GUI ids to screen objects for Forge's IGuiHandler. getServerGuiElement builds the
 * matching Container from the player's field_71071_by and the tile entity at (x, y, z).
 * getClientGuiElement builds that same container by calling getServerGuiElement with its own
 * arguments, then wraps it in the matching Gui class together with the same inventory and tile.
 * Any id outside 0 to 3 gives null from both methods.
 */
package com.jalrito.inverseblocks.objects.gui;

import com.jalrito.inverseblocks.objects.containers.ContainerCharger;
import com.jalrito.inverseblocks.objects.containers.ContainerDistiller;
import com.jalrito.inverseblocks.objects.containers.ContainerExtraction;
import com.jalrito.inverseblocks.objects.containers.ContainerInfusion;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityCharger;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceDistiller;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceExtractor;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityInfusion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class ModGuiHandler implements IGuiHandler {

	/**
	 * Both methods test these ids in the same order, so a new GUI needs a branch in each, using
	 * the same id.
	 */
	public static final int INFUSION_GUI = 0;
	public static final int CHARGER_GUI = 1;
	public static final int EXTRACTOR_GUI = 2;
	public static final int DISTILLER_GUI = 3;

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (ID == INFUSION_GUI) {
			// The tile found at the position is cast without a check: a tile of another class
			// throws ClassCastException, and a position with no tile passes null to the container.
			return new ContainerInfusion(player.field_71071_by, (TileEntityInfusion) (world.func_175625_s(new BlockPos(x, y, z))));
		} else if (ID == CHARGER_GUI) {
			return new ContainerCharger(player.field_71071_by, (TileEntityCharger) (world.func_175625_s(new BlockPos(x, y, z))));
		} else if (ID == EXTRACTOR_GUI) {
			return new ContainerExtraction(player.field_71071_by, (TileEntityEssenceExtractor) (world.func_175625_s(new BlockPos(x, y, z))));
		} else if (ID == DISTILLER_GUI) {
			return new ContainerDistiller(player.field_71071_by, (TileEntityEssenceDistiller) (world.func_175625_s(new BlockPos(x, y, z))));
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (ID == INFUSION_GUI) {
			// Calling the server method means both sides use the same container class for an id;
			// the tile is then looked up again for the Gui.
			return new GuiInfusion((Container) getServerGuiElement(ID, player, world, x, y, z), player.field_71071_by, (TileEntityInfusion) (world.func_175625_s(new BlockPos(x, y, z))));
		} else if (ID == CHARGER_GUI) {
			return new GuiCharger((Container) getServerGuiElement(ID, player, world, x, y, z), player.field_71071_by, (TileEntityCharger) (world.func_175625_s(new BlockPos(x, y, z))));
		} else if (ID == EXTRACTOR_GUI) {
			return new GuiExtraction((Container) getServerGuiElement(ID, player, world, x, y, z), player.field_71071_by, (TileEntityEssenceExtractor) (world.func_175625_s(new BlockPos(x, y, z))));
		} else if (ID == DISTILLER_GUI) {
			return new GuiDistiller((Container) getServerGuiElement(ID, player, world, x, y, z), player.field_71071_by, (TileEntityEssenceDistiller) (world.func_175625_s(new BlockPos(x, y, z))));
		}
		return null;
	}

}
