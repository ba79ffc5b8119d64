/*
 * Server-side tick handler that sets the player's speed value to 0.15 while a charged
 * ItemSpeedAmulet is held, and charges 1 energy per sprinting tick. It puts the value back to 0.1
 * once the conditions fail. The players list remembers who was boosted, so the reset only touches
 * those players.
 */
package com.jalrito.inverseblocks.objects.events;

import com.jalrito.inverseblocks.capability.InverseEnergyHandler;
import com.jalrito.inverseblocks.objects.items.amulets.ItemSpeedAmulet;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SpeedEvent {
	/**
	 * Instance field, so the handler must be registered as an object. The list holds a player
	 * until that player is reset.
	 */
	List<EntityPlayer> players = new ArrayList<EntityPlayer>();
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent e)
	{
		if(e.player==null || e.phase != TickEvent.Phase.END) return;
		if(e.player.field_70170_p.field_72995_K) return;//Client
		
		if(e.player.func_184592_cb() != null && e.player.func_184592_cb().func_77973_b() instanceof ItemSpeedAmulet)
		{
			InverseEnergyHandler.IEnergyHandler cap = e.player.func_184592_cb().getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
			if(cap.getEnergy() >= 1)
			{
				if(!players.contains(e.player))
				{
					players.add(e.player);
				}
				e.player.field_71075_bZ.func_82877_b(0.15f);
				// Speed is only kept while sprinting; otherwise it falls through to the reset below
				if(e.player.func_70051_ag())
				{
					cap.removeEnergy(1);
					return;
				}
			}
		}
		// Resets to 0.1 and forgets the player. For a non-sprinting player with energy, each tick
		// sets 0.15 and then 0.1, so the tick ends at 0.1.
		if(players.contains(e.player))
		{
			e.player.field_71075_bZ.func_82877_b(0.1f);
			players.remove(e.player);	
		}
	}
	
}
