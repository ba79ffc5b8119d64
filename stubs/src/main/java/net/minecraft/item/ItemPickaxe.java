// Stand-in for Minecraft's ItemPickaxe (1.12.2).
package net.minecraft.item;

public class ItemPickaxe extends ItemTool {
    public ItemPickaxe(Item.ToolMaterial material) {
        super(material);
    }
}
