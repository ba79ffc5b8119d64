/*
 * Block whose only addition to BlockBase is creating a TileEntityMobGrinder for each placed block.
 */
package com.jalrito.inverseblocks.objects.blocks;

import com.jalrito.inverseblocks.objects.tileentity.TileEntityMobGrinder;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockMobGrinder extends BlockBase implements ITileEntityProvider {

	public BlockMobGrinder(String name, Material material) 
	{
		super(name, material);
	}
	/**
	 * Meta is ignored, so every block state gets the same tile entity type.
	 */
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityMobGrinder();
	}
	

}
