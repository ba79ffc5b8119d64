/*
 * A diamond pickaxe that breaks an area. After a player mines a block on the server, it traces the
 * player's view to find the struck face. That face and the mined position go to
 * AOEBreakHelper.breakBlocks, and normal pickaxe handling then finishes the break. Non-players,
 * the client and traces that miss skip the area step.
 */
package com.jalrito.inverseblocks.objects.items;

import com.jalrito.inverseblocks.main.InverseBlocks;
import com.jalrito.inverseblocks.objects.ObjectModeled;
import com.jalrito.inverseblocks.objects.helper.AOEBreakHelper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class ItemInvertedPickaxe extends ItemPickaxe implements ObjectModeled {

	protected ItemInvertedPickaxe(String name) {
		super(Item.ToolMaterial.DIAMOND);
		this.func_77655_b(name);
		setRegistryName(name);
		this.func_77656_e(1561);
		ModItems.tools.add(this);
	}
	
	@Override
	public void registerModels() {
		InverseBlocks.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		if(entityLiving instanceof EntityPlayer && !worldIn.field_72995_K) {		        
	        // The ray trace is used only to find which face was hit, and breakBlocks picks its
	        // area from that face. A trace that misses returns null, and then only the mined
	        // block breaks.
	        RayTraceResult r = this.func_77621_a(worldIn, (EntityPlayer) entityLiving, false);
	        if (r == null) return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
	        EnumFacing side = r.field_178784_b;		        
            AOEBreakHelper.breakBlocks(worldIn, side, pos);			
            // The parent call still runs after the area break, so the usual per-block handling,
            // such as tool wear, applies to the mined block.
            return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
		}
		else {
			return super.func_179218_a(stack, worldIn, state, pos, entityLiving);			
		}
	}		
}
