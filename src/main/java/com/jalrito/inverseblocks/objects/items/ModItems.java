/*
 * Central list of the mod's items. The lists are filled as a side effect of construction: ItemBase
 * adds to items, and the two tools add to tools. The static fields below therefore fill them when
 * this class first loads.
 */
package com.jalrito.inverseblocks.objects.items;

import com.jalrito.inverseblocks.objects.blocks.ItemBlockBase;
import com.jalrito.inverseblocks.objects.items.amulets.ItemFireAmulet;
import com.jalrito.inverseblocks.objects.items.amulets.ItemFlightAmulet;
import com.jalrito.inverseblocks.objects.items.amulets.ItemSaturationAmulet;
import com.jalrito.inverseblocks.objects.items.amulets.ItemSpeedAmulet;

import java.util.ArrayList;

import net.minecraft.item.Item;

public class ModItems {
		
	/**
	 * Java runs static initializers in textual order, so these lists must stay above the item
	 * fields. Moved below, the constructors would add to a null list.
	 */
	public static ArrayList<ItemBase> items = new ArrayList<ItemBase>();
	public static ArrayList<Item> tools = new ArrayList<Item>();
	public static ArrayList<ItemBlockBase> itemBlocks = new ArrayList<ItemBlockBase>();

	public static final ItemBase INVERSE_MATTER = new ItemBase("inverse_matter");
	/**
	 * ItemInfoPage goes through ItemBase's constructor, so it lands in items too.
	 */
	public static final ItemBase INFO_PAGE = new ItemInfoPage("info_page");
	public static final ItemBase INVERSE_IRON = new ItemBase("iron_ingot_i");
	public static final ItemBase INVERTED_DIAMOND = new ItemBase("diamond_i");
	public static final ItemBase EMPTY_AMULET = new ItemBase("empty_amulet");
	
	public static final ItemFireAmulet FIRE_AMULET = new ItemFireAmulet("fire_amulet");
	public static final ItemFlightAmulet FLIGHT_AMULET = new ItemFlightAmulet("flight_amulet");
	public static final ItemSaturationAmulet SATURATION_AMULET = new ItemSaturationAmulet("saturation_amulet");
	public static final ItemSpeedAmulet SPEED_AMULET = new ItemSpeedAmulet("speed_amulet");
	
    /**
     * The tools are not ItemBase, so they go only into tools and register their own models.
     */
    public static final ItemInvertedPickaxe INVERTED_PICKAXE = new ItemInvertedPickaxe("pickaxe_i");
    public static final ItemInvertedAxe INVERTED_AXE = new ItemInvertedAxe("axe_i");
}
