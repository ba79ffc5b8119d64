/*
 * Two static helpers over an IInventory. removeItems takes a number of one item out across its
 * slots. hasItems totals one item across slots and returns the func_77952_i value of the last
 * matching stack, or -123 when the total falls short.
 */
package com.jalrito.inverseblocks.objects.helper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryHelper {

	public static void removeItems(IInventory inventory, Item item, int amount) {
		if (amount <= 0)
            return;

        // Slots are drained in ascending order. E.g. amount 10 with 4 in slot 0 and 8 in slot 2
        // empties slot 0, carries 6 and leaves 2 in slot 2. If the inventory holds fewer, every
        // matching stack is emptied and the method returns silently.
        for (int slot = 0, size = inventory.func_70302_i_(); slot < size; ++slot)
        {
            ItemStack is = inventory.func_70301_a(slot);

            if (is != null && item == is.func_77973_b())
            {
                int newAmount = is.func_190916_E() - amount;

                if (newAmount > 0) {
                    is.func_190920_e(newAmount);
                    return;
                } else
                {
                    inventory.func_70299_a(slot, ItemStack.field_190927_a);
                    amount = -newAmount;	// Set the amount to "overflow" if it's negative, so when the next slot is loaded, keep removing it
                    
                    if (amount == 0)
                        return;
                }
            }
        }
	}
	
	/**
	 * An amount of 0 or less always passes the final check, returning 0 if nothing matched.
	 */
	public static int hasItems(Item item, IInventory inventory, int amount) {
		int currCount = 0;
		int specialMeta = 0; // used to check if item meta is not 0
		for (int j = 0; j < inventory.func_70302_i_(); j++) {
			if (inventory.func_70301_a(j).func_77973_b() == item) {
				currCount += inventory.func_70301_a(j).func_190916_E();
				specialMeta = inventory.func_70301_a(j).func_77952_i();
			}
		}
		if (currCount >= amount) {
			return specialMeta;
		} else {
			return -123;
		}
	}
}
