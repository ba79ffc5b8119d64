/*
 * Describes the extraction recipe screen in JEI: a cropped texture background, one input slot, one
 * output slot and a chance tooltip on the output. JEI passes setRecipe a wrapper built by
 * ExtractionRecipeWrapper, and the two ingredients it reported fill the slots in order.
 */
package com.jalrito.inverseblocks.integration;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public class ExtractionRecipeCategory implements IRecipeCategory {
	private final IDrawable background;
	
	public ExtractionRecipeCategory(IGuiHelper guiHelper) {
		// Crops a 92 by 33 pixel region starting at (42, 33) of the texture; the slot coordinates
		// in setRecipe are relative to this crop.
		background = guiHelper.createDrawable(new ResourceLocation("inverseblocks", "textures/gui/extraction_gui.png"), 42, 33, 92, 33);
	}

	@Override
	public String getUid() {
		// Must match the id string used in InverseBlocksJEIPlugin for the wrapper factory, recipe
		// list, catalyst and transfer handler.
		return "inverseblocks_extraction";
	}

	@Override
	public String getTitle() {
		return "Extraction";
	}

	@Override
	public String getModName() {
		return "Inverse Blocks";
	}

	@Override
	public IDrawable getBackground() {
		return background;
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
		if (!(recipeWrapper instanceof ExtractionRecipeWrapper))
			return;
		ExtractionRecipeWrapper wrapper = (ExtractionRecipeWrapper) recipeWrapper;
		
		IGuiItemStackGroup guiStacks = recipeLayout.getItemStacks();
		
		int slotId = 0;
		
		guiStacks.init(slotId++, true, 1, 1);
		guiStacks.init(slotId++, false, 73, 1);
		
		guiStacks.set(ingredients);
		
		InverseBlockChanceTooltipCallback tooltip = new InverseBlockChanceTooltipCallback();
		float chance = wrapper.getChance();
		// Slot 1 is the output slot initialised above, so the chance is shown on the output stack.
		tooltip.addChanceTooltip(1, chance);
		guiStacks.addTooltipCallback(tooltip);
	}
}
