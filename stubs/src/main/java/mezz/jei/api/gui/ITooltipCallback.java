// Stand-in for JEI's ITooltipCallback (JEI API, Minecraft 1.12.2).
package mezz.jei.api.gui;

import java.util.List;

public interface ITooltipCallback<T> {
    void onTooltip(int slotIndex, boolean input, T ingredient, List<String> tooltip);
}
