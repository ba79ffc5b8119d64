// Stand-in for Forge's LivingFallEvent (1.12.2), cancelable.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingFallEvent extends EntityEvent {
    /**
     * Distance and multiplier are dropped here; Forge's event keeps both.
     */
    public LivingFallEvent(EntityLivingBase entity, float distance, float damageMultiplier) {
        super(entity);
    }
}
