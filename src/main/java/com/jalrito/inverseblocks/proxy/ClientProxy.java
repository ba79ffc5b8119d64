package com.jalrito.inverseblocks.proxy;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

public class ClientProxy extends CommonProxy {

    /**
     * Gives the item its inventory model, found under its registry name and the variant.
     */
    @Override
    public void registerItemRenderer(Item item, int metadata, String variant) {
        // Metadata picks the damage value the model is for; the variant names the model variant,
        // "inventory" as LoadTest expects.
        ModelLoader.setCustomModelResourceLocation(item, metadata, new ModelResourceLocation(item.getRegistryName(), variant));
    }
}
