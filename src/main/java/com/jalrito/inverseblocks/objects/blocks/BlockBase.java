/*
 * Common base for the mod's blocks. The constructor names the block and puts it in the block tab.
 * It also creates the block's item form and adds both to the lists that RegistryHandler registers.
 */
package com.jalrito.inverseblocks.objects.blocks;

import com.jalrito.inverseblocks.main.InverseBlocks;
import com.jalrito.inverseblocks.objects.ModTabs;
import com.jalrito.inverseblocks.objects.ObjectModeled;
import com.jalrito.inverseblocks.objects.items.ModItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class BlockBase extends Block implements ObjectModeled
{
	public BlockBase(String name, Material material) 
	{
		super(material);
		setRegistryName(name);
		this.func_149663_c(name);
		this.func_149711_c(4f);
		this.func_149647_a(ModTabs.blockTab);
		// Constructing a block also creates its ItemBlockBase, so every BlockBase gets an
		// inventory item without separate code. Subclasses must go through this constructor for
		// their block to be registered at all.
		ModItems.itemBlocks.add(new ItemBlockBase(this, name));
		ModBlocks.blocks.add(this);
	} 
	@Override
	public void registerModels()
	{
		InverseBlocks.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
		
	}
}
