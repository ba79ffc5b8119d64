/*
 * Tests the two inverted tools by holding one in the server player's main hand and mining through
 * the player's interaction manager. The pickaxe breaks a ring of blocks in the plane of the face
 * its look trace hits, and the axe replaces a wooden block's drops with their smelted results
 * while keeping fortune's extra drops.
 */
package com.jalrito.inverseblocks;

import static org.junit.Assert.assertEquals;

import com.jalrito.inverseblocks.objects.items.ModItems;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import org.junit.Test;

public class ToolsTest extends Scene {
	private final BlockPos pos = new BlockPos(0, 64, 0);

	/**
	 * Returns the same stack it equips, so its damage can be read after mining.
	 */
	private ItemStack hold(ItemStack tool) {
		player.func_184611_a(EnumHand.MAIN_HAND, tool);
		return tool;
	}

	@Test
	public void invertedPickaxeBreaksTheRingAroundTheBlockInThePlaneOfTheFaceHit() {
		// A 3x3 wall in the x-y plane at z 0, centred on pos.
		for (int x = -1; x <= 1; x++) {
			for (int y = 63; y <= 65; y++) {
				world.func_175656_a(new BlockPos(x, y, 0), Blocks.field_150347_e.func_176223_P());
			}
		}
		ItemStack pickaxe = hold(new ItemStack(ModItems.INVERTED_PICKAXE));
		// Eyes at the block's height, two blocks to its north, looking south at its north face.
		player.func_70107_b(0.5, 64.5 - 1.62, -2.5);
		player.field_70177_z = 0;
		player.field_70125_A = 0;
		player.field_71134_c.func_180237_b(pos);
		for (int x = -1; x <= 1; x++) {
			for (int y = 63; y <= 65; y++) {
				assertEquals(Blocks.field_150350_a, world.func_180495_p(new BlockPos(x, y, 0)).func_177230_c());
			}
		}
		// The whole ring gives 9 drops but costs the pickaxe only 1 damage.
		assertEquals(9, droppedItems(world).size());
		assertEquals(1, pickaxe.func_77952_i());

		// Looking straight up, the trace hits no face: only the mined block breaks.
		world.func_175656_a(pos, Blocks.field_150347_e.func_176223_P());
		world.func_175656_a(new BlockPos(1, 64, 0), Blocks.field_150347_e.func_176223_P());
		player.field_70125_A = -90;
		player.field_71134_c.func_180237_b(pos);
		assertEquals(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
		assertEquals(Blocks.field_150347_e, world.func_180495_p(new BlockPos(1, 64, 0)).func_177230_c());
		// The single break still costs 1 damage, bringing it to 2.
		assertEquals(2, pickaxe.func_77952_i());
	}

	@Test
	public void invertedAxeSmeltsWhatAWoodenBlockDropsWithFortune() {
		ItemStack axe = hold(new ItemStack(ModItems.INVERTED_AXE));
		world.func_175656_a(pos, Blocks.field_150364_r.func_176223_P());
		player.field_71134_c.func_180237_b(pos);
		assertEquals(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
		List<ItemStack> drops = droppedItems(world);
		assertEquals(1, drops.size());
		assertEquals(Items.field_151044_h, drops.get(0).func_77973_b());
		// The one drop is smelted to field_151044_h with damage 1.
		assertEquals(1, drops.get(0).func_77960_j());
		assertEquals(1, axe.func_77952_i());

		// A wooden block that drops one log more for each level of fortune.
		Block luckyWood = new Block(Material.field_151575_d) {
			@Override
			public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
				// Fortune 2 runs i from 0 to 2, giving three logs.
				for (int i = 0; i <= fortune; i++) {
					drops.add(new ItemStack(Blocks.field_150364_r));
				}
			}
		};
		axe.func_77966_a(Enchantments.field_185308_t, 2);
		world.field_72996_f.clear();
		world.func_175656_a(pos, luckyWood.func_176223_P());
		player.field_71134_c.func_180237_b(pos);
		// Three drops show the axe passes its fortune level on and smelts each drop on its own.
		assertEquals(3, droppedItems(world).size());

		world.field_72996_f.clear();
		world.func_175656_a(pos, Blocks.field_150347_e.func_176223_P());
		player.field_71134_c.func_180237_b(pos);
		// A block that is not wood drops itself unchanged.
		assertEquals(Blocks.field_150347_e.getRegistryName(), droppedItems(world).get(0).func_77973_b().getRegistryName());
	}
}
