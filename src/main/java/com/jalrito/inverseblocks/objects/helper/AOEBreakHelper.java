/*
 * Calls world.func_175655_b(position, true) on the eight positions around pos in the plane facing
 * side, leaving pos itself out. For UP or DOWN that plane is horizontal. For EAST or WEST it spans
 * north-south and up-down, and for NORTH or SOUTH it spans east-west and up-down. The three checks
 * exclude each other, so at most one set of eight runs per call, and a null side matches none.
 */
package com.jalrito.inverseblocks.objects.helper;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AOEBreakHelper {

	public static void breakBlocks(World world, EnumFacing side, BlockPos pos) {
		// E.g. pos (10, 64, 10) with side UP reaches x 9 to 11 and z 9 to 11 at y 64, every pair
		// except (10, 10).
		if (side == EnumFacing.UP || side == EnumFacing.DOWN) {
			BlockPos n 	= pos.func_177972_a(EnumFacing.NORTH);
			BlockPos s 	= pos.func_177972_a(EnumFacing.SOUTH);
			BlockPos w 	= pos.func_177972_a(EnumFacing.WEST);
			BlockPos e 	= pos.func_177972_a(EnumFacing.EAST);
			// Corners come from the already shifted n and s positions, so each one is a step along
			// both axes from pos.
			BlockPos nw = n.func_177972_a(EnumFacing.WEST);
			BlockPos sw = s.func_177972_a(EnumFacing.WEST);
			BlockPos ne = n.func_177972_a(EnumFacing.EAST);
			BlockPos se = s.func_177972_a(EnumFacing.EAST);
			world.func_175655_b(n, true);
			world.func_175655_b(s, true);
			world.func_175655_b(w, true);
			world.func_175655_b(e, true);
			world.func_175655_b(nw, true);
			world.func_175655_b(sw, true);
			world.func_175655_b(ne, true);
			world.func_175655_b(se, true);
		}
		if (side == EnumFacing.EAST || side == EnumFacing.WEST) {
			BlockPos u 	= pos.func_177972_a(EnumFacing.UP);
			BlockPos d 	= pos.func_177972_a(EnumFacing.DOWN);
			BlockPos n	= pos.func_177972_a(EnumFacing.NORTH);
			BlockPos s	= pos.func_177972_a(EnumFacing.SOUTH);
			BlockPos un = u.func_177972_a(EnumFacing.NORTH);
			BlockPos dn = d.func_177972_a(EnumFacing.NORTH);
			BlockPos us = u.func_177972_a(EnumFacing.SOUTH);
			BlockPos ds = d.func_177972_a(EnumFacing.SOUTH);
			world.func_175655_b(n, true);
			world.func_175655_b(s, true);
			world.func_175655_b(u, true);
			world.func_175655_b(d, true);
			world.func_175655_b(un, true);
			world.func_175655_b(dn, true);
			world.func_175655_b(us, true);
			world.func_175655_b(ds, true);
		}
		if (side == EnumFacing.NORTH || side == EnumFacing.SOUTH) {
			BlockPos u 	= pos.func_177972_a(EnumFacing.UP);
			BlockPos d 	= pos.func_177972_a(EnumFacing.DOWN);
			BlockPos e	= pos.func_177972_a(EnumFacing.EAST);
			BlockPos w	= pos.func_177972_a(EnumFacing.WEST);
			BlockPos ue = u.func_177972_a(EnumFacing.EAST);
			BlockPos de = d.func_177972_a(EnumFacing.EAST);
			BlockPos uw = u.func_177972_a(EnumFacing.WEST);
			BlockPos dw = d.func_177972_a(EnumFacing.WEST);
			world.func_175655_b(u, true);
			world.func_175655_b(d, true);
			world.func_175655_b(e, true);
			world.func_175655_b(w, true);
			world.func_175655_b(ue, true);
			// Covers the same eight positions as the other branches, only listed in a different
			// order.
			world.func_175655_b(dw, true);
			world.func_175655_b(uw, true);
			world.func_175655_b(de, true);
		}
	}
}
