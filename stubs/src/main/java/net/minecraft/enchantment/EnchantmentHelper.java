// Stand-in for Minecraft's EnchantmentHelper (1.12.2).
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<Enchantment, Integer>();
        // Reads the ench list even for enchanted books, whose stored enchantment list Minecraft
        // reads instead.
        NBTTagList list = stack.func_77978_p() == null ? new NBTTagList() : stack.func_77978_p().func_150295_c("ench", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound entry = list.func_150305_b(i);
            map.put(Enchantment.func_185262_c(entry.func_74762_e("id")), entry.func_74762_e("lvl"));
        }
        return map;
    }
}
