/*
 * These tests check what the mod registers during a client load, and that its asset files agree
 * with the registries. The registrations (capabilities, packet handlers, GUI handler, fluid,
 * blocks, items, tile entities, recipes, item models and JEI categories) are read back and
 * compared with fixed counts, which must change whenever something is added. The asset checks read
 * JSON and PNG files from the classpath through asset. Because asset returns null for a missing
 * file, assertNotNull can report which file is missing.
 */
package com.jalrito.inverseblocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalrito.inverseblocks.capability.CustomDataHandler;
import com.jalrito.inverseblocks.capability.InverseEnergyHandler;
import com.jalrito.inverseblocks.main.InverseBlocks;
import com.jalrito.inverseblocks.networking.ModPacketHandler;
import com.jalrito.inverseblocks.objects.ModTabs;
import com.jalrito.inverseblocks.objects.blocks.BlockBase;
import com.jalrito.inverseblocks.objects.blocks.ModBlocks;
import com.jalrito.inverseblocks.objects.fluids.ModFluids;
import com.jalrito.inverseblocks.objects.gui.ModGuiHandler;
import com.jalrito.inverseblocks.objects.items.ModItems;
import com.jalrito.inverseblocks.objects.recipe.ModRecipeHandler;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceDistiller;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityMobGrinder;
import com.jalrito.inverseblocks.proxy.ClientProxy;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mezz.jei.JeiHost;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class LoadTest extends Scene {

	/**
	 * Paths are relative to assets/inverseblocks on the classpath.
	 */
	private static String asset(String path) {
		InputStream in = LoadTest.class.getResourceAsStream("/assets/inverseblocks/" + path);
		if (in == null) return null;
		try (Scanner scanner = new Scanner(in, "UTF-8")) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// file as one string.
			return scanner.useDelimiter("\\A").next();
		}
	}

	@Test
	public void clientLoadRegistersEverything() {
		assertNotNull(CustomDataHandler.CAPABILITY_PROGRESS);
		assertNotNull(InverseEnergyHandler.CAPABILITY_ENERGY);
		// The progress capability must already be attached to Scene's player.
		assertNotNull(CustomDataHandler.getHandler(player));
		// Ten message handlers are registered on the mod's channel, SendRecipeMessage among them.
		assertEquals(10, ModPacketHandler.INSTANCE.handlers.size());
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(InverseBlocks.instance) instanceof ModGuiHandler);
		assertTrue(FluidRegistry.getBucketFluids().contains(ModFluids.LIQUID_ESSENCE));

		// Seven blocks in all, counting the fluid's block together with ModBlocks.blocks.
		assertEquals(7, ModBlocks.blocks.size() + ModFluids.fluidBlocks.size());
		for (BlockBase block : ModBlocks.blocks) {
			assertEquals(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
			// Every block in ModBlocks.blocks also has an item block under the same registry name.
			assertEquals(block.getRegistryName(), Item.func_150898_a(block).getRegistryName());
		}
		assertEquals(ModFluids.LIQUID_ESSENCE_B, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("inverseblocks:liquid_essence")));
		// The three item lists are joined, so the total of 17 covers plain items, tools and item
		// blocks.
		List<Item> items = new ArrayList<Item>(ModItems.items);
		items.addAll(ModItems.tools);
		items.addAll(ModItems.itemBlocks);
		assertEquals(17, items.size());
		for (Item item : items) {
			assertEquals(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
		}
		// Five tile entity types are registered, under ids such as inverseblocks_te_mobgrinder.
		assertEquals(5, TileEntity.REGISTRY.size());
		assertEquals(TileEntityMobGrinder.class, TileEntity.REGISTRY.get("inverseblocks_te_mobgrinder"));
		assertEquals(TileEntityEssenceDistiller.class, TileEntity.REGISTRY.get("inverseblocks_te_essencedistiller"));

		assertEquals(16, ModRecipeHandler.getInfusionRecipes().size());
		assertEquals(6, ModRecipeHandler.getExtractionRecipes().size());
		assertTrue(InverseBlocks.proxy instanceof ClientProxy);
		// 17 item model registrations, one for each of the 17 items counted above.
		assertEquals(17, ModelLoader.itemModels.size());
		assertEquals(2, JeiHost.categories.size());
	}

	@Test
	public void creativeTabIcons() {
		// The item tab shows inverse matter, and the block tab shows the infusion table's item.
		assertEquals(ModItems.INVERSE_MATTER, ModTabs.itemTab.func_78016_d().func_77973_b());
		assertEquals(Item.func_150898_a(ModBlocks.INFUSION), ModTabs.blockTab.func_78016_d().func_77973_b());
	}

	@Test
	public void everyModelLocationHasItsFiles() {
		// Captures a texture path such as items/name or blocks/name from a model's JSON.
		Pattern texture = Pattern.compile("\"inverseblocks:((items|blocks)/\\w+)\"");
		for (Map<Integer, ModelResourceLocation> models : ModelLoader.itemModels.values()) {
			ModelResourceLocation location = models.get(0);
			// The metadata-0 model of every item must use the inventory variant.
			assertEquals("inventory", location.func_177518_c());
			String blockstate = asset("blockstates/" + location.func_110623_a() + ".json");
			// An item that has a blockstate is checked against its block model; any other item is
			// checked against its item model.
			String model = blockstate == null ? asset("models/item/" + location.func_110623_a() + ".json") : asset("models/block/" + location.func_110623_a() + ".json");
			// The blockstate must define the inventory variant that the model location asks for.
			assertTrue(location.toString(), blockstate == null || blockstate.contains("\"inventory\""));
			Matcher matcher = texture.matcher(model);
			// Only the first texture reference in each model is checked for a matching PNG.
			assertTrue(location.toString(), matcher.find());
			assertNotNull(matcher.group(1), asset("textures/" + matcher.group(1) + ".png"));
		}
		StateMap fluidMapper = (StateMap) ModelLoader.stateMappers.get(ModFluids.LIQUID_ESSENCE_B);
		// The fluid block's state mapper ignores LEVEL, so every level maps to the single normal
		// variant checked next.
		assertEquals(BlockFluidClassic.LEVEL, fluidMapper.ignored.get(0));
		assertTrue(asset("blockstates/liquid_essence.json").contains("\"normal\""));
		assertNotNull(asset("textures/" + ModFluids.LIQUID_ESSENCE.getStill().func_110623_a() + ".png"));
		assertNotNull(asset("textures/" + ModFluids.LIQUID_ESSENCE.getFlowing().func_110623_a() + ".png"));
		// These are the four GUI textures that GuiWorker screens load, named as
		// textures/gui/(name)_gui.png.
		for (String gui : new String[] {"infusion", "charger", "extraction", "distiller"}) {
			assertNotNull(gui, asset("textures/gui/" + gui + "_gui.png"));
		}
	}

	@Test
	public void craftingRecipesNameOnlyRegisteredItems() {
		// Captures every "item" value in a recipe JSON, whether it is an ingredient or the result.
		Pattern item = Pattern.compile("\"item\": \"([^\"]+)\"");
		for (String name : new String[] {"inverse_matter", "iron_ingot_i", "iron_block_i", "mob_grinder", "infusion", "empty_amulet", "charger", "essence_extractor", "essence_distiller"}) {
			String recipe = asset("recipes/" + name + ".json");
			assertNotNull(name, recipe);
			Matcher matcher = item.matcher(recipe);
			List<String> named = new ArrayList<String>();
			while (matcher.find()) {
				named.add(matcher.group(1));
				// Every item a recipe names, from vanilla or from the mod, must be found in the
				// item registry.
				assertNotNull(matcher.group(1), ForgeRegistries.ITEMS.getValue(new ResourceLocation(matcher.group(1))));
			}
			// Each recipe file must name its own result, inverseblocks:(file name), so the file
			// matches the item it makes.
			assertTrue(name, named.contains("inverseblocks:" + name));
		}
		// (?s) lets . cross line breaks, so the three vanilla items only have to appear in that
		// order somewhere in the file.
		assertTrue(asset("recipes/inverse_matter.json").matches("(?s).*minecraft:diamond.*minecraft:glowstone_dust.*minecraft:redstone.*"));
	}
}
