/*
 * Defines the liquid_essence fluid with still and flowing textures under inverseblocks:fluids and
 * a temperature of 500.
 */
package com.jalrito.inverseblocks.objects.fluids;

import net.minecraft.util.ResourceLocation;

public class FluidEssence extends FluidBase {

	public FluidEssence() {
		super("liquid_essence", new ResourceLocation("inverseblocks:fluids/essence_still"), new ResourceLocation("inverseblocks:fluids/essence_flowing"));
		setTemperature(500);
	}

}
