// Stand-in for Minecraft's IStateMapper (1.12.2).
package net.minecraft.client.renderer.block.statemap;

public interface IStateMapper {
}
