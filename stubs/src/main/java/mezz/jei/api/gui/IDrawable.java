// Stand-in for JEI's IDrawable (JEI API, Minecraft 1.12.2).
package mezz.jei.api.gui;

public interface IDrawable {
    int getWidth();

    int getHeight();
}
