/*
 * Defines two creative-inventory tabs, one for items and one for blocks, and each uses a mod
 * object as its icon. BlockBase and ItemBlockBase add themselves to the block tab.
 */
package com.jalrito.inverseblocks.objects;

import com.jalrito.inverseblocks.objects.blocks.ModBlocks;
import com.jalrito.inverseblocks.objects.items.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ModTabs {

	public static CreativeTabs itemTab = new CreativeTabs("inverseblocks_tab_i")
	{
		@Override
		public ItemStack func_78016_d() 
		{
			return new ItemStack(ModItems.INVERSE_MATTER);
		}
	};


	public static CreativeTabs blockTab = new CreativeTabs("inverseblocks_tab_b")
	{
		@Override
		public ItemStack func_78016_d() 
		{
			// The icon is the item form of the infusion block.
			return new ItemStack(Item.func_150898_a(ModBlocks.INFUSION));
		}
	};
}
