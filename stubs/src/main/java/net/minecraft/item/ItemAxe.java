// Stand-in for Minecraft's ItemAxe (1.12.2).
package net.minecraft.item;

public class ItemAxe extends ItemTool {
    public ItemAxe(Item.ToolMaterial material) {
        super(material);
    }
}
