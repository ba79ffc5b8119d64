/*
 * Wraps a Forge fluid in a BlockFluidClassic block. The constructor sets the registry name, passes
 * its string to func_149663_c and records the block in ModFluids.fluidBlocks. render, kept to the
 * client by @SideOnly, installs a custom state mapper built around BlockFluidClassic.LEVEL.
 */
package com.jalrito.inverseblocks.objects.fluids;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockFluidBase extends BlockFluidClassic {
	
	public BlockFluidBase (Fluid fluid, Material material, String name) {
		super(fluid, material);
		setRegistryName(name);
		func_149663_c(getRegistryName().toString());
		// Each new instance is appended, so constructing it twice lists two blocks.
		ModFluids.fluidBlocks.add(this);
	}
	
	@SideOnly(Side.CLIENT)
	public void render() {
		ModelLoader.setCustomStateMapper(this, new StateMap.Builder().func_178442_a(BlockFluidClassic.LEVEL).func_178441_a());
	}
}
