/*
 * This is the shared base of the mod's machine blocks. Subclasses pass a GUI id and supply the
 * tile entity, and this class handles right-click and breaking. A right-click opens the GUI with
 * the block's x, y and z. When the block breaks, on the server only, it reads the tile entity's
 * item handlers for the north and down faces and spawns their stacks as item entities. Only after
 * that does the normal removal run.
 */
package com.jalrito.inverseblocks.objects.blocks;

import com.jalrito.inverseblocks.main.InverseBlocks;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Machine block that opens its GUI on right-click and drops what its inventory holds when broken.
 */
public abstract class BlockMachine extends BlockBase implements ITileEntityProvider {

	/**
	 * This is the id passed to openGui. Each subclass takes it from a ModGuiHandler constant.
	 */
	private final int guiId;

	public BlockMachine(String name, Material material, int guiId) {
		super(name, material);
		this.guiId = guiId;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// The block's coordinates go with the id, so the GUI handler can find the tile entity
		// again.
		playerIn.openGui(InverseBlocks.instance, guiId, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		// Returning true marks the click as handled, whatever the hand or the face clicked.
		return true;
	}

	/**
	 * Drops run before super removes the tile entity. Down may expose a handler of its own (the
	 * output), so both are emptied when they differ.
	 */
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// Only the server world spawns the drops; on the client the block is just removed through
		// super.
		if (!worldIn.field_72995_K) {
			TileEntity te = worldIn.func_175625_s(pos);
			// North is the only side face asked for. It is the handler that the machine containers
			// show as their input slots.
			IItemHandler side = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH);
			IItemHandler down = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
			dropItems(worldIn, pos, side);
			// This is a reference comparison. When the tile entity returns one handler for both
			// faces, its stacks drop once, not twice.
			if (down != side) {
				dropItems(worldIn, pos, down);
			}
		}
		super.func_180663_b(worldIn, pos, state);
	}

	private static void dropItems(World worldIn, BlockPos pos, IItemHandler handler) {
		// Empty slots are skipped, so no empty item entities are spawned.
		for (int i = 0; i < handler.getSlots(); i++) {
			if (!handler.getStackInSlot(i).func_190926_b()) {
				// Each non-empty slot becomes one item entity at the block's integer corner
				// coordinates, with no offset to the block's centre.
				worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), handler.getStackInSlot(i)));
			}
		}
	}
}
