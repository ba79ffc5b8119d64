/*
 * Moves an infusion recipe from JEI into an open infusion container. For a check, it simulates by
 * testing the player's inventory for each input. For a transfer, it sends the five input stacks
 * and the block position to the server. Both paths use transferRecipeI, which flattens JEI's slot
 * map into a five-entry list.
 */
package com.jalrito.inverseblocks.integration.transfer;

import com.jalrito.inverseblocks.integration.transfer.api.RecipeTransferHandlerHelper;
import com.jalrito.inverseblocks.networking.ModPacketHandler;
import com.jalrito.inverseblocks.networking.SendRecipeMessage;
import com.jalrito.inverseblocks.objects.containers.ContainerInfusion;
import com.jalrito.inverseblocks.objects.helper.InventoryHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.gui.IGuiIngredient;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class InfusionRecipeTransferHandler implements IRecipeTransferHandler {

	@Override
	public Class<?> getContainerClass() {
		return ContainerInfusion.class;
	}

	@Override
	public IRecipeTransferError transferRecipe(Container container, IRecipeLayout recipeLayout, EntityPlayer player, boolean maxTransfer, boolean doTransfer) {
		RecipeTransferHandlerHelper helper = new RecipeTransferHandlerHelper();
		Map<Integer, ? extends IGuiIngredient<ItemStack>> guiIngredients = recipeLayout.getItemStacks().getGuiIngredients();

		// The cast holds because JEI calls this handler only for the class returned by
		// getContainerClass.
		BlockPos pos = ((ContainerInfusion) container).getTe().func_174877_v();
		// A real transfer skips the inventory check and always returns null. A check returns a
		// user error only when the simulation reports a missing item.
		if (doTransfer)
			transferRecipeI(guiIngredients, pos, false, player);
		else if (!transferRecipeI(guiIngredients, pos, true, player))
			return helper.createUserErrorWithTooltip("Missing items");

		return null;
	}

	private boolean transferRecipeI(Map<Integer, ? extends IGuiIngredient<ItemStack>> guiIngredients, BlockPos pos, boolean simulated, EntityPlayer p) {
		// Five entries, one per input slot; unfilled slots remain empty.
		List<ItemStack> items = new ArrayList<ItemStack>(5);
		for (int i = 0; i < 5; i++) items.add(ItemStack.field_190927_a);
		for (Map.Entry<Integer, ? extends IGuiIngredient<ItemStack>> entry : guiIngredients.entrySet()) {
			int recipeSlot = entry.getKey();
			List<ItemStack> allIngredients = entry.getValue().getAllIngredients();
			// the last slot holds the output and is skipped
			if (!allIngredients.isEmpty() && recipeSlot < guiIngredients.size() - 1) {
				// Only the first alternative of each slot is used, so an input with several
				// variants is matched by its first one.
				items.set(recipeSlot, allIngredients.get(0));
			}
		}
		if (!simulated) {
			ModPacketHandler.INSTANCE.sendToServer(new SendRecipeMessage(items, pos));
			return true;
		} else {
			boolean hasAll = true;
			for (ItemStack is : items) {
				// A return of -123 from hasItems is read as the player lacking that item in the
				// count that all slots together need.
				int needed = 0;
				// Sums the counts over all slots that hold the same item. For example, if slots 0
				// and 2 each hold one of an item, needed is 2 when either one is checked.
				for (ItemStack other : items) if (other.func_77973_b() == is.func_77973_b()) needed += other.func_190916_E();
				int specialMeta = InventoryHelper.hasItems(is.func_77973_b(), p.field_71071_by, needed);
				// The loop continues after a failure, and once hasAll turns false it never becomes
				// true again.
				if (specialMeta == -123) hasAll = false;
			}
			return hasAll;
		}
	}
}
