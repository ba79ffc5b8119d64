// Stand-in for FML's GameRegistry (1.12.2).
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
        if (TileEntity.REGISTRY.containsKey(key)) throw new IllegalArgumentException("Duplicate tile entity id " + key);
        TileEntity.REGISTRY.put(key, tileEntityClass);
    }
}
