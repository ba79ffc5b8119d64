// Stand-in for Minecraft's EntityPlayerMP (1.12.2): the server's player.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EntityPlayerMP extends EntityPlayer {
    public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager(this);

    public EntityPlayerMP(World worldIn) {
        super(worldIn);
    }

    /** The respawned player takes over from that one; Forge posts PlayerEvent.Clone. */
    public void func_193104_a(EntityPlayerMP that, boolean keepEverything) {
        // Unlike Minecraft, copies nothing over; only posts.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything));
    }
}
