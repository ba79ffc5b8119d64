/*
 * Holds two static recipe registries, one for infusion and one for extraction. The init methods
 * fill them, and the lookup methods scan them in insertion order. initInfusionRecipes and
 * initExtractionRecipes must run before any lookup, because the lists start empty and a lookup
 * returns null when nothing matches. Calling an init method twice appends duplicate entries, and
 * lookups still return the first match. The getters hand out the live lists, so changes made by
 * callers affect later lookups.
 */
package com.jalrito.inverseblocks.objects.recipe;

import com.jalrito.inverseblocks.holders.ChanceItemStackHolder;
import com.jalrito.inverseblocks.objects.blocks.ModBlocks;
import com.jalrito.inverseblocks.objects.items.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ModRecipeHandler {

	/**
	 * Order matters here: getResultInfusion returns the first recipe that matches, so an earlier
	 * entry shadows a later one with the same inputs.
	 */
	private static List<RecipeInfusion> infusionRecipes = new ArrayList<RecipeInfusion>();
	private static List<RecipeExtraction> extractionRecipes = new ArrayList<RecipeExtraction>();
	
	public static void initInfusionRecipes(){
		// Each infusion input is five stacks, and RecipeInfusion.matches compares them position by
		// position, so this order is part of the recipe. The first stack omits a count, which in
		// ItemStack defaults to 1, the same as the explicit 1 in the next three.
		ItemStack[] in = {
				new ItemStack(ModItems.INVERSE_MATTER),
				new ItemStack(ModItems.INVERSE_MATTER, 1),
				new ItemStack(ModItems.INVERSE_MATTER, 1),
				new ItemStack(ModItems.INVERSE_MATTER, 1),
				new ItemStack(Item.func_150898_a(Blocks.field_150339_S))
		};
		infusionRecipes.add(new RecipeInfusion(in, new ItemStack(ModBlocks.INVERTED_IRON_BLOCK)));
		
		// Each call below registers two recipes, one in each direction; see
		// createSimpleTransmutation.
		createSimpleTransmutation(new ItemStack(Items.field_151116_aA), new ItemStack(Items.field_151078_bh));
		createSimpleTransmutation(new ItemStack(Blocks.field_150345_g), new ItemStack(Blocks.field_150330_I));
		createSimpleTransmutation(new ItemStack(Blocks.field_150349_c), new ItemStack(Blocks.field_150391_bh));
		createSimpleTransmutation(new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150424_aL));
		
		in = new ItemStack[]{
				new ItemStack(ModItems.INVERSE_MATTER, 16),
				new ItemStack(ModItems.INVERSE_MATTER, 16),
				new ItemStack(ModItems.INVERSE_MATTER, 16),
				new ItemStack(ModItems.INVERSE_MATTER, 16),
				new ItemStack(Items.field_151045_i)
		};
		infusionRecipes.add(new RecipeInfusion(in, new ItemStack(ModItems.INVERTED_DIAMOND)));
		
		in = new ItemStack[]{
				new ItemStack(ModItems.INVERTED_DIAMOND),
				new ItemStack(ModItems.INVERTED_DIAMOND),
				new ItemStack(ModItems.INVERTED_DIAMOND),
				new ItemStack(ModItems.INVERTED_DIAMOND),
				new ItemStack(Items.field_151046_w, 1, 0)
		};
		infusionRecipes.add(new RecipeInfusion(in, new ItemStack(ModItems.INVERTED_PICKAXE)));
		
		in = new ItemStack[]{
				new ItemStack(Items.field_151033_d),
				new ItemStack(ModItems.INVERTED_DIAMOND),
				new ItemStack(Items.field_151129_at),
				new ItemStack(Items.field_151033_d),
				new ItemStack(ModItems.EMPTY_AMULET)
		};
		infusionRecipes.add(new RecipeInfusion(in, new ItemStack(ModItems.FIRE_AMULET)));
		
		in = new ItemStack[]{
				new ItemStack(ModItems.INVERTED_DIAMOND),
				new ItemStack(Items.field_151008_G),
				new ItemStack(ModItems.INVERTED_DIAMOND),
				new ItemStack(ModItems.INVERTED_DIAMOND),
				new ItemStack(ModItems.EMPTY_AMULET)
		};
		infusionRecipes.add(new RecipeInfusion(in, new ItemStack(ModItems.FLIGHT_AMULET)));
		
		in = new ItemStack[]{
				new ItemStack(Items.field_151083_be),
				new ItemStack(ModItems.INVERTED_DIAMOND),
				new ItemStack(Items.field_151077_bg),
				new ItemStack(Items.field_179559_bp),
				new ItemStack(ModItems.EMPTY_AMULET)
		};
		infusionRecipes.add(new RecipeInfusion(in, new ItemStack(ModItems.SATURATION_AMULET)));
		
		in = new ItemStack[]{
				new ItemStack(Items.field_151102_aT),
				new ItemStack(ModItems.INVERTED_DIAMOND),
				new ItemStack(Items.field_151102_aT),
				new ItemStack(Items.field_151102_aT),
				new ItemStack(ModItems.EMPTY_AMULET)
		};
		infusionRecipes.add(new RecipeInfusion(in, new ItemStack(ModItems.SPEED_AMULET)));
		
		in = new ItemStack[]{
				new ItemStack(Items.field_151044_h, 1, 32767),
				new ItemStack(ModItems.INVERTED_DIAMOND),
				new ItemStack(Items.field_151044_h, 1, 32767),
				new ItemStack(Items.field_151044_h, 1, 32767),
				new ItemStack(Items.field_151056_x, 1, 0)
		};
		infusionRecipes.add(new RecipeInfusion(in, new ItemStack(ModItems.INVERTED_AXE)));
	}
	/**
	 * Each entry maps one input item to INVERSE_MATTER with a chance. TileEntityEssenceExtractor
	 * compares the chance against Random.nextFloat, so 0.2F succeeds about one time in five and
	 * 0.9F about nine in ten.
	 */
	public static void initExtractionRecipes(){
		extractionRecipes.add(new RecipeExtraction(new ItemStack(Items.field_151078_bh),
				new ItemStack(ModItems.INVERSE_MATTER), 0.2F));
		extractionRecipes.add(new RecipeExtraction(new ItemStack(Items.field_151070_bp),
				new ItemStack(ModItems.INVERSE_MATTER), 0.4F));
		extractionRecipes.add(new RecipeExtraction(new ItemStack(Items.field_151007_F),
				new ItemStack(ModItems.INVERSE_MATTER), 0.1F));
		extractionRecipes.add(new RecipeExtraction(new ItemStack(Items.field_151016_H),
				new ItemStack(ModItems.INVERSE_MATTER), 0.2F));
		extractionRecipes.add(new RecipeExtraction(new ItemStack(Items.field_151079_bi),
				new ItemStack(ModItems.INVERSE_MATTER), 0.9F));
		extractionRecipes.add(new RecipeExtraction(new ItemStack(Items.field_151065_br),
				new ItemStack(ModItems.INVERSE_MATTER), 0.3F));
	}
	
	/**
	 * Returns the output of the first recipe whose matches result is neither null nor
	 * func_190926_b, or null when none match. matches indexes input by each recipe's own length,
	 * so input must hold at least five stacks for the recipes registered here.
	 */
	public static ItemStack getResultInfusion(ItemStack... input){
		for(RecipeInfusion r : infusionRecipes){
			ItemStack res = r.matches(input);
			if(res != null && !res.func_190926_b()) return res;
		}
		return null;
	}
	public static List<RecipeInfusion> getInfusionRecipes() {return infusionRecipes;}
	
	/**
	 * Returns the holder from the first extraction recipe whose input item equals that of input,
	 * or null when none does. Count and damage of input play no part in the match.
	 */
	public static ChanceItemStackHolder getResultExtraction(ItemStack input){
		for(RecipeExtraction r : extractionRecipes){
			ChanceItemStackHolder res = r.matches(input);
			if(res != null) return res;
		}
		return null;
	}
	public static List<RecipeExtraction> getExtractionRecipes() {return extractionRecipes;}
	
	/**
	 * Registers two recipes that turn item1 into item2 and item2 back into item1, each with the
	 * same four single INVERSE_MATTER stacks. item1 and item2 are placed in the recipes as given,
	 * each serving once as an input and once as an output, so both recipes share them.
	 */
	private static void createSimpleTransmutation(ItemStack item1, ItemStack item2){
		ItemStack[] in = {
				new ItemStack(ModItems.INVERSE_MATTER),
				new ItemStack(ModItems.INVERSE_MATTER, 1),
				new ItemStack(ModItems.INVERSE_MATTER, 1),
				new ItemStack(ModItems.INVERSE_MATTER, 1),
				item1
		};
		infusionRecipes.add(new RecipeInfusion(in, item2));
		
		ItemStack[] in2 = {
				new ItemStack(ModItems.INVERSE_MATTER),
				new ItemStack(ModItems.INVERSE_MATTER, 1),
				new ItemStack(ModItems.INVERSE_MATTER, 1),
				new ItemStack(ModItems.INVERSE_MATTER, 1),
				item2
		};
		infusionRecipes.add(new RecipeInfusion(in2, item1));
	}
	
}
