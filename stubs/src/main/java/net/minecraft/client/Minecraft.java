// Stand-in for Minecraft's Minecraft (1.12.2): the client's player, world and screen.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager renderEngine = new TextureManager();

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return renderEngine;
    }

    /** Shows the screen on a 427x240 scaled display. */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        // Minecraft first tells the old screen that it is closing, which this stub skips.
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }
}
