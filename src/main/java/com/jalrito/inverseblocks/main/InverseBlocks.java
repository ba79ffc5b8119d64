/*
 * Mod entry class: Forge fills instance and proxy, the universal bucket is enabled when the class
 * loads, and then the three lifecycle handlers run in order. Each stage first delegates to the
 * side's proxy. After that, init registers event listeners on the Forge bus and postInit builds
 * the infusion and extraction recipes.
 */
package com.jalrito.inverseblocks.main;

import com.jalrito.inverseblocks.holders.References;
import com.jalrito.inverseblocks.objects.events.FlightEvent;
import com.jalrito.inverseblocks.objects.events.InverseEnergyDisplayEvent;
import com.jalrito.inverseblocks.objects.events.ProgressEventHandler;
import com.jalrito.inverseblocks.objects.events.SaturationAmuletEvent;
import com.jalrito.inverseblocks.objects.events.SpeedEvent;
import com.jalrito.inverseblocks.objects.recipe.ModRecipeHandler;
import com.jalrito.inverseblocks.proxy.CommonProxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = References.MOD_ID, version = References.VERSION, name = References.NAME, updateJSON = "https://mods.example/inverseblocks/versions.json", acceptedMinecraftVersions = "[1.12.2]")
public class InverseBlocks {

    @Mod.Instance
    public static InverseBlocks instance;

    @SidedProxy(clientSide = References.CLIENT_PROXY, serverSide = References.COMMON_PROXY)
    public static CommonProxy proxy;

    static {

        // This runs in the static initializer, so the universal bucket is switched on before
        // preInit or any other lifecycle event fires.
        FluidRegistry.enableUniversalBucket();

    }



    @Mod.EventHandler
    public static void preInit(FMLPreInitializationEvent event) {

        proxy.preInit();

    }

    @Mod.EventHandler
    public static void init(FMLInitializationEvent event) {

        proxy.init();

        // Passing a Class registers its static event methods, while the instances passed for the
        // flight and speed events register instance methods; each form must match how that handler
        // declares its methods.
        MinecraftForge.EVENT_BUS.register(ProgressEventHandler.class);

        MinecraftForge.EVENT_BUS.register(InverseEnergyDisplayEvent.class);

        MinecraftForge.EVENT_BUS.register(new FlightEvent());

        MinecraftForge.EVENT_BUS.register(SaturationAmuletEvent.class);

        MinecraftForge.EVENT_BUS.register(new SpeedEvent());
    }

    @Mod.EventHandler
    public static void postInit(FMLPostInitializationEvent event) {

        proxy.postInit();

        ModRecipeHandler.initInfusionRecipes();
        ModRecipeHandler.initExtractionRecipes();

    }
}
