/*
 * Creates the mod's single network channel and registers each message type on it, with a
 * discriminator that counts up from zero in call order. Message types that travel in both
 * directions are registered once for each receiving side, with consecutive ids. The energy update
 * and recipe messages are received only on the server.
 */
package com.jalrito.inverseblocks.networking;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ModPacketHandler {

    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("inverseblocks");

    private static int id = 0;

    /**
     * Ids come out as 0 and 1 for item energy, 2 and 3 for block energy, 4 and 5 for worker
     * progress, 6 and 7 for the server-only pair, then 8 and 9 for fluid amount; both ends must
     * register in this same order.
     */
    public static void register() {
        INSTANCE.registerMessage(SyncItemstackEnergyMessage.MessageHandler.class, SyncItemstackEnergyMessage.class, id++, Side.SERVER);
        INSTANCE.registerMessage(SyncItemstackEnergyMessage.MessageHandler.class, SyncItemstackEnergyMessage.class, id++, Side.CLIENT);

        INSTANCE.registerMessage(SyncTileEntityEnergyMessage.MessageHandler.class, SyncTileEntityEnergyMessage.class, id++, Side.SERVER);
        INSTANCE.registerMessage(SyncTileEntityEnergyMessage.MessageHandler.class, SyncTileEntityEnergyMessage.class, id++, Side.CLIENT);

        INSTANCE.registerMessage(SyncIWorkerMessage.MessageHandler.class, SyncIWorkerMessage.class, id++, Side.SERVER);
        INSTANCE.registerMessage(SyncIWorkerMessage.MessageHandler.class, SyncIWorkerMessage.class, id++, Side.CLIENT);

        INSTANCE.registerMessage(SendEnergyUpdateMessage.MessageHandler.class, SendEnergyUpdateMessage.class, id++, Side.SERVER);

        INSTANCE.registerMessage(SendRecipeMessage.MessageHandler.class, SendRecipeMessage.class, id++, Side.SERVER);

        INSTANCE.registerMessage(SyncTileEntityFluidAmount.MessageHandler.class, SyncTileEntityFluidAmount.class, id++, Side.SERVER);
        INSTANCE.registerMessage(SyncTileEntityFluidAmount.MessageHandler.class, SyncTileEntityFluidAmount.class, id++, Side.CLIENT);
    }
}
