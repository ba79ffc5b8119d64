// Stand-in for FML's FMLClientHandler (1.12.2).
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    public WorldClient getWorldClient() {
        return Minecraft.func_71410_x().field_71441_e;
    }
}
