// Stand-in for Forge's PlayerEvent (1.12.2).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerEvent extends EntityEvent {
    public PlayerEvent(EntityPlayer player) {
        super(player);
    }

    public static class Clone extends PlayerEvent {
        private final EntityPlayer original;

        /**
         * wasDeath is dropped here; Forge's Clone exposes it through isWasDeath().
         */
        public Clone(EntityPlayer newPlayer, EntityPlayer oldPlayer, boolean wasDeath) {
            super(newPlayer);
            this.original = oldPlayer;
        }

        public EntityPlayer getOriginal() {
            return original;
        }
    }
}
