// Stand-in for Minecraft's TextureManager (1.12.2): a bound texture is noted in what was drawn.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation resource) {
        Gui.drawn.add("bind " + resource);
    }
}
