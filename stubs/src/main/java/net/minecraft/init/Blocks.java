// Stand-in for Minecraft's Blocks (1.12.2): plain vanilla blocks, each with its item block.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = get("air", Material.field_151579_a);
    public static final Block field_150339_S = get("iron_block", Material.field_151573_f);
    public static final Block field_150345_g = get("sapling", Material.field_151585_k);
    public static final Block field_150330_I = get("deadbush", Material.field_151585_k);
    public static final Block field_150349_c = get("grass", Material.field_151577_b);
    public static final Block field_150391_bh = get("mycelium", Material.field_151577_b);
    public static final Block field_150347_e = get("cobblestone", Material.field_151576_e);
    public static final Block field_150424_aL = get("netherrack", Material.field_151576_e);
    public static final Block field_150364_r = get("log", Material.field_151575_d);
    public static final Block field_150366_p = get("iron_ore", Material.field_151576_e);

    private static Block get(String name, Material material) {
        Block block = new Block(material).setRegistryName("minecraft", name);
        ForgeRegistries.BLOCKS.register(block);
        if (material != Material.field_151579_a) ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName("minecraft", name));
        return block;
    }
}
