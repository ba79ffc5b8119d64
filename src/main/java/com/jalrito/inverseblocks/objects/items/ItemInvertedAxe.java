/*
 * A diamond axe that smelts what it chops. When a player on the server starts breaking a block the
 * axe is effective on, it gathers that block's drops. Each drop with a furnace recipe is swapped
 * for its smelted result, and each drop is spawned at the block's position. The block is then
 * removed without its own drops, and the axe loses one durability. Returning true replaces normal
 * breaking, while other blocks and the client fall through with false.
 */
package com.jalrito.inverseblocks.objects.items;

import com.jalrito.inverseblocks.main.InverseBlocks;
import com.jalrito.inverseblocks.objects.ObjectModeled;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;

public class ItemInvertedAxe extends ItemAxe implements ObjectModeled{

	protected ItemInvertedAxe(String name) {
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
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) {
    	if(player instanceof EntityPlayer && !player.field_70170_p.field_72995_K) {
    		if(player.field_70170_p.func_180495_p(pos).func_177230_c().isToolEffective("axe", player.field_70170_p.func_180495_p(pos))) {
    			NonNullList<ItemStack> drops = NonNullList.func_191196_a();
    			int lvl = 0;
    			// The enchantment map has no entry when the stack lacks this enchantment, so the
    			// level passed to getDrops stays 0.
    			if(EnchantmentHelper.func_82781_a(stack).get(Enchantments.field_185308_t) != null) {
    				lvl = EnchantmentHelper.func_82781_a(stack).get(Enchantments.field_185308_t);
    			}
			    player.field_70170_p.func_180495_p(pos).func_177230_c().getDrops(drops, player.field_70170_p, pos, player.field_70170_p.func_180495_p(pos), lvl);
			    for(ItemStack is : drops) {
			    	// The smelting lookup yields an empty stack for items without a recipe
			    	if(!FurnaceRecipes.func_77602_a().func_151395_a(is).func_190926_b()) {
			    		// Drops are spawned at the block's integer coordinates, which is its
			    		// corner rather than its centre.
			    		EntityItem ei = new EntityItem(player.field_70170_p, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), FurnaceRecipes.func_77602_a().func_151395_a(is).func_77946_l());	
			    		player.field_70170_p.func_72838_d(ei);
			    	}
			    	else {
		    			// Drops without a smelting recipe spawn unchanged.
		    			EntityItem ei = new EntityItem(player.field_70170_p, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), is);	
		    			player.field_70170_p.func_72838_d(ei);
			    	}
			    }
			    // False removes the block without its normal drops. They were already spawned
			    // above, and dropping them here would double them.
			    player.field_70170_p.func_175655_b(pos, false);
			    // Wear is one point per block, charged to the breaking player.
			    stack.func_77972_a(1, player);
    			return true;
    		}
    		else return false;
    	}
    	else return false;
    }
}
