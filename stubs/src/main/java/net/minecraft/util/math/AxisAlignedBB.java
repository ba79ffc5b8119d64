// Stand-in for Minecraft's AxisAlignedBB (1.12.2).
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    public AxisAlignedBB(BlockPos from, BlockPos to) {
        field_72340_a = Math.min(from.func_177958_n(), to.func_177958_n());
        field_72338_b = Math.min(from.func_177956_o(), to.func_177956_o());
        field_72339_c = Math.min(from.func_177952_p(), to.func_177952_p());
        field_72336_d = Math.max(from.func_177958_n(), to.func_177958_n());
        field_72337_e = Math.max(from.func_177956_o(), to.func_177956_o());
        field_72334_f = Math.max(from.func_177952_p(), to.func_177952_p());
    }

    /** Whether the point lies inside the box (contains(Vec3d) in the game). */
    public boolean func_72318_a(double x, double y, double z) {
        // Points on the min faces count as inside; Minecraft's contains is strict on both faces.
        return x >= field_72340_a && x < field_72336_d && y >= field_72338_b && y < field_72337_e && z >= field_72339_c && z < field_72334_f;
    }
}
