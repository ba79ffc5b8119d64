/*
 * Pairs an ordered input array with one output. Candidates are matched position by position on
 * func_77973_b, an equal func_190916_E and func_77952_i, where 32767 in the recipe accepts any
 * value.
 */
package com.jalrito.inverseblocks.objects.recipe;

import net.minecraft.item.ItemStack;

public class RecipeInfusion {

	private ItemStack[] infInputs;
	private ItemStack infOutput;
	
	public RecipeInfusion(ItemStack[] infInputs, ItemStack infOutput){
		this.infInputs = infInputs;
		this.infOutput = infOutput;
	}
	
	/**
	 * Loops over this recipe's length only, so candidate stacks beyond it are ignored, and the
	 * first mismatch returns null.
	 */
	public ItemStack matches(ItemStack[] infInputs){
		for(int i = 0; i < this.infInputs.length; i++){
			if(this.infInputs[i].func_77973_b() != infInputs[i].func_77973_b()) return null;
			if(this.infInputs[i].func_190916_E() != infInputs[i].func_190916_E()) return null;
			// 32767 acts as a wildcard damage value
			if(this.infInputs[i].func_77952_i() != infInputs[i].func_77952_i() && this.infInputs[i].func_77952_i() != 32767){
				return null;
			}
		}
		return infOutput.func_77946_l();
	}

	public ItemStack getInfOutput() {return infOutput;}
	public ItemStack[] getInfInputs() {return infInputs;}
	
}
