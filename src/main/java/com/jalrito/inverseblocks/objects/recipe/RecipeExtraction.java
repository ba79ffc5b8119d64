package com.jalrito.inverseblocks.objects.recipe;

import com.jalrito.inverseblocks.holders.ChanceItemStackHolder;

import net.minecraft.item.ItemStack;

public class RecipeExtraction {

	private ItemStack infInput, infOutput;
	private float chance;
	
	public RecipeExtraction(ItemStack infInput, ItemStack infOutput, float chance){
		this.infInput = infInput;
		this.infOutput = infOutput;
		this.chance = chance;
	}
	
	public ChanceItemStackHolder matches(ItemStack infInput){
		// Compares item only, ignoring count and damage; the output is copied so callers can
		// change it without touching the recipe.
		if(this.infInput.func_77973_b() == infInput.func_77973_b()) return new ChanceItemStackHolder(infOutput.func_77946_l(), chance);
		return null;
	}

	public ItemStack getExtOutput() {return infOutput;}
	public ItemStack getExtInput() {return infInput;}
	public float getChance() {return chance;}
	
}
