// Stand-in for Minecraft's ITooltipFlag (1.12.2).
package net.minecraft.client.util;

public interface ITooltipFlag {
}
