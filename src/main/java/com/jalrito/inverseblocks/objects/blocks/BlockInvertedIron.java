package com.jalrito.inverseblocks.objects.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Block of inverse iron: every living entity that walks on it dies (EnumInfo METALSTUDIES3).
 */
public class BlockInvertedIron extends BlockBase {

	public BlockInvertedIron(String name, Material material) {
		super(name, material);
	}

	@Override
	public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
		// Only living entities are hit; dropped items and other entities are left alone.
		if (entityIn instanceof EntityLivingBase) {
			// Float.MAX_VALUE is far beyond any health value.
			entityIn.func_70097_a(DamageSource.field_76377_j, Float.MAX_VALUE);
		}
	}
}
