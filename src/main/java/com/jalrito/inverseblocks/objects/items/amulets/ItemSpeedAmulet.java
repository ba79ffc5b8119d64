/*
 * ItemAmulet subclass adding no members; the constructor forwards the name upward.
 */
package com.jalrito.inverseblocks.objects.items.amulets;

import com.jalrito.inverseblocks.objects.items.ItemAmulet;

public class ItemSpeedAmulet extends ItemAmulet {

	public ItemSpeedAmulet(String name) {
		super(name);
	}

}
