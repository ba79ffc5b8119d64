/*
 * Holds the shared fluid and fluid-block lists plus the essence fluid; the essence block exists
 * only after init has run.
 */
package com.jalrito.inverseblocks.objects.fluids;

import java.util.ArrayList;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class ModFluids {
	/**
	 * Static fields initialise top to bottom, so both lists must stay above LIQUID_ESSENCE, whose
	 * constructor appends to fluids; declared below it, that append would hit null.
	 */
	public static final ArrayList<Fluid> fluids = new ArrayList<Fluid>();
    public static final ArrayList<BlockFluidClassic> fluidBlocks = new ArrayList<BlockFluidClassic>();
	
	// fluids
    public static final FluidEssence LIQUID_ESSENCE = new FluidEssence();
    
    // blocks
    public static BlockFluidBase LIQUID_ESSENCE_B;
    
    public static void init() {
    	LIQUID_ESSENCE_B = new BlockFluidBase(LIQUID_ESSENCE, Material.field_151586_h, "liquid_essence");
    }
}
