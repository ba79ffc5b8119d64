/*
 * These tests check the mod's JEI plugin through JeiHost, which holds the registered categories,
 * recipes, catalysts and transfer handlers and can lay out or transfer a recipe. The first test
 * reads category titles, backgrounds, the slot layout of each recipe, the chance tooltip and the
 * extraction transfer slot ranges. The second opens an infusion table's screen and runs the
 * infusion transfer. A check run returns no error when the items are present, and the real run
 * moves them into the server table's grid. A missing item gives a user error whose tooltip is
 * drawn at the mouse.
 */
package com.jalrito.inverseblocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalrito.inverseblocks.objects.blocks.ModBlocks;
import com.jalrito.inverseblocks.objects.containers.ContainerExtraction;
import com.jalrito.inverseblocks.objects.gui.GuiInfusion;
import com.jalrito.inverseblocks.objects.items.ModItems;
import com.jalrito.inverseblocks.objects.recipe.ModRecipeHandler;
import com.jalrito.inverseblocks.objects.recipe.RecipeInfusion;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityInfusion;

import mezz.jei.JeiHost;
import mezz.jei.JeiLayout;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.Test;

public class JeiTest extends Scene {
	/**
	 * These are the category uids the plugin registers, used as keys in every JeiHost map.
	 */
	private static final String INFUSION = "inverseblocks_infusion", EXTRACTION = "inverseblocks_extraction";

	@Test
	public void categoriesShowEveryRecipeWithCatalystsAndTheChance() {
		assertEquals("Infusion", JeiHost.categories.get(INFUSION).getTitle());
		assertEquals("Extraction", JeiHost.categories.get(EXTRACTION).getTitle());
		JeiHost.Drawable background = (JeiHost.Drawable) JeiHost.categories.get(EXTRACTION).getBackground();
		// The category background uses the same texture path that GuiWorker builds for the
		// extractor screen.
		assertEquals("inverseblocks:textures/gui/extraction_gui.png", background.texture.toString());
		assertEquals(92, background.getWidth());
		assertEquals(55, JeiHost.categories.get(INFUSION).getBackground().getHeight());

		for (Object recipe : JeiHost.recipes.get(INFUSION)) {
			JeiLayout layout = JeiHost.layout(INFUSION, recipe);
			// Every infusion recipe lays out six slots: inputs 0 to 4 and the output in 5, the
			// same order as in ContainerInfusion.
			assertEquals(6, layout.slots.size());
			assertEquals(((RecipeInfusion) recipe).getInfOutput().func_77973_b(), layout.slots.get(5).stacks.get(0).func_77973_b());
		}
		// 16 infusion and 6 extraction recipes, the counts LoadTest also expects from
		// ModRecipeHandler.
		assertEquals(16, JeiHost.recipes.get(INFUSION).size());
		// The axe's coal takes any damage; JEI shows it as plain coal.
		JeiLayout axe = JeiHost.layout(INFUSION, JeiHost.recipes.get(INFUSION).get(15));
		assertEquals(0, axe.slots.get(0).stacks.get(0).func_77952_i());
		for (Object recipe : JeiHost.recipes.get(EXTRACTION)) {
			assertEquals(2, JeiHost.layout(EXTRACTION, recipe).slots.size());
		}
		assertEquals(6, JeiHost.recipes.get(EXTRACTION).size());
		// The extraction output in slot 1 gets a line from the chance callback, which prints
		// Math.round(chance * 100); any chance that rounds to 20 at that step shows as 20%.
		assertEquals("[item.inverse_matter.name, Chance: 20%]", JeiHost.layout(EXTRACTION, JeiHost.recipes.get(EXTRACTION).get(0)).getTooltip(1).toString());

		// Each category's first catalyst is the item form of its machine block.
		assertEquals(ModBlocks.INFUSION.getRegistryName(), ((ItemStack) JeiHost.catalysts.get(INFUSION).get(0)).func_77973_b().getRegistryName());
		assertEquals(ModBlocks.ESSENCE_EXTRACTOR.getRegistryName(), ((ItemStack) JeiHost.catalysts.get(EXTRACTION).get(0)).func_77973_b().getRegistryName());
		JeiHost.BasicTransfer extraction = (JeiHost.BasicTransfer) JeiHost.transferHandlers.get(EXTRACTION);
		assertEquals(ContainerExtraction.class, extraction.containerClass);
		// Recipe slots 0 and 1 are ContainerExtraction's input and output. Inventory slots 2 to 37
		// are the 36 player slots that ContainerMachine adds after them.
		assertEquals("0 2 2 36", extraction.recipeSlotStart + " " + extraction.recipeSlotCount + " " + extraction.inventorySlotStart + " " + extraction.inventorySlotCount);
	}

