// Stand-in for Blaze3D's PoseStack: a stack of joml matrices.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(java.util.List.of(new Pose(new Matrix4f())));
    public void m_85836_() { poses.addLast(new Pose(new Matrix4f(m_85850_().m_252922_()))); }

    public void m_85849_() {
        if (poses.size() == 1) throw new IllegalStateException("PoseStack popped past its root");
        poses.removeLast();
    }

    public Pose m_85850_() { return poses.getLast(); }
    public void m_252880_(float x, float y, float z) { m_85850_().m_252922_().translate(x, y, z); }
    public void m_85841_(float x, float y, float z) { m_85850_().m_252922_().scale(x, y, z); }
    public void m_252781_(Quaternionf rotation) { m_85850_().m_252922_().rotate(rotation); }
    /**
     * Only the pose matrix; Blaze3D's Pose also tracks a normal matrix.
     */
    public record Pose(Matrix4f m_252922_) {}
}
