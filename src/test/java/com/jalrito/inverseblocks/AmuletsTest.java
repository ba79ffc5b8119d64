/*
 * These tests check the four amulets against Scene's server and client players. They cover energy
 * capacity, the NBT round trip, the tooltip and durability bar, syncing energy to the client copy,
 * and each amulet's per-tick effect and energy cost. Each effect test puts an amulet with a small
 * store of energy in the offhand, ticks a player through playerTick, and checks both the player's
 * state and the energy left. The tests also check that an empty amulet, or a missing trigger,
 * stops the effect or the drain.
 */
package com.jalrito.inverseblocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrito.inverseblocks.objects.items.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;

import org.junit.Test;

public class AmuletsTest extends Scene {

	/** The server's player holds the amulet in the offhand with that energy; the client's holds a copy with none. */
	private ItemStack holdInOffhand(Item amulet, int energy) {
		// This is the server's stack, returned so the test can watch its energy fall.
		ItemStack stack = new ItemStack(amulet);
		energy(stack).setEnergy(energy);
		player.func_184611_a(EnumHand.OFF_HAND, stack);
		// The client copy starts with no energy, so the sync test can see the server's value
		// arrive.
		clientPlayer.func_184611_a(EnumHand.OFF_HAND, new ItemStack(amulet));
		return stack;
	}

	@Test
	public void amuletsCarryEnergyInTheirNbtAndTheClientIsSynced() {
		assertEquals(5000, energy(new ItemStack(ModItems.FIRE_AMULET)).getMaxEnergy());
		assertEquals(5000, energy(new ItemStack(ModItems.SATURATION_AMULET)).getMaxEnergy());
		assertEquals(10000, energy(new ItemStack(ModItems.FLIGHT_AMULET)).getMaxEnergy());
		assertEquals(10000, energy(new ItemStack(ModItems.SPEED_AMULET)).getMaxEnergy());

		ItemStack fire = new ItemStack(ModItems.FIRE_AMULET);
		energy(fire).setEnergy(1250);
		// Writing the stack to NBT and building a new one from it shows that the energy is stored
		// in the stack's NBT and survives a reload.
		ItemStack loaded = new ItemStack(fire.func_77955_b(new NBTTagCompound()));
		assertEquals(1250, energy(loaded).getEnergy());
		List<String> tooltip = new ArrayList<String>();
		ModItems.FIRE_AMULET.func_77624_a(loaded, world, tooltip, null);
		assertEquals("Inverse Energy: 1250/5000", tooltip.get(0));
		assertTrue(ModItems.FIRE_AMULET.showDurabilityBar(loaded));
		// 0.75 is the emptied share of the bar: 1 - 1250/5000.
		assertEquals(0.75, ModItems.FIRE_AMULET.getDurabilityForDisplay(loaded), 1e-9);

		ItemStack flight = new ItemStack(ModItems.FLIGHT_AMULET);
		energy(flight).setEnergy(700);
		player.field_71071_by.field_70462_a.set(3, flight);
		clientPlayer.field_71071_by.field_70462_a.set(3, new ItemStack(ModItems.FLIGHT_AMULET));
		holdInOffhand(ModItems.SATURATION_AMULET, 300);
		// A single client tick must carry the server's energy into both main-inventory slot 3
		// (700) and the offhand (300).
		clientPlayer.func_70071_h_();
		assertEquals(700, energy(clientPlayer.field_71071_by.field_70462_a.get(3)).getEnergy());
		assertEquals(300, energy(clientPlayer.func_184592_cb()).getEnergy());
	}

	@Test
	public void fireAmuletPutsOutABurningPlayer() {
		ItemStack amulet = holdInOffhand(ModItems.FIRE_AMULET, 9);
		player.func_70015_d(5);
		// With 9 energy, one tick puts out the fire and uses 5, leaving 4.
		playerTick(player);
		assertFalse(player.func_70027_ad());
		assertEquals(4, energy(amulet).getEnergy());
		player.func_70015_d(5);
		// With 4 energy left, the next fire is not put out.
		playerTick(player);
		assertTrue(player.func_70027_ad());
	}

	@Test
	public void flightAmuletLetsTheClientFlyForEnergyAndCancelsFallDamage() {
		ItemStack amulet = holdInOffhand(ModItems.FLIGHT_AMULET, 100);
		// The server's own tick lists its player, as on a dedicated server.
		playerTick(player);
		player.func_180430_e(10, 1);
		assertEquals(20, player.func_110143_aJ(), 0);
		playerTick(clientPlayer);
		// Holding a charged amulet lets the client fly, and being allowed to fly uses no energy
		// (still 100).
		assertTrue(clientPlayer.field_71075_bZ.field_75101_c);
		assertEquals(100, energy(amulet).getEnergy());
		clientPlayer.field_71075_bZ.field_75100_b = true;
		playerTick(clientPlayer);
		// A tick spent actually flying uses 1 energy, from 100 to 99.
		assertEquals(99, energy(amulet).getEnergy());
		player.func_180430_e(10, 1);
		assertEquals(20, player.func_110143_aJ(), 0);

		// Once the amulet is empty, one client tick and one server tick take away both the ability
		// to fly and flying itself.
		energy(amulet).setEnergy(0);
		playerTick(clientPlayer);
		playerTick(player);
		assertFalse(clientPlayer.field_71075_bZ.field_75101_c);
		assertFalse(clientPlayer.field_71075_bZ.field_75100_b);
		player.func_180430_e(10, 1);
		// Without the amulet's effect, the 10-block fall deals 7 damage in vanilla, so health
		// drops from 20 to 13.
		assertEquals(13, player.func_110143_aJ(), 0);
	}

	@Test
	public void saturationAmuletFeedsAHungryPlayer() {
		ItemStack amulet = holdInOffhand(ModItems.SATURATION_AMULET, 50);
		player.func_71024_bL().func_75114_a(10);
		playerTick(player);
		// Food level 10 rises by 1 to 11 for 20 energy, from 50 to 30.
		assertEquals(11, player.func_71024_bL().func_75116_a());
		assertEquals(30, energy(amulet).getEnergy());
		player.func_71024_bL().func_75114_a(20);
		playerTick(player);
		// At full food level 20, no energy is drawn.
		assertEquals(30, energy(amulet).getEnergy());
	}

	@Test
	public void speedAmuletSpeedsUpASprintingPlayer() {
		ItemStack amulet = holdInOffhand(ModItems.SPEED_AMULET, 10);
		player.func_70031_b(true);
		playerTick(player);
		// Sprinting raises the walk speed from 0.1 to 0.15 for 1 energy per tick, from 10 to 9.
		assertEquals(0.15f, player.field_71075_bZ.func_75094_b(), 0);
		assertEquals(9, energy(amulet).getEnergy());
		player.func_70031_b(false);
		playerTick(player);
		// Once the player stops sprinting, the speed is back to 0.1 and the energy stays at 9.
		assertEquals(0.1f, player.field_71075_bZ.func_75094_b(), 0);
		assertEquals(9, energy(amulet).getEnergy());
	}
}
