// Stand-in for Minecraft's FurnaceRecipes (1.12.2), with a few vanilla smeltings.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
    private final Map<Item, ItemStack> smeltingList = new HashMap<Item, ItemStack>();

    private FurnaceRecipes() {
        smeltingList.put(Item.func_150898_a(Blocks.field_150364_r), new ItemStack(Items.field_151044_h, 1, 1));
        smeltingList.put(Item.func_150898_a(Blocks.field_150366_p), new ItemStack(Items.field_151042_j));
    }

    public static FurnaceRecipes func_77602_a() {
        return SMELTING_BASE;
    }

    public ItemStack func_151395_a(ItemStack stack) {
        // Keyed by item alone, ignoring metadata. Minecraft compares metadata too.
        ItemStack result = smeltingList.get(stack.func_77973_b());
        return result == null ? ItemStack.field_190927_a : result;
    }
}
