/*
 * Reports a JEI recipe transfer error of the INTERNAL type through one shared instance made by a
 * private constructor; showError draws nothing, so the error carries only its type.
 */
package com.jalrito.inverseblocks.integration.transfer.api;

import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;

import net.minecraft.client.Minecraft;

public class RecipeTransferErrorInternal implements IRecipeTransferError {
	public static final RecipeTransferErrorInternal INSTANCE = new RecipeTransferErrorInternal();
	
	private RecipeTransferErrorInternal() {
	}
	
	
	
	 @Override
	  public Type getType() {
	    return Type.INTERNAL;
	  }

	  
	  
	  @Override
	  public void showError(Minecraft minecraft, int mouseX, int mouseY, IRecipeLayout recipeLayout, int recipeX, int recipeY) {

	  }
}
