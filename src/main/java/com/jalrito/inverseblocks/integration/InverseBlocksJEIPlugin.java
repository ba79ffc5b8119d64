/*
 * Connects the mod to JEI. registerCategories stores the JEI helpers that InfusionRecipeWrapper
 * needs and adds both categories. register then maps each recipe class to its wrapper factory,
 * adds the recipe lists, marks the infusion and essence extractor blocks as catalysts, and sets up
 * recipe transfer for both machines. Each id string ties a category to its recipes, catalyst and
 * transfer handler.
 */
package com.jalrito.inverseblocks.integration;

import com.jalrito.inverseblocks.integration.transfer.InfusionRecipeTransferHandler;
import com.jalrito.inverseblocks.objects.blocks.ModBlocks;
import com.jalrito.inverseblocks.objects.containers.ContainerExtraction;
import com.jalrito.inverseblocks.objects.recipe.ModRecipeHandler;
import com.jalrito.inverseblocks.objects.recipe.RecipeExtraction;
import com.jalrito.inverseblocks.objects.recipe.RecipeInfusion;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.item.ItemStack;

@JEIPlugin
public class InverseBlocksJEIPlugin implements IModPlugin {
	/**
	 * Null until registerCategories runs, and read by InfusionRecipeWrapper's constructor.
	 */
	public static IJeiHelpers jeiHelper;
	
	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) {
		jeiHelper = registry.getJeiHelpers();
		registry.addRecipeCategories(new InfusionRecipeCategory(jeiHelper.getGuiHelper()));
		registry.addRecipeCategories(new ExtractionRecipeCategory(jeiHelper.getGuiHelper()));
	}
	
	@Override
	public void register(IModRegistry registry) {
		registry.handleRecipes(RecipeInfusion.class, InfusionRecipeWrapper.FACTORY, "inverseblocks_infusion");
		registry.handleRecipes(RecipeExtraction.class, ExtractionRecipeWrapper.FACTORY, "inverseblocks_extraction");
		
		registry.addRecipes(ModRecipeHandler.getInfusionRecipes(), "inverseblocks_infusion");
		registry.addRecipes(ModRecipeHandler.getExtractionRecipes(), "inverseblocks_extraction");
		
		registry.addRecipeCatalyst(new ItemStack(ModBlocks.INFUSION), "inverseblocks_infusion");
		registry.addRecipeCatalyst(new ItemStack(ModBlocks.ESSENCE_EXTRACTOR), "inverseblocks_extraction");
		
		IRecipeTransferRegistry recipeTransferRegistry = registry.getRecipeTransferRegistry();
		// Extraction uses JEI's generic handler. Its recipe slots are container slots 0 and 1, and
		// the player's inventory is the 36 slots starting at index 2.
		recipeTransferRegistry.addRecipeTransferHandler(ContainerExtraction.class, "inverseblocks_extraction", 0, 2, 2, 36);
		// Infusion uses its own handler, which sends the chosen stacks to the server in a packet.
		recipeTransferRegistry.addRecipeTransferHandler(new InfusionRecipeTransferHandler(), "inverseblocks_infusion");
	}
}
