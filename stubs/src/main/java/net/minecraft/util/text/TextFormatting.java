// Stand-in for Minecraft's TextFormatting (1.12.2).
package net.minecraft.util.text;

public enum TextFormatting {
    YELLOW('e'), WHITE('f'), RESET('r');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
