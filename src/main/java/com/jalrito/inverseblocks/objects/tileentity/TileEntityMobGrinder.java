/*
 * Each server update picks the nearest EntityMob or EntityAnimal above the block and damages it by
 * 4 if it stands directly on a MOB_GRINDER. These hits are counted, and every 100 of them spawn an
 * INVERSE_MATTER item one block above.
 */
package com.jalrito.inverseblocks.objects.tileentity;

import com.jalrito.inverseblocks.objects.blocks.ModBlocks;
import com.jalrito.inverseblocks.objects.items.ModItems;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;

public class TileEntityMobGrinder extends TileEntity implements ITickable {

    private int ticks;

    @Override
    public void func_73660_a() {
        if (!field_145850_b.field_72995_K) {
            Entity entity = getEntityAboveBlock();

            if (entity != null) {
                // The block under the entity's own position must be a grinder; otherwise the
                // entity takes no damage and ticks does not advance.
                if (field_145850_b.func_180495_p(entity.func_180425_c().func_177977_b()).func_177230_c().equals(ModBlocks.MOB_GRINDER)) {
                    // Checked before incrementing: ticks runs 0..99 over the first 100 hits, and
                    // the 101st hit drops and resets, so drops come once per 100 hits.
                    if (ticks >= 100) {
                        EntityItem itemEntity = new EntityItem(func_145831_w(), func_174877_v().func_177958_n(), func_174877_v().func_177956_o() + 1, func_174877_v().func_177952_p(), new ItemStack(ModItems.INVERSE_MATTER));
                        field_145850_b.func_72838_d(itemEntity);
                        ticks = 0;
                    }
                    entity.func_70097_a(DamageSource.field_76377_j, 4.0f);
                    ticks++;
                }
            }
        }
    }

    public Entity getEntityAboveBlock() {
        // The box spans x..x+1, y..y+2 and z..z+1 from the block position.
        AxisAlignedBB aabb = new AxisAlignedBB(field_174879_c, field_174879_c.func_177982_a(1, 2, 1));

        List list = field_145850_b.func_72872_a(EntityMob.class, aabb);
        list.addAll(field_145850_b.func_72872_a(EntityAnimal.class, aabb));

        Entity closest = null;
        double closestDistance = Double.MAX_VALUE;
        for (int i = 0; i < list.size(); i++) {
            Entity candidate = (Entity) list.get(i);
            double distance = field_174879_c.func_177954_c(candidate.field_70165_t, candidate.field_70163_u, candidate.field_70161_v);

            // With <=, ties go to the later entry, and animals are appended after mobs.
            if (distance <= closestDistance) {
                closest = candidate;
                closestDistance = distance;
            }
        }
        return closest;
    }

}
