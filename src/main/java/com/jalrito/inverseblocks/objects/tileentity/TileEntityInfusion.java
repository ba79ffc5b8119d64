/*
 * Crafts infusion results in a six-slot inventory: slots 0–4 are inputs and slot 5 is the output.
 * Each update asks ModRecipeHandler for a result from the five inputs and counts ticks while one
 * exists. At maxTicks it puts the result into slot 5 and clears the inputs. The same inventory is
 * exposed through the item-handler capability and saved under the "inventory" NBT key, and
 * setGridContents fills empty input slots from a player's inventory.
 */
package com.jalrito.inverseblocks.objects.tileentity;

import com.jalrito.inverseblocks.objects.helper.InventoryHelper;
import com.jalrito.inverseblocks.objects.recipe.ModRecipeHandler;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityInfusion extends TileEntity implements ITickable, IWorker {

    private ItemStackHandler inventory = new ItemStackHandler(6);

    /**
     * Only the inventory is written to NBT; ticks is not.
     */
    private int ticks, maxTicks = 100;

    @Override
    public void func_73660_a() {
        // The method returns early when field_72995_K is set, so only one side runs the crafting.
        if (field_145850_b.field_72995_K)
            return;
        ItemStack[] inputs = new ItemStack[5];

        for (int i = 0; i < 5; i++) {
            inputs[i] = inventory.getStackInSlot(i);
        }
        // A non-matching input set resets ticks to 0 in the else branch.
        if (ModRecipeHandler.getResultInfusion(inputs) != null) {
            tick();
            // If slot 5 has no room at 100 ticks, ticks keeps rising and the craft finishes on the
            // first update that has room.
            if (getTicks() >= getMaxTicks()) {
                if (inventory.getStackInSlot(5).func_190926_b()) {
                    inventory.setStackInSlot(5, ModRecipeHandler.getResultInfusion(inputs).func_77946_l());
                    for (int i = 0; i < 5; i++) {
                        // Whole input stacks are cleared, whatever their counts.
                        inventory.setStackInSlot(i, ItemStack.field_190927_a);
                    }
                    setTicks(0);
                } else {
                    // A filled output only grows when its item and tag data match the result, and
                    // then by exactly one per craft, e.g. 3 to 4; at its stack limit nothing
                    // changes and the inputs stay.
                    if (ItemStack.func_179545_c(inventory.getStackInSlot(5), ModRecipeHandler.getResultInfusion(inputs)) && ItemStack.func_77970_a(inventory.getStackInSlot(5), ModRecipeHandler.getResultInfusion(inputs))) {
                        if (inventory.getStackInSlot(5).func_190916_E() < inventory.getStackInSlot(5).func_77976_d()) {
                            ItemStack newIs = inventory.getStackInSlot(5).func_77946_l();
                            newIs.func_190920_e(newIs.func_190916_E() + 1);
                            inventory.setStackInSlot(5, newIs);

                            for (int i = 0; i < 5; i++) {
                                inventory.setStackInSlot(i, ItemStack.field_190927_a);
                            }
                            setTicks(0);
                        }
                    }
                }
            }
        } else {
            setTicks(0);
        }
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // This capability is reported for every facing, including null.
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        if (hasCapability(capability, facing)) {
            return (T) inventory;
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.func_74782_a("inventory", inventory.serializeNBT());
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        inventory.deserializeNBT(compound.func_74775_l("inventory"));

        super.func_145839_a(compound);
    }


    @Override
    public int getTicks() {
        return ticks;
    }

    @Override
    public int getMaxTicks() {
        return maxTicks;
    }

    @Override
    public void setTicks(int ticks) {
        this.ticks = ticks;
    }

    @Override
    public void tick() {
        ticks++;
    }

    public void setGridContents(List<ItemStack> stacks, EntityPlayer player) {
        // If any of slots 0–4 holds something, nothing is taken from the player.
        boolean canInsert = true;

        for (int i = 0; i < 5; i++) {
            if (!inventory.getStackInSlot(i).func_190926_b()) {
                canInsert = false;
            }
        }
        if (canInsert) {
            for (int i = 0; i < stacks.size(); i++) {
                Item item = stacks.get(i).func_77973_b();
                int reqCount = stacks.get(i).func_190916_E();

                int specialMeta = InventoryHelper.hasItems(item, player.field_71071_by, reqCount);
                // Unless hasItems returns -123, reqCount items are removed and a copy of entry i
                // goes to slot i with its metadata set to the returned value.
                if (specialMeta != -123) {
                    InventoryHelper.removeItems(player.field_71071_by, item, reqCount);

                    ItemStack result = stacks.get(i).func_77946_l();
                    result.func_77964_b(specialMeta);
                    inventory.setStackInSlot(i, result);
                }
            }

        }
    }
}
