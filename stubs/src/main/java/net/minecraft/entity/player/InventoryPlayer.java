// Stand-in for Minecraft's InventoryPlayer (1.12.2): 36 main slots, then the offhand.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;

    public InventoryPlayer(EntityPlayer player) {
    }

    /** Fills matching stacks first, then the first empty slot; what is moved leaves the given stack. */
    public boolean func_70441_a(ItemStack stack) {
        for (ItemStack slot : field_70462_a) {
            if (!slot.func_190926_b() && ItemStack.func_179545_c(slot, stack) && ItemStack.func_77970_a(slot, stack)) {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                slot.func_190920_e(slot.func_190916_E() + moved);
                stack.func_190920_e(stack.func_190916_E() - moved);
                if (stack.func_190926_b()) return true;
            }
        }
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            }
        }
        return false;
    }

    @Override
    public int func_70302_i_() {
        // There are no armor slots, so there are 37 slots and index 36 is the offhand. In
        // Minecraft, indices 36 to 39 are armor and 40 is the offhand.
        return field_70462_a.size() + field_184439_c.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index < field_70462_a.size() ? field_70462_a.get(index) : field_184439_c.get(index - field_70462_a.size());
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index < field_70462_a.size()) field_70462_a.set(index, stack);
        else field_184439_c.set(index - field_70462_a.size(), stack);
    }

    public ITextComponent func_145748_c_() {
        // This is plain text, where Minecraft gives a translated "container.inventory" component.
        return new TextComponentString("Inventory");
    }
}
