// Stand-in for Minecraft's StateMap (1.12.2): keeps the properties its models ignore.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.properties.IProperty;

/**
 * Records only the ignored properties and maps no states to models, unlike Minecraft's StateMap.
 */
public class StateMap implements IStateMapper {
    public final List<IProperty<?>> ignored;

    private StateMap(List<IProperty<?>> ignored) {
        this.ignored = ignored;
    }

    public static class Builder {
        private final List<IProperty<?>> ignored = new ArrayList<IProperty<?>>();

        public Builder func_178442_a(IProperty<?>... properties) {
            ignored.addAll(Arrays.asList(properties));
            return this;
        }

        public StateMap func_178441_a() {
            return new StateMap(ignored);
        }
    }
}
