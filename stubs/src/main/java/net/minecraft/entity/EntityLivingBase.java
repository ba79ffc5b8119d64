// Stand-in for Minecraft's EntityLivingBase (1.12.2).
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public abstract class EntityLivingBase extends Entity {
    private float health = 20.0F;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = health;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70128_L) return false;
        // Health drops by the full amount, with none of Minecraft's armor, invulnerability or
        // hurt-cooldown checks.
        health -= amount;
        if (health <= 0) field_70128_L = true;
        return true;
    }

    /** A fall; Forge's LivingFallEvent may cancel it. */
    public void func_180430_e(float distance, float damageMultiplier) {
        if (MinecraftForge.EVENT_BUS.post(new LivingFallEvent(this, distance, damageMultiplier))) return;
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) func_70097_a(DamageSource.field_76379_h, damage);
    }
}
