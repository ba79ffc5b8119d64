// Stand-in for Minecraft's EntityMob (1.12.2).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityMob extends EntityLivingBase {
    public EntityMob(World worldIn) {
        super(worldIn);
    }
}
