// Stand-in for JEI's IRecipeWrapper (JEI API, Minecraft 1.12.2).
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper {
    void getIngredients(IIngredients ingredients);
}
