/*
 * The distiller screen is a GuiWorker with its arrow at x 82. GuiWorker draws the background, the
 * titles and the progress arrow. This class adds a line with the tank's fluid amount and capacity
 * in millibuckets below the slots.
 */
package com.jalrito.inverseblocks.objects.gui;

import com.jalrito.inverseblocks.networking.ModPacketHandler;
import com.jalrito.inverseblocks.networking.SyncTileEntityFluidAmount;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceDistiller;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

public class GuiDistiller extends GuiWorker {

	public GuiDistiller(Container inventorySlotsIn, InventoryPlayer playerInv, TileEntityEssenceDistiller te) {
		super(inventorySlotsIn, playerInv, te, "distiller", "Essence Distiller", 82);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// super runs first, so the titles and the arrow are drawn before the tank line.
		super.func_146979_b(mouseX, mouseY);
		// The tank's amount is asked from the server every frame, like the progress.
		BlockPos pos = te.func_174877_v();
		ModPacketHandler.INSTANCE.sendToServer(new SyncTileEntityFluidAmount(0, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
		// The cast assumes the distiller's up-face fluid handler is a FluidTank. The values are
		// read from the tile entity this screen holds.
		FluidTank tank = (FluidTank) te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.UP);
		// The text is written as amount / capacity mB at 8, 60 in the screen's own coordinates.
		this.field_146289_q.func_78276_b(tank.getFluidAmount() + " / " + tank.getCapacity() + " mB", 8, 60, 4210752);
	}
}
