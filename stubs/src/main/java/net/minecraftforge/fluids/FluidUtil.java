// Stand-in for Forge's FluidUtil (1.12.2): filled buckets are Forge's universal bucket.
package net.minecraftforge.fluids;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class FluidUtil {
    private static Item universalBucket;

    /** A universal bucket naming the fluid and amount, for a fluid that has a bucket; else EMPTY. */
    public static ItemStack getFilledBucket(FluidStack fluidStack) {
        if (!FluidRegistry.isUniversalBucketEnabled() || !FluidRegistry.getBucketFluids().contains(fluidStack.getFluid())) return ItemStack.field_190927_a;
        if (universalBucket == null) {
            universalBucket = new Item().func_77625_d(1).setRegistryName("forge", "bucketfilled");
            ForgeRegistries.ITEMS.register(universalBucket);
        }
        ItemStack bucket = new ItemStack(universalBucket);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("FluidName", fluidStack.getFluid().getName());
        // Stores the stack's amount; Forge stores the bucket capacity instead.
        tag.func_74768_a("Amount", fluidStack.amount);
        bucket.func_77982_d(tag);
        return bucket;
    }
}
