// Stand-in for JEI's runtime: one recipe laid out, with its item-stack slots and tooltip callbacks.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import mezz.jei.api.gui.IGuiIngredient;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.ITooltipCallback;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.item.ItemStack;

public class JeiLayout implements IRecipeLayout, IGuiItemStackGroup {
    public final Map<Integer, Slot> slots = new TreeMap<>();
    public final List<ITooltipCallback<ItemStack>> tooltipCallbacks = new ArrayList<>();

    @Override
    public IGuiItemStackGroup getItemStacks() {
        return this;
    }

    @Override
    public void init(int slotIndex, boolean input, int x, int y) {
        slots.put(slotIndex, new Slot(input, x, y));
    }

    @Override
    public void set(IIngredients ingredients) {
        Iterator<List<ItemStack>> inputs = ingredients.getInputs(ItemStack.class).iterator();
        Iterator<List<ItemStack>> outputs = ingredients.getOutputs(ItemStack.class).iterator();
        for (Slot slot : slots.values()) {
            Iterator<List<ItemStack>> next = slot.input ? inputs : outputs;
            if (next.hasNext()) slot.stacks = new ArrayList<>(next.next());
        }
    }

    @Override
    public void addTooltipCallback(ITooltipCallback<ItemStack> tooltipCallback) {
        tooltipCallbacks.add(tooltipCallback);
    }

    @Override
    public Map<Integer, Slot> getGuiIngredients() {
        return slots;
    }

    public List<String> getTooltip(int slotIndex) {
        List<String> tooltip = new ArrayList<>();
        Slot slot = slots.get(slotIndex);
        if (slot == null || slot.stacks.isEmpty()) return tooltip;
        ItemStack shown = slot.stacks.get(0);
        // Starts the tooltip with just the display name of the first stack, whereas JEI starts
        // from the item's full tooltip and cycles through all of the slot's stacks over time.
        tooltip.add(shown.func_82833_r());
        for (ITooltipCallback<ItemStack> callback : tooltipCallbacks) callback.onTooltip(slotIndex, slot.input, shown, tooltip);
        return tooltip;
    }

    public static class Slot implements IGuiIngredient<ItemStack> {
        public final boolean input;
        public final int x, y;
        public List<ItemStack> stacks = Collections.emptyList();

        Slot(boolean input, int x, int y) {
            this.input = input;
            this.x = x;
            this.y = y;
        }

        @Override
        public List<ItemStack> getAllIngredients() {
            return stacks;
        }
    }
}
