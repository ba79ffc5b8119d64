// Stand-in for Forge's IItemHandler (1.12.2).
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/**
 * Forge's interface also declares insertItem, extractItem and getSlotLimit.
 */
public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);
}
