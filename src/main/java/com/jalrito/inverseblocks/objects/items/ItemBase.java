/*
 * Common item base that sets the name, creative tab and inventory model, and adds every instance
 * to ModItems.items as it is constructed.
 */
package com.jalrito.inverseblocks.objects.items;

import com.jalrito.inverseblocks.main.InverseBlocks;
import com.jalrito.inverseblocks.objects.ModTabs;
import com.jalrito.inverseblocks.objects.ObjectModeled;

import net.minecraft.item.Item;

public class ItemBase extends Item implements ObjectModeled {
	
	public ItemBase(String name) {
		setRegistryName(name);
		func_77655_b(name);
		
		func_77637_a(ModTabs.itemTab);
		
		ModItems.items.add(this);
	}
	
	@Override
	public void registerModels() {
		InverseBlocks.proxy.registerItemRenderer(this, 0, "inventory");
	}
}
