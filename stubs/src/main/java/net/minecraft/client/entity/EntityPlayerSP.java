// Stand-in for Minecraft's EntityPlayerSP (1.12.2): the client's player.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    /** Stand-in: the server's end of this client's connection. */
    public NetHandlerPlayServer server;

    public EntityPlayerSP(World worldIn) {
        super(worldIn);
    }
}
