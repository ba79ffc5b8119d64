// Stand-in for JEI's IGuiItemStackGroup (JEI API, Minecraft 1.12.2).
package mezz.jei.api.gui;

import java.util.Map;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup {
    void init(int slotIndex, boolean input, int xPosition, int yPosition);

    void set(IIngredients ingredients);

    void addTooltipCallback(ITooltipCallback<ItemStack> tooltipCallback);

    Map<Integer, ? extends IGuiIngredient<ItemStack>> getGuiIngredients();
}
