// Stand-in for JEI's IRecipeTransferError (JEI API, Minecraft 1.12.2).
package mezz.jei.api.recipe.transfer;

import mezz.jei.api.gui.IRecipeLayout;
import net.minecraft.client.Minecraft;

public interface IRecipeTransferError {
    enum Type {
        INTERNAL, USER, COSMETIC
    }

    Type getType();

    void showError(Minecraft minecraft, int mouseX, int mouseY, IRecipeLayout recipeLayout, int recipeX, int recipeY);
}
