/*
 * Sets up the mod during pre-initialisation: it registers the packet handler, the two capabilities
 * and the GUI handler, then each fluid in ModFluids.fluids with a bucket. init, postInit and
 * registerItemRenderer do nothing in this class.
 */
package com.jalrito.inverseblocks.proxy;

import com.jalrito.inverseblocks.capability.CustomDataHandler;
import com.jalrito.inverseblocks.capability.InverseEnergyHandler;
import com.jalrito.inverseblocks.main.InverseBlocks;
import com.jalrito.inverseblocks.networking.ModPacketHandler;
import com.jalrito.inverseblocks.objects.fluids.ModFluids;
import com.jalrito.inverseblocks.objects.gui.ModGuiHandler;

import net.minecraft.item.Item;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class CommonProxy {

    public void preInit() {
        //Message Handler
        ModPacketHandler.register();

        //Capability
        CustomDataHandler.register();
        InverseEnergyHandler.register();

        //GUI
        NetworkRegistry.INSTANCE.registerGuiHandler(InverseBlocks.instance, new ModGuiHandler());


        // Each fluid is registered before its bucket is added, and ModFluids.init runs only after
        // the loop, once all fluids are registered.
        for (Fluid fluid : ModFluids.fluids) {
            FluidRegistry.registerFluid(fluid);
            FluidRegistry.addBucketForFluid(fluid);
        }
        ModFluids.init();
    }

    public void init() {

    }

    public void postInit() {

    }

    public void registerItemRenderer(Item item, int metadata, String variant) {

    }
}
