/*
 * Draws the charging pedestal screen for a TileEntityCharger. func_146976_a paints BG_TEXTURE
 * centred in the window. func_146979_b writes two labels, sends a SyncTileEntityEnergyMessage to
 * the server and then draws an energy bar scaled from the tile's energy capability, adding a
 * two-line tooltip when the mouse is over the bar. func_73863_a runs func_146276_q_ before the
 * parent's drawing and func_191948_b after it.
 */
package com.jalrito.inverseblocks.objects.gui;

import com.jalrito.inverseblocks.capability.InverseEnergyHandler;
import com.jalrito.inverseblocks.networking.ModPacketHandler;
import com.jalrito.inverseblocks.networking.SyncTileEntityEnergyMessage;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityCharger;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

public class GuiCharger extends GuiContainer {
	
	private InventoryPlayer playerInv;
    private static final ResourceLocation BG_TEXTURE = new ResourceLocation("inverseblocks", "textures/gui/charger_gui.png");
    private TileEntityCharger te;

    public GuiCharger(Container inventorySlotsIn, InventoryPlayer playerInv, TileEntityCharger te) {
        super(inventorySlotsIn);
        this.playerInv = playerInv;
        this.te = te;
    }
    
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(BG_TEXTURE);
		int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b(this.playerInv.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
		this.field_146289_q.func_78276_b("Charging Pedestal", 8, 8, 4210752);

		// Runs on every call, sending the tile's x, y and z from te.func_174877_v() with zero in
		// the other two fields.
		ModPacketHandler.INSTANCE.sendToServer(new SyncTileEntityEnergyMessage(0, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), 0));
		// The capability is asked for on the DOWN side and used without a null check, so the tile
		// must supply it there.
		InverseEnergyHandler.IEnergyHandler cap = te.getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
		int startX = 116, startY = 69; // where the bar will be drawn from, x and y
		// Scales energy into 0 to 52 pixels when energy is at most the max; the float cast avoids
		// integer division. E.g. max 1000 and energy 250 give round(0.052 * 250) = 13, so the bar
		// spans y 56 to 69 and grows upward from startY.
		int height = Math.round(52/(float)cap.getMaxEnergy() * cap.getEnergy()); // size (height) of the energy bar
		this.func_73734_a(startX, startY - height, startX + 16, startY, 0xFFFF7373); // color/shade of the bar
		// The bar bounds are GUI-local, so the same centring offset used in func_146976_a is
		// subtracted from the incoming mouse position before the hover test.
		int actualMouseX = mouseX - (field_146294_l - field_146999_f) / 2;
		int actualMouseY = mouseY - (field_146295_m - field_147000_g) / 2;
		// IF mouse is hovering over the bar
		if(actualMouseX >= startX && actualMouseX <= startX + 16 && actualMouseY >= startY - 52 && actualMouseY <= startY) {
			// Reached anywhere in the full 16 by 52 column, edges included, whatever the fill, so
			// the tooltip also shows at zero energy.
			List<String> text = new ArrayList<String>();
			text.add(TextFormatting.WHITE + "Current Power: " + cap.getEnergy() + " Inverse Energy");
			text.add(TextFormatting.WHITE + "Max Power: " + cap.getMaxEnergy() + " Inverse Energy");
			this.func_146283_a(text, actualMouseX, actualMouseY);
		}
	}
	
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
}
