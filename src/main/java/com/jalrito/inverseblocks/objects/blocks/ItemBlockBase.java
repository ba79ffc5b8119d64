/*
 * Inventory item form of a BlockBase. It shares the block's name and is placed in the block tab.
 */
package com.jalrito.inverseblocks.objects.blocks;

import com.jalrito.inverseblocks.main.InverseBlocks;
import com.jalrito.inverseblocks.objects.ModTabs;
import com.jalrito.inverseblocks.objects.ObjectModeled;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class ItemBlockBase extends ItemBlock implements ObjectModeled
{

	public ItemBlockBase(Block block, String name) 
	{
		super(block);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(ModTabs.blockTab);
	}

	@Override
	public void registerModels() 
	{
		// Only metadata 0 is bound to the inventory model variant.
		InverseBlocks.proxy.registerItemRenderer(this, 0, "inventory");	
	}

}
