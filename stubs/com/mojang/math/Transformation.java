// Stand-in for Mojang's Transformation: a matrix, as far as twilight_dusk and the model stand-ins use it.
package com.mojang.math;

import net.minecraft.core.Direction;

import org.jetbrains.annotations.Nullable;
import org.joml.*;

public final class Transformation {
    private final Matrix4f matrix;
    public Transformation(@Nullable Matrix4f matrix) { this.matrix = matrix == null ? new Matrix4f() : new Matrix4f(matrix); }
    public static Transformation identity() { return new Transformation(null); }
    public Matrix4f getMatrix() { return new Matrix4f(this.matrix); }
    public boolean isIdentity() { return this.matrix.equals(new Matrix4f()); }

    public Direction rotateTransform(Direction side) {
        Vector3f n = this.matrix.transformDirection(new Vector3f(side.m_122429_(), side.m_122430_(), side.m_122431_()));
        Direction best = side;
        for (Direction d : Direction.values()) {
            if (n.dot(d.m_122429_(), d.m_122430_(), d.m_122431_()) > n.dot(best.m_122429_(), best.m_122430_(), best.m_122431_())) best = d;
        }
        return best;
    }
}
