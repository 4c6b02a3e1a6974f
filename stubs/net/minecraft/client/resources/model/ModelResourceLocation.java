// Stand-in for Minecraft's ModelResourceLocation.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    /**
     * Keeps the variant's case here, whereas Minecraft lowercases it.
     */
    public ModelResourceLocation(ResourceLocation location, String variant) { super(location.m_135827_(), location.m_135815_()); this.variant = variant; }

    public String m_119448_() { return variant; }

    @Override
    public boolean equals(Object o) { return o instanceof ModelResourceLocation other && super.equals(other) && variant.equals(other.variant); }

    @Override
    public int hashCode() { return 31 * super.hashCode() + variant.hashCode(); }

    @Override
    public String toString() { return super.toString() + "#" + variant; }
}
