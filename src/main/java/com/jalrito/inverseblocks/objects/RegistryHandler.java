/*
 * Forge event handler that passes the mod's blocks, fluid blocks, items and tools to the game
 * registries and then asks each object to register its model. The lists in ModBlocks, ModItems and
 * ModFluids are filled as a side effect of constructing those objects. Those classes must
 * therefore be loaded before these events fire, or the lists are empty and nothing is registered.
 * Block registration also registers the five tile entity classes under fixed string ids.
 */
package com.jalrito.inverseblocks.objects;

import com.jalrito.inverseblocks.objects.blocks.BlockBase;
import com.jalrito.inverseblocks.objects.blocks.ItemBlockBase;
import com.jalrito.inverseblocks.objects.blocks.ModBlocks;
import com.jalrito.inverseblocks.objects.fluids.BlockFluidBase;
import com.jalrito.inverseblocks.objects.fluids.ModFluids;
import com.jalrito.inverseblocks.objects.items.ItemBase;
import com.jalrito.inverseblocks.objects.items.ModItems;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityCharger;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceDistiller;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceExtractor;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityInfusion;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityMobGrinder;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod.EventBusSubscriber
public class RegistryHandler 
 {
 	@SubscribeEvent
 	public static void onItemRegister(RegistryEvent.Register<Item> e)
 	{
 		// Item blocks are registered here and not with their blocks because Forge posts item
 		// registration after block registration. Each BlockBase adds its ItemBlockBase to this
 		// list when it is constructed.
 		e.getRegistry().registerAll(ModItems.itemBlocks.toArray(new Item[0]));
 		e.getRegistry().registerAll(ModItems.items.toArray(new Item[0]));
 		e.getRegistry().registerAll(ModItems.tools.toArray(new Item[0]));
 	}

 	@SubscribeEvent
 	public static void onBlockRegister(RegistryEvent.Register<Block> e)
 	{
 		e.getRegistry().registerAll(ModBlocks.blocks.toArray(new Block[0]));
 		e.getRegistry().registerAll(ModFluids.fluidBlocks.toArray(new Block[0]));

 		// These string ids identify tile entities in saved data, so changing one stops existing
 		// saves from finding their machines.
 		GameRegistry.registerTileEntity(TileEntityMobGrinder.class, "inverseblocks_te_mobgrinder");
 		GameRegistry.registerTileEntity(TileEntityInfusion.class, "inverseblocks_te_infusion");
 		GameRegistry.registerTileEntity(TileEntityCharger.class, "inverseblocks_te_charger");
 		GameRegistry.registerTileEntity(TileEntityEssenceExtractor.class, "inverseblocks_te_essenceextractor");
 		GameRegistry.registerTileEntity(TileEntityEssenceDistiller.class, "inverseblocks_te_essencedistiller");

 	}

 	@SubscribeEvent
 	public static void onModelRegister(ModelRegistryEvent e)
 	{
 		for(ItemBase i : ModItems.items)
 		{
 			i.registerModels();
 		}
 		// Tools are held as plain Items, so each is cast to ObjectModeled. A tool that does not
 		// implement it throws ClassCastException here.
 		for(Item i : ModItems.tools)
 		{
 			((ObjectModeled)i).registerModels();
 		}
 		for(BlockBase b : ModBlocks.blocks)
 		{
 			b.registerModels();
 		}
 		for(ItemBlockBase b : ModItems.itemBlocks)
 		{
 			b.registerModels();
 		}
 		// Fluid blocks use render() instead of registerModels(). Each entry is cast to
 		// BlockFluidBase, so the list must hold only that subclass.
 		for(BlockFluidClassic b : ModFluids.fluidBlocks)
 		{
 			((BlockFluidBase)b).render();
 		}

 	}
 }
