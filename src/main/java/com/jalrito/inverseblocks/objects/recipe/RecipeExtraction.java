/*
 * One extraction recipe: an input stack, an output stack and a chance, matched on the input's item
 * alone.
 */
package com.jalrito.inverseblocks.objects.recipe;

import com.jalrito.inverseblocks.holders.ChanceItemStackHolder;

import net.minecraft.item.ItemStack;

public class RecipeExtraction {

	private ItemStack input, output;
	private float chance;
	
	public RecipeExtraction(ItemStack input, ItemStack output, float chance){
		this.input = input;
		this.output = output;
		this.chance = chance;
	}
	
	/**
	 * Compares only func_77973_b, so any count or damage of the given stack matches. On a match it
	 * wraps output.func_77946_l() with the chance; otherwise it returns null.
	 */
	public ChanceItemStackHolder matches(ItemStack input){
		if(this.input.func_77973_b() == input.func_77973_b()) return new ChanceItemStackHolder(output.func_77946_l(), chance);
		return null;
	}

	public ItemStack getExtOutput() {return output;}
	public ItemStack getExtInput() {return input;}
	public float getChance() {return chance;}
	
}
