/*
 * An item whose damage value picks a journal entry from EnumInfo. The tooltip hook renames the
 * stack after its entry number, and using it prints the entry text in chat. A damage with no
 * matching entry leaves the name unchanged and prints nothing.
 */
package com.jalrito.inverseblocks.objects.items;

import com.jalrito.inverseblocks.objects.info.EnumInfo;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemInfoPage extends ItemBase {

	public ItemInfoPage(String name) {
		super(name);
		this.func_77627_a(true);
		this.func_77625_d(1);
		// Seven with the constants shown, so damages 0 to 6 map to entries.
		this.func_77656_e(EnumInfo.values().length);
	}
	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		int meta = stack.func_77960_j();
		
		for(EnumInfo e : EnumInfo.values()) {
			if(e.getMeta() == meta) {
				// Meta 0 becomes "Entry no. 1". The reset code keeps earlier formatting from
				// carrying into the new name.
				stack.func_151001_c(TextFormatting.RESET.toString() + "Entry no. " + (e.getMeta() + 1));
			break;
			}
		}
	}
	
	@Override
	public boolean func_77645_m() { 
		return false;
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack)
	{
		return false;
	}
	
    @Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		int meta;
		
    	// Only the client world prints the message, so it appears once and only for the local
    	// player. The server returns the default result.
    	if(!worldIn.field_72995_K) {
    		return super.func_77659_a(worldIn, playerIn, handIn);
    	}
    		meta = playerIn.func_184586_b(handIn).func_77960_j();
    		for(EnumInfo e : EnumInfo.values()) {
    			if(e.getMeta() == meta) {
    				TextComponentString t = new TextComponentString(e.getText());
    				// Entry text is shown in yellow.
    				t.func_150256_b().func_150238_a(TextFormatting.YELLOW);
    				playerIn.func_145747_a(t);
    			break;
    			}
    		}
    	
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
