// Stand-in for Minecraft's ModelPart: a tree of posed boxes whose draws are recorded.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import org.joml.Quaternionf;

public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    public float f_233553_ = 1.0F;
    public float f_233554_ = 1.0F;
    public float f_233555_ = 1.0F;
    public boolean f_104207_ = true;
    public boolean f_233556_;
    public String name = "root";
    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
        children.forEach((name, child) -> child.name = name);
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = this.children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void loadPose(PartPose pose) {
        this.f_104200_ = pose.x();
        this.f_104201_ = pose.y();
        this.f_104202_ = pose.z();
        this.f_104203_ = pose.xRot();
        this.f_104204_ = pose.yRot();
        this.f_104205_ = pose.zRot();
    }

    public void m_104315_(ModelPart other) {
        this.loadPose(new PartPose(other.f_104200_, other.f_104201_, other.f_104202_, other.f_104203_, other.f_104204_,
                other.f_104205_));
    }

    // Part offsets are in pixels, sixteen to a block.
    public void translateAndRotate(PoseStack pose) {
        pose.m_252880_(this.f_104200_ / 16.0F, this.f_104201_ / 16.0F, this.f_104202_ / 16.0F);
        pose.m_252781_(new Quaternionf().rotationZYX(this.f_104205_, this.f_104204_, this.f_104203_));
        pose.m_85841_(this.f_233553_, this.f_233554_, this.f_233555_);
    }

    public void m_104301_(PoseStack pose, VertexConsumer consumer, int light, int overlay) {
        this.m_104306_(pose, consumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        if (!this.f_104207_) return;
        pose.m_85836_();
        this.translateAndRotate(pose);
        if (!this.f_233556_ && !this.cubes.isEmpty()) consumer.draw(this, pose.m_85850_().m_252922_(), light, overlay);
        for (ModelPart child : this.children.values()) child.m_104306_(pose, consumer, light, overlay, r, g, b, a);
        pose.m_85849_();
    }

    @Override
    public String toString() { return "ModelPart[" + this.name + "]"; }
    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, int u, int v) {}
}
