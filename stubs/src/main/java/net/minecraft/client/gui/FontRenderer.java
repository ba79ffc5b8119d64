// Stand-in for Minecraft's FontRenderer (1.12.2): text is appended to what was drawn.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78276_b(String text, int x, int y, int color) {
        Gui.drawn.add("text " + text + " at " + x + "," + y);
        // Every character counts as 6 wide; Minecraft uses each glyph's own width.
        return x + text.length() * 6;
    }
}
