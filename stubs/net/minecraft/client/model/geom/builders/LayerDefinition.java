// Stand-in for Minecraft's LayerDefinition.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
    public static LayerDefinition m_171565_(MeshDefinition mesh, int width, int height) { return new LayerDefinition(mesh, width, height); }
    /**
     * Ignores texture size, which Minecraft uses to scale cube UVs.
     */
    public ModelPart m_171564_() { return mesh.m_171576_().bake(); }
}
