/*
 * Loads the mod as a dedicated server and checks that the common proxy is chosen and no item
 * models or JEI categories are registered. It also checks the registered item block, 5 tile entity
 * types, 16 infusion and 6 extraction recipes.
 */
package com.jalrito.inverseblocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalrito.inverseblocks.main.InverseBlocks;
import com.jalrito.inverseblocks.objects.blocks.ModBlocks;
import com.jalrito.inverseblocks.objects.recipe.ModRecipeHandler;
import com.jalrito.inverseblocks.proxy.CommonProxy;

import mezz.jei.JeiHost;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

/**
 * Not a Scene: it needs its own load with false instead of the client load Scene runs for each
 * class.
 */
public class ServerLoadTest {

	@Test
	public void dedicatedServerLoadsWithoutModelsOrJei() throws Exception {
		Loader.load(false);
		assertEquals(CommonProxy.class, InverseBlocks.proxy.getClass());
		assertTrue(ModelLoader.itemModels.isEmpty());
		assertTrue(JeiHost.categories.isEmpty());
		assertEquals(ModBlocks.INFUSION.getRegistryName(), Item.func_150898_a(ModBlocks.INFUSION).getRegistryName());
		assertEquals(5, TileEntity.REGISTRY.size());
		assertEquals(16, ModRecipeHandler.getInfusionRecipes().size());
		assertEquals(6, ModRecipeHandler.getExtractionRecipes().size());
	}
}
