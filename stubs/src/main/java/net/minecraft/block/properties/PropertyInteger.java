// Stand-in for Minecraft's PropertyInteger (1.12.2).
package net.minecraft.block.properties;

public class PropertyInteger implements IProperty<Integer> {
    private final String name;

    protected PropertyInteger(String name) {
        this.name = name;
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        // Drops min and max, whereas Minecraft keeps the allowed range.
        return new PropertyInteger(name);
    }

    @Override
    public String func_177701_a() {
        return name;
    }
}
