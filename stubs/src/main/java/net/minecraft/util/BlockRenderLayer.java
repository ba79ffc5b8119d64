// Stand-in for Minecraft's BlockRenderLayer (1.12.2).
package net.minecraft.util;

public enum BlockRenderLayer {
    /**
     * Ordinals differ: the game has CUTOUT_MIPPED between these.
     */
    SOLID, CUTOUT
}
