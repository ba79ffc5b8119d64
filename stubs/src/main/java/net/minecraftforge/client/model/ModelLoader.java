// Stand-in for Forge's ModelLoader (1.12.2): keeps each item's model location and each custom state mapper.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

public final class ModelLoader {
    /** Model locations by item, then metadata. */
    public static final Map<Item, Map<Integer, ModelResourceLocation>> itemModels = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();
    public static final Map<Block, IStateMapper> stateMappers = new LinkedHashMap<Block, IStateMapper>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        if (!itemModels.containsKey(item)) itemModels.put(item, new LinkedHashMap<Integer, ModelResourceLocation>());
        itemModels.get(item).put(metadata, model);
    }

    public static void setCustomStateMapper(Block block, IStateMapper mapper) {
        stateMappers.put(block, mapper);
    }
}
