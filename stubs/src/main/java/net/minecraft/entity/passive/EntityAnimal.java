// Stand-in for Minecraft's EntityAnimal (1.12.2).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityAnimal extends EntityLivingBase {
    public EntityAnimal(World worldIn) {
        super(worldIn);
    }
}
