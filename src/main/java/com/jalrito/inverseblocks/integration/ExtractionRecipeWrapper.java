/*
 * Adapts a RecipeExtraction to JEI: the constructor reads input, output and chance once,
 * getIngredients hands the two stacks to JEI, and ExtractionRecipeCategory reads the chance for
 * its tooltip.
 */
package com.jalrito.inverseblocks.integration;

import com.jalrito.inverseblocks.objects.recipe.RecipeExtraction;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import net.minecraft.item.ItemStack;

public class ExtractionRecipeWrapper implements IRecipeWrapper {
	private ItemStack input;
	private ItemStack output;
	private float chance;
	
	public static final Factory FACTORY = new Factory();
	
	public ExtractionRecipeWrapper(RecipeExtraction recipe) {
		input = recipe.getExtInput().func_77946_l();
		output = recipe.getExtOutput().func_77946_l();
		chance = recipe.getChance();
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		ingredients.setInput(ItemStack.class, input);
		ingredients.setOutput(ItemStack.class, output);
	}
	
	public float getChance() {
		return chance;
	}

	/**
	 * The private constructor leaves FACTORY as the only instance; JEI uses it to wrap each
	 * registered RecipeExtraction.
	 */
	static class Factory implements IRecipeWrapperFactory<RecipeExtraction> {
		private Factory() {}

		@Override
		public IRecipeWrapper getRecipeWrapper(RecipeExtraction recipe) {
			return new ExtractionRecipeWrapper(recipe);
		}
	}
}
