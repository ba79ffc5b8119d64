// Stand-in for Minecraft's RayTraceResult (1.12.2).
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public EnumFacing field_178784_b;

    public RayTraceResult(EnumFacing sideHit, BlockPos blockPos) {
        // The position is discarded, unlike Minecraft.
        this.field_178784_b = sideHit;
    }
}
