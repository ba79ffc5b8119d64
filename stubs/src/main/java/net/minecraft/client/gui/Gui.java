// Stand-in for Minecraft's Gui (1.12.2): what is drawn is appended to one list.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
    /** Stand-in: everything the screens drew, in order. */
    public static final List<String> drawn = new ArrayList<String>();

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        drawn.add("rect " + left + "," + top + " to " + right + "," + bottom + " #" + Integer.toHexString(color));
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        drawn.add("texture " + textureX + "," + textureY + " " + width + "x" + height + " at " + x + "," + y);
    }
}
