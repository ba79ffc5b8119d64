// Stand-in for JEI's IGuiHelper (JEI API, Minecraft 1.12.2).
package mezz.jei.api;

import mezz.jei.api.gui.IDrawableStatic;
import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
    IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);
}
