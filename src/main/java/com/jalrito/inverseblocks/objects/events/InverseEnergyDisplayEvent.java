/*
 * Two player-tick handlers for energy-holding items. The first runs only on the client and sends
 * the server one SyncItemstackEnergyMessage for each energy-capable stack it finds. The second
 * runs only on the server at tick end: when the player state check passes and an ItemFireAmulet is
 * held, it spends the amulet's energy to apply the player effect.
 */
package com.jalrito.inverseblocks.objects.events;

import com.jalrito.inverseblocks.capability.InverseEnergyHandler;
import com.jalrito.inverseblocks.networking.ModPacketHandler;
import com.jalrito.inverseblocks.networking.SyncItemstackEnergyMessage;
import com.jalrito.inverseblocks.objects.items.amulets.ItemFireAmulet;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class InverseEnergyDisplayEvent {
	@SubscribeEvent
	public static void requestEnergySync(TickEvent.PlayerTickEvent e)
	{
		if(e.player==null) return;
		if(e.player.field_70170_p == null) return;
		if(!e.player.field_70170_p.field_72995_K) return; //Server side
		// The slot index i travels in the message so the server can find the same stack. The
		// boolean false marks this list, apart from the single-slot list checked below.
		for(int i = 0; i < e.player.field_71071_by.field_70462_a.size(); i++)
		{
			ItemStack is = e.player.field_71071_by.field_70462_a.get(i);
			if(is.hasCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN))
			{
				
				ModPacketHandler.INSTANCE.sendToServer(new SyncItemstackEnergyMessage(0,i,false));
			}
		}
		// Only slot 0 of this second list is checked, and it is sent with index 0 and the flag
		// true.
		ItemStack is = e.player.field_71071_by.field_184439_c.get(0);
		if(is.hasCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN))
		{
			ModPacketHandler.INSTANCE.sendToServer(new SyncItemstackEnergyMessage(0, 0, true));
		}
	}
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent e){
		if(e.player != null && e.phase == TickEvent.Phase.END && !e.player.field_70170_p.field_72995_K && e.player.func_70027_ad())
		{
			if(e.player.func_184592_cb() != null && e.player.func_184592_cb().func_77973_b() instanceof ItemFireAmulet)
			{
				InverseEnergyHandler.IEnergyHandler cap = e.player.func_184592_cb().getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
				// At least 5 energy is needed. With 4 left nothing is removed and no effect is
				// applied, so the stored energy never drops below zero.
				if(cap.getEnergy() >= 5)
				{
					cap.removeEnergy(5);
					e.player.func_70066_B();
				}
				
			}
		}
	}
}
