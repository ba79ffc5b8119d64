// Stand-in for Minecraft's Items (1.12.2): plain vanilla items.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemPickaxe;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = get("air", new Item());
    public static final Item field_151042_j = get("iron_ingot", new Item());
    public static final Item field_151114_aO = get("glowstone_dust", new Item());
    public static final Item field_151137_ax = get("redstone", new Item());
    public static final Item field_151116_aA = get("leather", new Item());
    public static final Item field_151078_bh = get("rotten_flesh", new Item());
    public static final Item field_151045_i = get("diamond", new Item());
    public static final Item field_151046_w = get("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.DIAMOND));
    public static final Item field_151056_x = get("diamond_axe", new ItemAxe(Item.ToolMaterial.DIAMOND));
    public static final Item field_151033_d = get("flint_and_steel", new Item().func_77625_d(1).func_77656_e(64));
    public static final Item field_151129_at = get("lava_bucket", new Item().func_77625_d(1));
    public static final Item field_151008_G = get("feather", new Item());
    /**
     * The food items here are plain items that cannot be eaten, unlike Minecraft's ItemFood.
     */
    public static final Item field_151083_be = get("cooked_beef", new Item());
    public static final Item field_151077_bg = get("cooked_chicken", new Item());
    public static final Item field_179559_bp = get("cooked_rabbit", new Item());
    public static final Item field_151102_aT = get("sugar", new Item());
    public static final Item field_151044_h = get("coal", new Item().func_77627_a(true));
    public static final Item field_151070_bp = get("spider_eye", new Item());
    public static final Item field_151007_F = get("string", new Item());
    public static final Item field_151016_H = get("gunpowder", new Item());
    public static final Item field_151079_bi = get("ender_pearl", new Item().func_77625_d(16));
    public static final Item field_151065_br = get("blaze_powder", new Item());
    public static final Item field_151133_ar = get("bucket", new Item().func_77625_d(16));

    private static Item get(String name, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", name));
        return item;
    }
}
