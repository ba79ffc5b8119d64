// Stand-in for JEI's IRecipeCategoryRegistration (JEI API, Minecraft 1.12.2).
package mezz.jei.api.recipe;

import mezz.jei.api.IJeiHelpers;

public interface IRecipeCategoryRegistration {
    IJeiHelpers getJeiHelpers();

    void addRecipeCategories(IRecipeCategory... recipeCategories);
}
