package com.jalrito.inverseblocks.integration.transfer.api;

import mezz.jei.api.recipe.transfer.IRecipeTransferError;

/**
 * Makes the errors the mod's JEI transfer handlers return.
 */
public class RecipeTransferHandlerHelper {
	/**
	 * Each call makes a new error holding the message as given.
	 */
	public IRecipeTransferError createUserErrorWithTooltip(String message) {
		return new RecipeTransferErrorTooltip(message);
	}
}
