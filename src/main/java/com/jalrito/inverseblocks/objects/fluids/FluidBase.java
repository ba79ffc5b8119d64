/*
 * Forge fluid whose constructor appends each new instance to the shared ModFluids.fluids list.
 */
package com.jalrito.inverseblocks.objects.fluids;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class FluidBase extends Fluid {

	public FluidBase(String fluidName, ResourceLocation still, ResourceLocation flowing) {
		super(fluidName, still, flowing);
		ModFluids.fluids.add(this);
	}
}
