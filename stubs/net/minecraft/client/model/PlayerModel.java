// Stand-in for Minecraft's PlayerModel: the humanoid model plus a player skin's outer layers.
package net.minecraft.client.model;

import java.util.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public final boolean slim;
    // jacket, left and right sleeve, left and right pants: each covers the base part at the same index of covered().
    private final List<ModelPart> outer = new ArrayList<>();

    public PlayerModel(ModelPart root, boolean slim) {
        super(root, RenderType::m_110473_);
        this.slim = slim;
        for (String name : List.of("jacket", "left_sleeve", "right_sleeve", "left_pants", "right_pants")) { this.outer.add(root.m_171324_(name)); }
    }

    public static MeshDefinition m_170825_(CubeDeformation grow, boolean slim) {
        MeshDefinition mesh = HumanoidModel.m_170681_(grow, 0.0F);
        PartDefinition root = mesh.m_171576_();
        CubeDeformation out = grow.extend(0.25F);
        int w = slim ? 3 : 4;
        PartPose left = PartPose.m_171419_(5, slim ? 2.5F : 2, 0);
        PartPose right = PartPose.m_171419_(-5, slim ? 2.5F : 2, 0);
        root.m_171599_("ear", box(24, 0, -3, -6, -1, 6, 6, 1, grow), PartPose.f_171404_);
        root.m_171599_("cloak", box(0, 0, -5, 0, -1, 10, 16, 1, grow), PartPose.f_171404_);
        root.m_171599_("left_arm", box(32, 48, -1, -2, -2, w, 12, 4, grow), left);
        root.m_171599_("left_sleeve", box(48, 48, -1, -2, -2, w, 12, 4, out), left);
        root.m_171599_("right_arm", box(40, 16, 1 - w, -2, -2, w, 12, 4, grow), right);
        root.m_171599_("right_sleeve", box(40, 32, 1 - w, -2, -2, w, 12, 4, out), right);
        root.m_171599_("left_leg", box(16, 48, -2, 0, -2, 4, 12, 4, grow), PartPose.m_171419_(1.9F, 12, 0));
        root.m_171599_("left_pants", box(0, 48, -2, 0, -2, 4, 12, 4, out), PartPose.m_171419_(1.9F, 12, 0));
        root.m_171599_("right_pants", box(0, 32, -2, 0, -2, 4, 12, 4, out), PartPose.m_171419_(-1.9F, 12, 0));
        root.m_171599_("jacket", box(16, 32, -4, 0, -2, 8, 12, 4, out), PartPose.f_171404_);
        return mesh;
    }

    private List<ModelPart> covered() { return List.of(this.f_102810_, this.f_102812_, this.f_102811_, this.f_102814_, this.f_102813_); }

    @Override
    protected List<ModelPart> parts() {
        List<ModelPart> parts = new ArrayList<>(super.parts());
        parts.addAll(this.outer);
        return parts;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, age, headYaw, headPitch);
        for (int i = 0; i < this.outer.size(); i++) this.outer.get(i).m_104315_(this.covered().get(i));
    }
}
