/*
 * Describes the infusion recipe screen in JEI: five input slots and one output slot on a cropped
 * texture, filled from InfusionRecipeWrapper's ingredient lists.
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

public class InfusionRecipeCategory implements IRecipeCategory {
	private final IDrawable background;

	public InfusionRecipeCategory(IGuiHelper guiHelper) {
		// Crops 123 by 55 pixels starting at (28, 15) of the texture.
		background = guiHelper.createDrawable(new ResourceLocation("inverseblocks", "textures/gui/infusion_gui.png"), 28, 15, 123, 55);
	}
	
	@Override
	public String getUid() {
		return "inverseblocks_infusion";
	}

	@Override
	public String getTitle() {
		return "Infusion";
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
		if (!(recipeWrapper instanceof InfusionRecipeWrapper))
			return;
		
		IGuiItemStackGroup guiStacks = recipeLayout.getItemStacks();
		
		int slotId = 0;
		
		// Slots 0 to 3 sit at the corners of a square and slot 4 at its centre. The output must
		// keep the highest index, slot 5, because InfusionRecipeTransferHandler treats the last
		// slot as the output.
		guiStacks.init(slotId++, true, 1, 1);
		guiStacks.init(slotId++, true, 37, 1);
		guiStacks.init(slotId++, true, 1, 37);
		guiStacks.init(slotId++, true, 37, 37);
		guiStacks.init(slotId++, true, 19, 19);
		guiStacks.init(slotId++, false, 105, 19);
		
		guiStacks.set(ingredients);
	}
}
