// Stand-in for JEI's IRecipeWrapperFactory (JEI API, Minecraft 1.12.2).
package mezz.jei.api.recipe;

public interface IRecipeWrapperFactory<T> {
    IRecipeWrapper getRecipeWrapper(T recipe);
}
