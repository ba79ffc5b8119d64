// Stand-in for JEI's IStackHelper (JEI API, Minecraft 1.12.2).
package mezz.jei.api.recipe;

import java.util.List;
import net.minecraft.item.ItemStack;

public interface IStackHelper {
    List<List<ItemStack>> expandRecipeItemStackInputs(List inputs);
}
