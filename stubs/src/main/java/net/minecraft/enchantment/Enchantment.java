// Stand-in for Minecraft's Enchantment (1.12.2).
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;

public class Enchantment {
    private static final List<Enchantment> REGISTRY = new ArrayList<Enchantment>();

    public Enchantment() {
        REGISTRY.add(this);
    }

    public static int func_185258_b(Enchantment enchantment) {
        return REGISTRY.indexOf(enchantment);
    }

    public static Enchantment func_185262_c(int id) {
        // An unknown id throws here, whereas Minecraft returns null.
        return REGISTRY.get(id);
    }
}
