// Stand-in for Minecraft's PartDefinition: one part of a mesh, with its boxes, pose and children.
package net.minecraft.client.model.geom.builders;

import java.util.*;

import net.minecraft.client.model.geom.*;

public class PartDefinition {
    private final List<ModelPart.Cube> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<ModelPart.Cube> cubes, PartPose pose) {
        this.cubes = cubes;
        this.pose = pose;
    }

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(List.copyOf(cubes.cubes), pose);
        this.children.put(name, child);
        return child;
    }

    public PartDefinition m_171597_(String name) { return this.children.get(name); }

    public ModelPart bake() {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        this.children.forEach((name, child) -> baked.put(name, child.bake()));
        ModelPart part = new ModelPart(this.cubes, baked);
        part.loadPose(this.pose);
        return part;
    }
}
