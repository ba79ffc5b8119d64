/*
 * Tests player progress. Crafting events posted on the Forge bus and player ticks hand out
 * numbered info pages, one per stage reached. The stage count sits in the CustomDataHandler
 * capability, which must survive NBT loading and the copy made at respawn. A page used on the
 * client writes its text to the client player's chat.
 */
package com.jalrito.inverseblocks;

import static org.junit.Assert.assertEquals;

import com.jalrito.inverseblocks.capability.CustomDataHandler;
import com.jalrito.inverseblocks.objects.blocks.ModBlocks;
import com.jalrito.inverseblocks.objects.info.EnumInfo;
import com.jalrito.inverseblocks.objects.items.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.junit.Test;

public class ProgressTest extends Scene {

	private void craft(Item item) {
		// Posts the same event a real craft raises, with no crafting inventory.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(item), null));
	}

	/**
	 * Collects the damage values of info pages in the main inventory, in slot order. The tests
	 * compare its string form.
	 */
	private List<Integer> pages() {
		List<Integer> pages = new ArrayList<Integer>();
		for (ItemStack stack : player.field_71071_by.field_70462_a) {
			if (stack.func_77973_b() == ModItems.INFO_PAGE) pages.add(stack.func_77960_j());
		}
		return pages;
	}

	@Test
	public void eachStageGivesItsPageOnceAndProgressIsSavedAndKept() {
		playerTick(player);
		// The first player tick gives page 0 on its own.
		assertEquals("[0]", pages().toString());
		craft(ModItems.INVERSE_MATTER);
		// Crafting the same item twice gives its page once.
		craft(ModItems.INVERSE_MATTER);
		craft(ModItems.INVERSE_IRON);
		craft(Item.func_150898_a(ModBlocks.INVERTED_IRON_BLOCK));
		craft(Item.func_150898_a(ModBlocks.MOB_GRINDER));
		craft(Item.func_150898_a(ModBlocks.INFUSION));
		playerTick(player);
		// After the next player tick each of the five crafted stages has its page.
		assertEquals("[0, 1, 2, 3, 4, 5]", pages().toString());
		player.func_191521_c(new ItemStack(ModItems.FLIGHT_AMULET));
		playerTick(player);
		playerTick(player);
		// Two player ticks run after the pickup before page 6 is checked.
		assertEquals("[0, 1, 2, 3, 4, 5, 6]", pages().toString());
		// Progress 7 counts stages reached, one above the highest page number 6.
		assertEquals(7, CustomDataHandler.getHandler(player).getProgress());

		EntityPlayerMP loaded = new EntityPlayerMP(world);
		loaded.func_70020_e(player.func_189511_e(new NBTTagCompound()));
		assertEquals(7, CustomDataHandler.getHandler(loaded).getProgress());
		EntityPlayerMP respawned = new EntityPlayerMP(world);
		// A new player copied from the old one with func_193104_a and false keeps the progress.
		respawned.func_193104_a(player, false);
		assertEquals(7, CustomDataHandler.getHandler(respawned).getProgress());
	}

	@Test
	public void rightClickingAPageOnTheClientWritesItsTextInYellow() {
		ItemStack page = new ItemStack(ModItems.INFO_PAGE, 1, 3);
		clientPlayer.func_184611_a(EnumHand.MAIN_HAND, page);
		ModItems.INFO_PAGE.func_77659_a(clientWorld, clientPlayer, EnumHand.MAIN_HAND);
		// Page damage 3 selects METALSTUDIES3's text.
		assertEquals(EnumInfo.METALSTUDIES3.getText(), clientPlayer.chat.get(0).func_150260_c());
		assertEquals(TextFormatting.YELLOW, clientPlayer.chat.get(0).func_150256_b().func_150215_a());
		ModItems.INFO_PAGE.func_77659_a(world, player, EnumHand.MAIN_HAND);
		// Using the page on the server sends no chat.
		assertEquals(0, player.chat.size());
		ModItems.INFO_PAGE.func_77624_a(page, clientWorld, new ArrayList<String>(), null);
		// The display name numbers entries from 1: damage 3 shows as entry 4.
		assertEquals(TextFormatting.RESET + "Entry no. 4", page.func_82833_r());
	}
}
