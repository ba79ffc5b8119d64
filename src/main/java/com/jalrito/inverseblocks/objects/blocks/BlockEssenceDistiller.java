/*
 * Machine block backed by a TileEntityEssenceDistiller. Using the block opens the distiller GUI.
 * Breaking it on the server drops everything held in the item handlers the tile entity exposes on
 * its north and down faces, and only then runs the normal break logic. It renders in the cutout
 * layer.
 */
package com.jalrito.inverseblocks.objects.blocks;

import com.jalrito.inverseblocks.main.InverseBlocks;
import com.jalrito.inverseblocks.objects.gui.ModGuiHandler;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceDistiller;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class BlockEssenceDistiller extends BlockBase implements ITileEntityProvider {

	public BlockEssenceDistiller(String name, Material material) {
		super(name, material);
		
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityEssenceDistiller();
	}
	
	@Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
    {
		// Opening the GUI always counts as handling the click. The GUI id tells ModGuiHandler
		// which screen and container to build for this position.
		playerIn.openGui(InverseBlocks.instance, ModGuiHandler.DISTILLER_GUI, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149751_l(IBlockState state) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
    
    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        // Only the server spawns the drops, so the items are not created twice.
        if (!worldIn.field_72995_K)
        {
            // The cast assumes the tile entity at this position is still the distiller, which
            // holds because func_149915_a always creates one.
            TileEntityEssenceDistiller te = (TileEntityEssenceDistiller) worldIn.func_175625_s(pos);
            // Both faces are read because the tile entity may expose different slots on each side,
            // and emptying both keeps any contents from being lost.
            IItemHandler handler1 = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH);
            IItemHandler handler2 = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
            for(int i = 0; i < handler1.getSlots(); i++)
            {
                // Empty stacks are skipped. Each non-empty stack drops whole at the block's
                // integer corner coordinates, not its centre; for a block at (10, 64, -3) the item
                // appears at exactly (10, 64, -3).
                if (!handler1.getStackInSlot(i).func_190926_b()) {
                    EntityItem ei=new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), handler1.getStackInSlot(i));
                    worldIn.func_72838_d(ei);
                }
            }
            for(int i = 0; i < handler2.getSlots(); i++)
            {
            	if (!handler2.getStackInSlot(i).func_190926_b()) {
                    EntityItem ei=new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), handler2.getStackInSlot(i));
                    worldIn.func_72838_d(ei);
                }
            }
        }
        // The parent call comes last so the tile entity still exists while its contents are read
        // above.
        super.func_180663_b(worldIn, pos, state);
    }

}
