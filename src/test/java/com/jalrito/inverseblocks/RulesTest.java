/*
 * Tests the mod's rules one piece at a time, outside a running machine. Infusion recipes are
 * checked slot by slot, extraction lookup by item only, the inventory helper's counting and
 * removal, energy limits, and the charger's queue of energy it cannot yet store. It also checks
 * which blocks area breaking removes for each face, NBT round trips of the capability providers,
 * and the byte form of item stacks and network messages.
 */
package com.jalrito.inverseblocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalrito.inverseblocks.capability.CustomDataHandler;
import com.jalrito.inverseblocks.capability.InverseEnergyHandler;
import com.jalrito.inverseblocks.holders.ChanceItemStackHolder;
import com.jalrito.inverseblocks.networking.ModPacketHandler;
import com.jalrito.inverseblocks.networking.NetworkTools;
import com.jalrito.inverseblocks.networking.SendEnergyUpdateMessage;
import com.jalrito.inverseblocks.networking.SyncIWorkerMessage;
import com.jalrito.inverseblocks.networking.SyncItemstackEnergyMessage;
import com.jalrito.inverseblocks.objects.blocks.ModBlocks;
import com.jalrito.inverseblocks.objects.helper.AOEBreakHelper;
import com.jalrito.inverseblocks.objects.helper.InventoryHelper;
import com.jalrito.inverseblocks.objects.items.ModItems;
import com.jalrito.inverseblocks.objects.recipe.ModRecipeHandler;
import com.jalrito.inverseblocks.objects.recipe.RecipeInfusion;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityCharger;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class RulesTest extends Scene {

	private static ItemStack[] matterAnd(ItemStack fifth) {
		// Four matter then the given stack: the slot order infusion recipes are matched in.
		return new ItemStack[] {new ItemStack(ModItems.INVERSE_MATTER), new ItemStack(ModItems.INVERSE_MATTER), new ItemStack(ModItems.INVERSE_MATTER), new ItemStack(ModItems.INVERSE_MATTER), fifth};
	}

	@Test
	public void infusionRecipesMatchItemCountAndDamageSlotBySlot() {
		// Recipe at index 1 is the one with four matter and the item fillLeatherRecipe puts in
		// slot 4.
		RecipeInfusion leather = ModRecipeHandler.getInfusionRecipes().get(1);
		assertEquals(Items.field_151078_bh, leather.matches(matterAnd(new ItemStack(Items.field_151116_aA))).func_77973_b());
		// The count must match exactly: 2 of the fifth item fail.
		assertNull(leather.matches(matterAnd(new ItemStack(Items.field_151116_aA, 2))));
		// The damage must match as well.
		assertNull(leather.matches(matterAnd(new ItemStack(Items.field_151116_aA, 1, 3))));
		// The same five items with the special one moved to slot 0 fail, so position matters.
		ItemStack[] shifted = matterAnd(new ItemStack(ModItems.INVERSE_MATTER));
		shifted[0] = new ItemStack(Items.field_151116_aA);
		assertNull(leather.matches(shifted));

		// The axe's three coal take any damage (32767): charcoal is coal of damage 1.
		ItemStack[] axe = {new ItemStack(Items.field_151044_h, 1, 1), new ItemStack(ModItems.INVERTED_DIAMOND), new ItemStack(Items.field_151044_h), new ItemStack(Items.field_151044_h), new ItemStack(Items.field_151056_x)};
		assertEquals(ModItems.INVERTED_AXE, ModRecipeHandler.getResultInfusion(axe).func_77973_b());
		// Damage 5 on the fifth stack fails: only the slots the recipe gives damage 32767 accept
		// any damage.
		axe[4] = new ItemStack(Items.field_151056_x, 1, 5);
		assertNull(ModRecipeHandler.getResultInfusion(axe));
	}

	@Test
	public void recipeLookupsGiveCopiesAndExtractionMatchesTheItemOnly() {
		ItemStack result = ModRecipeHandler.getResultInfusion(matterAnd(new ItemStack(Blocks.field_150347_e)));
		// Zeroing the returned stack leaves the next lookup at count 1, so each lookup returns its
		// own stack.
		result.func_190920_e(0);
		assertEquals(1, ModRecipeHandler.getResultInfusion(matterAnd(new ItemStack(Blocks.field_150347_e))).func_190916_E());
		assertNull(ModRecipeHandler.getResultInfusion(matterAnd(new ItemStack(Items.field_151045_i))));

		// Extraction ignores count 7 and damage 2 and matches on the item alone.
		ChanceItemStackHolder pearl = ModRecipeHandler.getResultExtraction(new ItemStack(Items.field_151079_bi, 7, 2));
		assertEquals(0.9F, pearl.getChance(), 0);
		assertEquals(ModItems.INVERSE_MATTER, pearl.getIs().func_77973_b());
		assertNull(ModRecipeHandler.getResultExtraction(new ItemStack(Items.field_151045_i)));
	}

	@Test
	public void inventoryHelperCountsAndRemovesAcrossSlots() {
		player.field_71071_by.field_70462_a.set(2, new ItemStack(Items.field_151044_h, 3));
		player.field_71071_by.field_70462_a.set(7, new ItemStack(Items.field_151044_h, 4, 1));
		// 3 + 4 = 7 across two slots, with damage 1 counted too, gives 1. Asking for 8 gives -123.
		assertEquals(1, InventoryHelper.hasItems(Items.field_151044_h, player.field_71071_by, 7));
		assertEquals(-123, InventoryHelper.hasItems(Items.field_151044_h, player.field_71071_by, 8));
		// Removing 5 empties slot 2's 3 first, then takes 2 from slot 7, leaving 2.
		InventoryHelper.removeItems(player.field_71071_by, Items.field_151044_h, 5);
		assertTrue(player.field_71071_by.field_70462_a.get(2).func_190926_b());
		assertEquals(2, player.field_71071_by.field_70462_a.get(7).func_190916_E());
		InventoryHelper.removeItems(player.field_71071_by, Items.field_151044_h, 2);
		assertTrue(player.field_71071_by.field_70462_a.get(7).func_190926_b());
	}

	@Test
	public void energyStopsAtItsLimits() {
		InverseEnergyHandler.DefaultEnergyHandler energy = new InverseEnergyHandler.DefaultEnergyHandler(100);
		// The return value is what would not fit: 0, then 60 + 60 - 100 = 20 over the capacity of
		// 100.
		assertEquals(0, energy.addEnergy(60));
		assertEquals(20, energy.addEnergy(60));
		assertEquals(100, energy.getEnergy());
		// Removal stops at 0 rather than going negative.
		energy.removeEnergy(130);
		assertEquals(0, energy.getEnergy());
	}

	@Test
	public void chargerQueuesWhatItsFullStoreCannotTake() {
		BlockPos pos = new BlockPos(0, 64, 0);
		TileEntityCharger te = place(world, pos, ModBlocks.CHARGER);
		// 9995 + 250 from one matter: at 10 per tick over 10 ticks only 5 fit, and the store is
		// full at 10000.
		energy(te).setEnergy(9995);
		items(te, EnumFacing.NORTH).setStackInSlot(1, new ItemStack(ModItems.INVERSE_MATTER));
		tick(world, 10);
		assertEquals(10000, energy(te).getEnergy());
		energy(te).setEnergy(0);
		tick(world, 30);
		// Only the 5 that went in leave the queue. The other 245 arrive at 10 per tick within the
		// next 30 ticks.
		assertEquals(245, energy(te).getEnergy());
	}

	@Test
	public void areaBreakTakesTheRingInThePlaneOfTheFace() {
		BlockPos centre = new BlockPos(0, 64, 0);
		for (EnumFacing side : EnumFacing.values()) {
			// A fresh world for each face, with a full 3x3x3 cube around the centre.
			World cube = new World(false);
			for (int x = -1; x <= 1; x++) {
				for (int y = -1; y <= 1; y++) {
					for (int z = -1; z <= 1; z++) {
						cube.func_175656_a(centre.func_177982_a(x, y, z), Blocks.field_150347_e.func_176223_P());
					}
				}
			}
			AOEBreakHelper.breakBlocks(cube, side, centre);
			for (int x = -1; x <= 1; x++) {
				for (int y = -1; y <= 1; y++) {
					for (int z = -1; z <= 1; z++) {
						// The offset's dot product with the face direction is 0 exactly in the
						// plane of the face through the centre. Those 9 blocks, less the centre,
						// make the 8 expected breaks.
						int along = x * side.func_82601_c() + y * side.func_96559_d() + z * side.func_82599_e();
						boolean broken = along == 0 && (x != 0 || y != 0 || z != 0);
						assertEquals(side + " " + x + "," + y + "," + z, broken, cube.func_180495_p(centre.func_177982_a(x, y, z)).func_177230_c() == Blocks.field_150350_a);
					}
				}
			}
			assertEquals(8, droppedItems(cube).size());
		}
	}

	@Test
	public void capabilitiesRoundTripThroughNbt() {
		InverseEnergyHandler.ProviderAdv adv = new InverseEnergyHandler.ProviderAdv();
		adv.getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, null).setEnergy(9000);
		InverseEnergyHandler.Provider small = new InverseEnergyHandler.Provider();
		// 9000 read into a provider whose maximum is 5000 stays 9000, so reading from NBT does not
		// cap the energy.
		small.deserializeNBT(adv.serializeNBT());
		assertEquals(9000, small.getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, null).getEnergy());
		assertEquals(5000, small.getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, null).getMaxEnergy());

		CustomDataHandler.Provider progress = new CustomDataHandler.Provider();
		progress.getCapability(CustomDataHandler.CAPABILITY_PROGRESS, null).setProgress(4);
		CustomDataHandler.Provider read = new CustomDataHandler.Provider();
		read.deserializeNBT(progress.serializeNBT());
		assertEquals(4, read.getCapability(CustomDataHandler.CAPABILITY_PROGRESS, null).getProgress());
		// An empty compound resets progress to 0 instead of keeping the last value.
		read.deserializeNBT(new NBTTagCompound());
		assertEquals(0, read.getCapability(CustomDataHandler.CAPABILITY_PROGRESS, null).getProgress());
	}

	@Test
	public void messagesCrossAsBytesAndIgnoreWhatTheyCannotFind() {
		ItemStack amulet = new ItemStack(ModItems.SPEED_AMULET);
		energy(amulet).setEnergy(321);
		amulet.func_77964_b(2);
		// One buffer is written and read in turn, so the second write comes after the bytes the
		// first read used.
		ByteBuf buf = Unpooled.buffer();
		NetworkTools.writeItemStack(buf, amulet);
		ItemStack read = NetworkTools.readItemStack(buf);
		assertEquals(ModItems.SPEED_AMULET, read.func_77973_b());
		assertEquals(2, read.func_77952_i());
		// Item, damage and the energy capability's 321 all survive the byte form.
		assertEquals(321, energy(read).getEnergy());
		NetworkTools.writeItemStack(buf, ItemStack.field_190927_a);
		assertTrue(NetworkTools.readItemStack(buf).func_190926_b());

		player.func_184611_a(EnumHand.OFF_HAND, amulet);
		// A client may spend energy but make none.
		ModPacketHandler.INSTANCE.sendToServer(new SendEnergyUpdateMessage(9, 0, true, false));
		assertEquals(321, energy(amulet).getEnergy());
		// None of the messages that follow change the off-hand amulet's 321 either.
		ModPacketHandler.INSTANCE.sendToServer(new SendEnergyUpdateMessage(9, 36, false, true));
		ModPacketHandler.INSTANCE.sendToServer(new SyncItemstackEnergyMessage(0, -1, false));
		ModPacketHandler.INSTANCE.sendToServer(new SyncItemstackEnergyMessage(0, 5, false));
		ModPacketHandler.INSTANCE.sendToServer(new SyncIWorkerMessage(0, 9, 9, 9));
		assertEquals(321, energy(amulet).getEnergy());
	}
}
