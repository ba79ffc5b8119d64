/*
 * The infusion table block is a BlockMachine tied to the infusion GUI id. It creates a
 * TileEntityInfusion per block, the tile entity that SendRecipeMessage fills through
 * setGridContents.
 */
package com.jalrito.inverseblocks.objects.blocks;

import com.jalrito.inverseblocks.objects.gui.ModGuiHandler;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityInfusion;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockInfusion extends BlockMachine {

	public BlockInfusion(String name, Material material) {
		super(name, material, ModGuiHandler.INFUSION_GUI);
	}

	/**
	 * The meta argument is unused, so every table gets the same kind of fresh tile entity.
	 */
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityInfusion();
	}
}
