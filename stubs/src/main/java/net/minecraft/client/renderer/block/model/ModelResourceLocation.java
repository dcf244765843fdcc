package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.12.2's ModelResourceLocation: a blockstate file and one of its variants. */
public class ModelResourceLocation extends ResourceLocation {

    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.getResourceDomain(), location.getResourcePath());
        this.variant = variant;
    }

    public String getVariant() { return variant; }

    /** ResourceLocation's equals and hashCode compare this, so the variant counts too. */
    @Override
    public String toString() { return super.toString() + "#" + variant; }
}
