package com.jalrito.inverseblocks.objects.events;

import com.jalrito.inverseblocks.capability.InverseEnergyHandler;
import com.jalrito.inverseblocks.networking.ModPacketHandler;
import com.jalrito.inverseblocks.networking.SendEnergyUpdateMessage;
import com.jalrito.inverseblocks.objects.items.amulets.ItemFlightAmulet;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Grants flight while an offhand flight amulet holds energy, and lists players so flight is
 * removed only from those it granted.
 */
public class FlightEvent {
	List<EntityPlayer> players = new ArrayList<EntityPlayer>();
	// On one machine the client and the server share this handler, so the server keeps its own list.
	List<EntityPlayer> serverPlayers = new ArrayList<EntityPlayer>();
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent e)
	{
		if(e.player==null || e.phase != TickEvent.Phase.END) return;
		// Runs on both sides, each with its own list: the client sends the energy cost to the
		// server through packets, and the server's list is the one fall cancelling reads.
		List<EntityPlayer> players = e.player.field_70170_p.field_72995_K ? this.players : serverPlayers;
		
		if(e.player.func_184592_cb() != null && e.player.func_184592_cb().func_77973_b() instanceof ItemFlightAmulet)
		{
			InverseEnergyHandler.IEnergyHandler cap = e.player.func_184592_cb().getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
			if(cap.getEnergy() > 0)
			{
				if(!players.contains(e.player))
				{
					players.add(e.player);
				}
				e.player.field_71075_bZ.field_75101_c = true;
				// Energy is drained only while actually flying, through a message to the server.
				if(e.player.field_71075_bZ.field_75100_b && e.player.field_70170_p.field_72995_K) ModPacketHandler.INSTANCE.sendToServer(new SendEnergyUpdateMessage(1, 0, true, true));
				return;
			}
			
		}
		// Reached when the amulet is gone or empty; flight is only revoked if this handler granted
		// it.
		if(players.contains(e.player))
		{
			e.player.field_71075_bZ.field_75101_c = false;
			e.player.field_71075_bZ.field_75100_b = false;
			players.remove(e.player);
		}
	}
	@SubscribeEvent
	public void onLivingFall(LivingFallEvent e)
	{
		// Fall cancelling runs on the server, which keeps its own players list.
		if(e.getEntity().field_70170_p.field_72995_K) return;
		if(e.getEntity() instanceof EntityPlayer)
		{
			EntityPlayer p = (EntityPlayer) e.getEntity();
			if(serverPlayers.contains(p)) e.setCanceled(true);
		}
	}
}
