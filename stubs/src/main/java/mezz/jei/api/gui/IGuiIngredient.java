// Stand-in for JEI's IGuiIngredient (JEI API, Minecraft 1.12.2).
package mezz.jei.api.gui;

import java.util.List;

public interface IGuiIngredient<T> {
    List<T> getAllIngredients();
}
