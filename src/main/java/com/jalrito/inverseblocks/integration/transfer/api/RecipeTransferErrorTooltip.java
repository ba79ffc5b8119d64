/*
 * Wraps a message as a JEI transfer error of the user type. When JEI calls showError, the message
 * is drawn as a one-line hovering text at the mouse on the screen that is currently open.
 */
package com.jalrito.inverseblocks.integration.transfer.api;

import java.util.Collections;

import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;

import net.minecraft.client.Minecraft;

/**
 * A user error that shows its message as a tooltip at the mouse.
 */
public class RecipeTransferErrorTooltip implements IRecipeTransferError {
	/**
	 * Set once and shown as the only line of the tooltip.
	 */
	private final String message;

	public RecipeTransferErrorTooltip(String message) {
		this.message = message;
	}

	@Override
	public Type getType() {
		return Type.USER;
	}

	@Override
	public void showError(Minecraft minecraft, int mouseX, int mouseY, IRecipeLayout recipeLayout, int recipeX, int recipeY) {
		// The recipe layout and its position are ignored, so only mouseX and mouseY place the
		// text; the JEI test checks it appears at 10,20 and not at 0.
		minecraft.field_71462_r.func_146283_a(Collections.singletonList(message), mouseX, mouseY);
	}
}
