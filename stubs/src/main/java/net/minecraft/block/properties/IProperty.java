package net.minecraft.block.properties;

import java.util.Collection;

/** Stand-in for Minecraft 1.12.2's IProperty: a named block state property. */
public interface IProperty<T extends Comparable<T>> {

    String getName();

    Collection<T> getAllowedValues();

    String getName(T value);
}
