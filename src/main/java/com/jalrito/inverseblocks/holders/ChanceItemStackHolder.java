/*
 * Pairs an item stack with a float chance; both values are set only in the constructor and have no
 * setters.
 */
package com.jalrito.inverseblocks.holders;

import net.minecraft.item.ItemStack;

public class ChanceItemStackHolder {
    private ItemStack is;
    private float chance;

    public ChanceItemStackHolder(ItemStack is, float chance){
        this.is = is;
        this.chance = chance;
    }

    public ItemStack getIs() {
        return is;
    }

    public float getChance() {
        return chance;
    }
}
