// Stand-in for JEI's IModRegistry (JEI API, Minecraft 1.12.2).
package mezz.jei.api;

import java.util.Collection;
import mezz.jei.api.recipe.IRecipeWrapperFactory;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

public interface IModRegistry {
    IJeiHelpers getJeiHelpers();

    <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid);

    void addRecipes(Collection<?> recipes, String recipeCategoryUid);

    void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);

    IRecipeTransferRegistry getRecipeTransferRegistry();
}
