/*
 * The essence extractor block is a BlockMachine tied to the extractor GUI id. It gives each block
 * a new TileEntityEssenceExtractor, whose north and down handlers BlockMachine drops when the
 * block is broken.
 */
package com.jalrito.inverseblocks.objects.blocks;

import com.jalrito.inverseblocks.objects.gui.ModGuiHandler;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceExtractor;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockEssenceExtractor extends BlockMachine {

	public BlockEssenceExtractor(String name, Material material) {
		super(name, material, ModGuiHandler.EXTRACTOR_GUI);
	}

	/**
	 * The meta argument is unused; each call returns a new extractor.
	 */
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityEssenceExtractor();
	}
}
