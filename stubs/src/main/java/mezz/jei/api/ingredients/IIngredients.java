// Stand-in for JEI's IIngredients (JEI API, Minecraft 1.12.2).
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
    <T> void setInput(Class<? extends T> ingredientClass, T input);

    <T> void setInputLists(Class<? extends T> ingredientClass, List<List<T>> inputs);

    <T> void setOutput(Class<? extends T> ingredientClass, T output);

    <T> List<List<T>> getInputs(Class<? extends T> ingredientClass);

    <T> List<List<T>> getOutputs(Class<? extends T> ingredientClass);
}
