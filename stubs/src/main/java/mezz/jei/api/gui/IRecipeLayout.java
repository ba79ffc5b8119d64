// Stand-in for JEI's IRecipeLayout (JEI API, Minecraft 1.12.2).
package mezz.jei.api.gui;

public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();
}
