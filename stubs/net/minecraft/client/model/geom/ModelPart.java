// Stand-in for Minecraft's ModelPart: a tree of boxes whose draws are recorded.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import org.joml.Quaternionf;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    public float f_233553_ = 1.0F, f_233554_ = 1.0F, f_233555_ = 1.0F;
    public boolean f_104207_ = true, f_233556_;
    public String name = "root";
    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
        children.forEach((name, child) -> child.name = name);
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void loadPose(PartPose p) {
        f_104200_ = p.x();
        f_104201_ = p.y();
        f_104202_ = p.z();
        f_104203_ = p.xRot();
        f_104204_ = p.yRot();
        f_104205_ = p.zRot();
    }

    public void m_104315_(ModelPart o) { loadPose(new PartPose(o.f_104200_, o.f_104201_, o.f_104202_, o.f_104203_, o.f_104204_, o.f_104205_)); }
    public void m_104301_(PoseStack pose, VertexConsumer consumer, int light, int overlay) { m_104306_(pose, consumer, light, overlay, 1, 1, 1, 1); }

    public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) return;
        pose.m_85836_();
        pose.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        pose.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        pose.m_85841_(f_233553_, f_233554_, f_233555_);
        // Records one draw per part and drops the colour arguments, where Minecraft's ModelPart
        // emits each cube's vertices tinted by them.
        if (!f_233556_ && !cubes.isEmpty()) consumer.draw(this, pose.m_85850_().m_252922_(), light, overlay);
        for (ModelPart child : children.values()) child.m_104306_(pose, consumer, light, overlay, r, g, b, a);
        pose.m_85849_();
    }

    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, int u, int v) {}
}
