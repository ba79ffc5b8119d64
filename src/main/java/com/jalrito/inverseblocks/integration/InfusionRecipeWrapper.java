/*
 * Adapts a RecipeInfusion to JEI, turning each input stack into a list of alternatives so every
 * input slot can show its variants.
 */
package com.jalrito.inverseblocks.integration;

import com.jalrito.inverseblocks.objects.recipe.RecipeInfusion;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import net.minecraft.item.ItemStack;

public class InfusionRecipeWrapper implements IRecipeWrapper {
	private List<List<ItemStack>> input;
	private ItemStack output;
	
	public static final Factory FACTORY = new Factory();

	public InfusionRecipeWrapper(RecipeInfusion recipe) {
		List<ItemStack> in = new ArrayList<ItemStack>();
		for (ItemStack is : recipe.getInfInputs().clone()) {
			in.add(is.func_77946_l());
		}
		// Reads the static helper set in InverseBlocksJEIPlugin.registerCategories, so wrappers
		// can only be built after that call. It returns one list per input, in the recipe's input
		// order.
		input = InverseBlocksJEIPlugin.jeiHelper.getStackHelper().expandRecipeItemStackInputs(in);
		output = recipe.getInfOutput().func_77946_l();
	}
	
	@Override
	public void getIngredients(IIngredients ingredients) {
		// The lists fill input slots 0 to 4 of InfusionRecipeCategory in order.
		ingredients.setInputLists(ItemStack.class, input);
		ingredients.setOutput(ItemStack.class, output);
	}
	
	static class Factory implements IRecipeWrapperFactory<RecipeInfusion> {
		private Factory() {}

		@Override
		public IRecipeWrapper getRecipeWrapper(RecipeInfusion recipe) {
			return new InfusionRecipeWrapper(recipe);
		}
		
	}
}
