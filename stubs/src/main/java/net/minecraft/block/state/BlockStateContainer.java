package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** Stand-in for Minecraft 1.12.2's BlockStateContainer: every state of a block, one per value combination. */
public class BlockStateContainer {

    private final Block block;
    private final List<IProperty<?>> properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> states = new LinkedHashMap<>();

    /**
     * The game checks here that each property has a valid name and at least two values; this stub
     * takes any.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        // Kept in the given order, so states and toString follow it; the game sorts properties by
        // name.
        this.properties = Arrays.asList(properties);
        build(new LinkedHashMap<>(), 0);
    }

    private void build(Map<IProperty<?>, Comparable<?>> values, int index) {
        if (index == properties.size()) {
            states.put(values, new StateImplementation(values));
            return;
        }
        for (Comparable<?> value : properties.get(index).getAllowedValues()) {
            Map<IProperty<?>, Comparable<?>> next = new LinkedHashMap<>(values);
            next.put(properties.get(index), value);
            build(next, index + 1);
        }
    }

    public IBlockState func_177621_b() { return states.values().iterator().next(); }

    public List<IBlockState> getValidStates() { return new ArrayList<>(states.values()); }

    private final class StateImplementation implements IBlockState {

        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(Map<IProperty<?>, Comparable<?>> values) {
            this.values = values;
        }

        @Override
        public Block func_177230_c() { return block; }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("No property " + property.getName() + " in " + this);
            }
            return (T) values.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Map<IProperty<?>, Comparable<?>> next = new LinkedHashMap<>(values);
            next.put(property, value);
            IBlockState state = states.get(next);
            if (state == null) {
                throw new IllegalArgumentException("No state of " + this + " has " + property.getName() + "=" + value);
            }
            return state;
        }

        /** As the game writes it: the block's name, then its property values in brackets. */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public String toString() {
            StringBuilder s = new StringBuilder(String.valueOf(block.getRegistryName()));
            String sep = "[";
            for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
                s.append(sep).append(e.getKey().getName()).append('=')
                        .append(((IProperty) e.getKey()).getName(e.getValue()));
                sep = ",";
            }
            return values.isEmpty() ? s.toString() : s.append(']').toString();
        }
    }
}
