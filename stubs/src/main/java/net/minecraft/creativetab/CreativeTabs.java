// Stand-in for Minecraft's CreativeTabs (1.12.2).
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    /**
     * Label ignored; no tab is registered.
     */
    public CreativeTabs(String label) {
    }

    public abstract ItemStack func_78016_d();
}
