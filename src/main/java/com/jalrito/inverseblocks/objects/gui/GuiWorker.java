package com.jalrito.inverseblocks.objects.gui;

import com.jalrito.inverseblocks.networking.ModPacketHandler;
import com.jalrito.inverseblocks.networking.SyncIWorkerMessage;
import com.jalrito.inverseblocks.objects.tileentity.IWorker;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/**
 * Screen of a machine that works in ticks: its background, title, the inventory's name and a
 * progress arrow, with the progress asked from the server every frame.
 */
public abstract class GuiWorker extends GuiContainer {

	private InventoryPlayer playerInv;
	private ResourceLocation texture;
	private String title;
	private int arrowX;
	protected TileEntity te;

	/**
	 * The background is textures/gui/(name)_gui.png; the arrow is drawn at arrowX, 34.
	 */
	public GuiWorker(Container inventorySlotsIn, InventoryPlayer playerInv, TileEntity te, String name, String title, int arrowX) {
		super(inventorySlotsIn);
		this.playerInv = playerInv;
		this.te = te;
		// With name "distiller" this is inverseblocks:textures/gui/distiller_gui.png.
		this.texture = new ResourceLocation("inverseblocks", "textures/gui/" + name + "_gui.png");
		this.title = title;
		this.arrowX = arrowX;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(texture);
		// Centres the panel: a screen 480 wide and a panel 176 wide give x = (480 - 176) / 2 =
		// 152.
		int x = (field_146294_l - field_146999_f) / 2;
		int y = (field_146295_m - field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// The inventory name sits 94 pixels above the bottom of the drawn height; a height of 166
		// puts it at y 72.
		this.field_146289_q.func_78276_b(this.playerInv.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
		this.field_146289_q.func_78276_b(title, 8, 6, 4210752);

		BlockPos pos = te.func_174877_v();
		ModPacketHandler.INSTANCE.sendToServer(new SyncIWorkerMessage(0, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
		// Every te passed in must implement IWorker, or this cast throws.
		IWorker worker = (IWorker) te;
		// The arrow is cut from the texture at (176, 0) and is 24 pixels wide at full progress.
		int width = Math.min(worker.getTicks(), worker.getMaxTicks()) * 24 / worker.getMaxTicks();
		this.func_73729_b(arrowX, 34, 176, 0, width, 17);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Order matters: the call before super paints beneath the screen, the call after paints
		// over it.
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}
}
