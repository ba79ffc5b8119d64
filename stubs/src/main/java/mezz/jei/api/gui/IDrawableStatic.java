// Stand-in for JEI's IDrawableStatic (JEI API, Minecraft 1.12.2).
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable {
}
