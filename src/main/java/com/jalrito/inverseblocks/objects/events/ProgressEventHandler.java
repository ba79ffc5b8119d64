/*
 * Moves each player through numbered progress stages stored in a capability. Each stage gives one
 * INFO_PAGE stack whose metadata equals the stage. Stage 0 is handled on tick, stages 1 to 5 by
 * crafting specific items in order, and stage 6 by having either amulet type in the inventory.
 * Both handlers run only on the server and advance the stage by one each time a page is given.
 */
package com.jalrito.inverseblocks.objects.events;

import com.jalrito.inverseblocks.capability.CustomDataHandler;
import com.jalrito.inverseblocks.objects.blocks.ModBlocks;
import com.jalrito.inverseblocks.objects.items.ModItems;
import com.jalrito.inverseblocks.objects.items.amulets.ItemFireAmulet;
import com.jalrito.inverseblocks.objects.items.amulets.ItemFlightAmulet;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ProgressEventHandler {
	@SubscribeEvent
	public static void onCrafted(PlayerEvent.ItemCraftedEvent e)
	{
		if(!e.player.field_70170_p.field_72995_K){
		CustomDataHandler.IProgressHandler cap = e.player.getCapability(CustomDataHandler.CAPABILITY_PROGRESS, EnumFacing.DOWN);
		// Each check needs both the matching item and the exact current stage, so crafting out of
		// order gives nothing. For example, crafting inverse iron at stage 1 does nothing, while
		// at stage 2 it gives page 2 and moves to 3.
		if(e.crafting.func_77973_b().equals(ModItems.INVERSE_IRON) && cap.getProgress() == 2)
		{
			e.player.func_191521_c(new ItemStack(ModItems.INFO_PAGE, 1, 2));
			cap.addProgress();
		}
		if(e.crafting.func_77973_b().equals(Item.func_150898_a(ModBlocks.INVERTED_IRON_BLOCK)) && cap.getProgress() == 3)
		{
			e.player.func_191521_c(new ItemStack(ModItems.INFO_PAGE, 1, 3));
			cap.addProgress();
		}
		// This stage-1 check comes after the stage-2 and stage-3 checks. Since each check needs a
		// different crafted item, one craft still advances at most one stage.
		if(e.crafting.func_77973_b().equals(ModItems.INVERSE_MATTER) && cap.getProgress() == 1)
		{
			e.player.func_191521_c(new ItemStack(ModItems.INFO_PAGE, 1, 1));
			cap.addProgress();
		}
		if(e.crafting.func_77973_b().equals(Item.func_150898_a(ModBlocks.MOB_GRINDER)) && cap.getProgress() == 4)
		{
			e.player.func_191521_c(new ItemStack(ModItems.INFO_PAGE, 1, 4));
			cap.addProgress();
		}
		if(e.crafting.func_77973_b().equals(Item.func_150898_a(ModBlocks.INFUSION)) && cap.getProgress() == 5)
		{
			e.player.func_191521_c(new ItemStack(ModItems.INFO_PAGE, 1, 5));
			cap.addProgress();
		}
		}
	}
	@SubscribeEvent
	public static void onTick(TickEvent.PlayerTickEvent e){
		if(!e.player.field_70170_p.field_72995_K){
		CustomDataHandler.IProgressHandler cap = e.player.getCapability(CustomDataHandler.CAPABILITY_PROGRESS, EnumFacing.DOWN);
		// While the stage is 0, the next server tick gives page 0 and sets the stage to 1.
		if(cap.getProgress() == 0)
		{
			e.player.func_191521_c(new ItemStack(ModItems.INFO_PAGE, 1, 0));
			cap.setProgress(1);
		}
		// Stage 6 is checked every server tick. The break after the first matching amulet makes
		// sure only one page is given.
		if(cap.getProgress() == 6)
		{
			for(ItemStack is : e.player.field_71071_by.field_70462_a)
			{
				if(is.func_77973_b() instanceof ItemFireAmulet || is.func_77973_b() instanceof ItemFlightAmulet)
				{
					e.player.func_191521_c(new ItemStack(ModItems.INFO_PAGE, 1, 6));
					cap.addProgress();
					break;
				}
			}
		}
		}
	}

}
