// Stand-in for Blaze3D's PoseStack: a stack of joml pose matrices.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(java.util.List.of(new Pose(new Matrix4f())));
    public void m_85836_() { this.poses.addLast(new Pose(new Matrix4f(this.m_85850_().m_252922_()))); }

    public void m_85849_() {
        if (this.poses.size() == 1) throw new IllegalStateException("PoseStack popped past its root");
        this.poses.removeLast();
    }

    public Pose m_85850_() { return this.poses.getLast(); }
    public void m_252880_(float x, float y, float z) { this.m_85850_().m_252922_().translate(x, y, z); }
    public void m_85841_(float x, float y, float z) { this.m_85850_().m_252922_().scale(x, y, z); }
    public void m_252781_(Quaternionf rotation) { this.m_85850_().m_252922_().rotate(rotation); }
    public record Pose(Matrix4f m_252922_) {}
}
