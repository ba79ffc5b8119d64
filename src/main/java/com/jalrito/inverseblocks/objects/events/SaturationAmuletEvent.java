/*
 * At the end of each server tick, if the player's first check passes and an ItemSaturationAmulet
 * is held, spends 20 amulet energy to feed the player once through func_75122_a(1, 1).
 */
package com.jalrito.inverseblocks.objects.events;

import com.jalrito.inverseblocks.capability.InverseEnergyHandler;
import com.jalrito.inverseblocks.objects.items.amulets.ItemSaturationAmulet;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SaturationAmuletEvent {
	@SubscribeEvent
	public static void onTick(TickEvent.PlayerTickEvent e)
	{
		// FML posts the tick at its start and at its end; only the end counts.
		if(e.phase != TickEvent.Phase.END || e.player.field_70170_p.field_72995_K) return;
		// The player check runs first, so no energy is looked at or spent when it fails.
		if(e.player.func_71043_e(false) && e.player.func_184592_cb().func_77973_b() instanceof ItemSaturationAmulet)
		{
			InverseEnergyHandler.IEnergyHandler cap = e.player.func_184592_cb().getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
			// With 20 or more energy one feeding happens each tick; with 19 nothing is spent.
			if(cap.getEnergy() >= 20)
			{
				e.player.func_71024_bL().func_75122_a(1, 1);
				cap.removeEnergy(20);
				
			}
		}
	}
}
