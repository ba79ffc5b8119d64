// Stand-in for Minecraft's Enchantments (1.12.2).
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
    public static final Enchantment field_185308_t = new Enchantment();
}
