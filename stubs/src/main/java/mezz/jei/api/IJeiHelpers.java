// Stand-in for JEI's IJeiHelpers (JEI API, Minecraft 1.12.2).
package mezz.jei.api;

import mezz.jei.api.recipe.IStackHelper;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();

    IStackHelper getStackHelper();
}