	/**
	 * Gives 5 inverse matter and one Items.field_151116_aA. The tested recipe takes four matter
	 * and one of that item, so one matter is left over.
	 */
	private static void give(EntityPlayer player) {
		player.func_191521_c(new ItemStack(ModItems.INVERSE_MATTER, 5));
		player.func_191521_c(new ItemStack(Items.field_151116_aA));
	}

	@Test
	public void infusionTransferMovesTheRecipeIntoTheGridOrSaysWhatIsMissing() {
		// The table is placed in both worlds: the screen and the check run on the client, but the
		// items must reach the server's tile entity.
		BlockPos pos = new BlockPos(3, 64, 3);
		TileEntityInfusion te = place(world, pos, ModBlocks.INFUSION);
		place(clientWorld, pos, ModBlocks.INFUSION);
		openAndDraw(pos, 0, 0);
		// The container is taken from the screen openAndDraw left open, so the transfer works on
		// the same slots a player would see.
		Container container = ((GuiInfusion) Minecraft.func_71410_x().field_71462_r).field_147002_h;
		RecipeInfusion leatherToFlesh = ModRecipeHandler.getInfusionRecipes().get(1);
		give(player);
		give(clientPlayer);

		// Passing false only checks whether the items are there, and passing true moves them; null
		// means success in both cases.
		assertNull(JeiHost.transfer(INFUSION, leatherToFlesh, container, clientPlayer, false));
		assertNull(JeiHost.transfer(INFUSION, leatherToFlesh, container, clientPlayer, true));
		ItemStackHandler grid = items(te, EnumFacing.NORTH);
		for (int i = 0; i < 4; i++) {
			assertEquals(ModItems.INVERSE_MATTER, grid.getStackInSlot(i).func_77973_b());
		}
		assertEquals(Items.field_151116_aA, grid.getStackInSlot(4).func_77973_b());
		// Slot 0 keeps 1 of its 5 matter after 4 go to the grid, and slot 1's single item is used
		// up.
		assertEquals(1, player.field_71071_by.field_70462_a.get(0).func_190916_E());
		assertTrue(player.field_71071_by.field_70462_a.get(1).func_190926_b());

		// Clearing client slot 1 removes the centre input, so the check now fails.
		clientPlayer.field_71071_by.field_70462_a.set(1, ItemStack.field_190927_a);
		IRecipeTransferError error = JeiHost.transfer(INFUSION, leatherToFlesh, container, clientPlayer, false);
		assertEquals(IRecipeTransferError.Type.USER, error.getType());
		error.showError(Minecraft.func_71410_x(), 10, 20, null, 0, 0);
		assertTrue(Gui.drawn.contains("tooltip Missing items at 10,20"));
		// The tooltip uses the mouse position given to showError (10,20), not the recipe position
		// 0,0.
		assertFalse(Gui.drawn.toString().contains("tooltip Missing items at 0"));

		// A recipe that leaves one input slot empty is checked on the other four.
		ItemStack[] fourInputs = {new ItemStack(ModItems.INVERSE_MATTER), new ItemStack(ModItems.INVERSE_MATTER), new ItemStack(ModItems.INVERSE_MATTER), ItemStack.field_190927_a, new ItemStack(Items.field_151116_aA)};
		give(clientPlayer);
		// After a fresh give the check passes, because the empty input asks for nothing and the
		// other four are present.
		assertNull(JeiHost.transfer(INFUSION, new RecipeInfusion(fourInputs, new ItemStack(Items.field_151078_bh)), container, clientPlayer, false));
	}
}
