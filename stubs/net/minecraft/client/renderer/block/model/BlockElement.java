// Stand-in for Minecraft's BlockElement.
package net.minecraft.client.renderer.block.model;

import java.util.Map;

import net.minecraft.core.Direction;

import org.joml.Vector3f;

public class BlockElement {
    public final Vector3f from, to;
    public final Map<Direction, BlockElementFace> f_111310_;
    public final BlockElementRotation rotation;
    public final boolean shade;

    public BlockElement(Vector3f from, Vector3f to, Map<Direction, BlockElementFace> faces, BlockElementRotation rotation, boolean shade) {
        this.from = from;
        this.to = to;
        this.f_111310_ = faces;
        this.rotation = rotation;
        this.shade = shade;
    }
}
