/*
 * Holds each mod block as a static constant. Constructing each one runs the BlockBase constructor,
 * which fills both this class's list and the item-block list.
 */
package com.jalrito.inverseblocks.objects.blocks;

import java.util.ArrayList;

import net.minecraft.block.material.Material;

public class ModBlocks {
	/**
	 * Must be declared before the constants. Static fields initialise in order and the
	 * constructors add to this list, so declaring it later would leave it null while they run.
	 */
	public static ArrayList<BlockBase> blocks = new ArrayList<BlockBase>();
	
	public static final BlockInvertedIron INVERTED_IRON_BLOCK = new BlockInvertedIron("iron_block_i", Material.field_151573_f);
	
	public static final BlockMobGrinder MOB_GRINDER = new BlockMobGrinder("mob_grinder", Material.field_151573_f);
	
	public static final BlockInfusion INFUSION = new BlockInfusion("infusion", Material.field_151573_f);
	
	public static final BlockCharger CHARGER = new BlockCharger("charger", Material.field_151573_f);
	
	public static final BlockEssenceExtractor ESSENCE_EXTRACTOR = new BlockEssenceExtractor("essence_extractor", Material.field_151573_f);
	
	public static final BlockEssenceDistiller ESSENCE_DISTILLER = new BlockEssenceDistiller("essence_distiller", Material.field_151573_f);
	
}
