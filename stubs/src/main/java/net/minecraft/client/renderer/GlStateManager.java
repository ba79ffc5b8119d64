// Stand-in for Minecraft's GlStateManager (1.12.2): nothing is rendered.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179131_c(float colorRed, float colorGreen, float colorBlue, float colorAlpha) {
    }
}
