// Stand-in for Mojang's Transformation.
package com.mojang.math;

import net.minecraft.core.Direction;

import org.joml.*;

public final class Transformation {
    private final Matrix4f matrix;
    /**
     * A null matrix throws here; Mojang's Transformation treats null as the identity.
     */
    public Transformation(Matrix4f matrix) { this.matrix = new Matrix4f(matrix); }
    public static Transformation identity() { return new Transformation(new Matrix4f()); }
    public Matrix4f getMatrix() { return new Matrix4f(matrix); }
    public boolean isIdentity() { return matrix.equals(new Matrix4f()); }

    public Direction rotateTransform(Direction side) {
        Vector3f n = matrix.transformDirection(new Vector3f(side.m_122429_(), side.m_122430_(), side.m_122431_()));
        Direction best = side;
        for (Direction d : Direction.values()) {
            if (n.dot(d.m_122429_(), d.m_122430_(), d.m_122431_()) > n.dot(best.m_122429_(), best.m_122430_(), best.m_122431_())) best = d;
        }
        return best;
    }
}
