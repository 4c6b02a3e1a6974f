// Stand-in for Minecraft's HumanoidModel: the humanoid parts and mesh, a plain walk, held-item and swing pose.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102808_;
    public final ModelPart f_102809_;
    public final ModelPart f_102810_;
    public final ModelPart f_102811_;
    public final ModelPart f_102812_;
    public final ModelPart f_102813_;
    public final ModelPart f_102814_;
    public HumanoidModel(ModelPart root) { this(root, RenderType::m_110458_); }

    public HumanoidModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
        this.f_102808_ = root.m_171324_("head");
        this.f_102809_ = root.m_171324_("hat");
        this.f_102810_ = root.m_171324_("body");
        this.f_102811_ = root.m_171324_("right_arm");
        this.f_102812_ = root.m_171324_("left_arm");
        this.f_102813_ = root.m_171324_("right_leg");
        this.f_102814_ = root.m_171324_("left_leg");
    }

    public static MeshDefinition m_170681_(CubeDeformation grow, float y) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", box(0, 0, -4, -8, -4, 8, 8, 8, grow), PartPose.m_171419_(0, y, 0));
        root.m_171599_("hat", box(32, 0, -4, -8, -4, 8, 8, 8, grow.extend(0.5F)), PartPose.m_171419_(0, y, 0));
        root.m_171599_("body", box(16, 16, -4, 0, -2, 8, 12, 4, grow), PartPose.m_171419_(0, y, 0));
        root.m_171599_("right_arm", box(40, 16, -3, -2, -2, 4, 12, 4, grow), PartPose.m_171419_(-5, 2 + y, 0));
        root.m_171599_("left_arm", box(40, 16, -1, -2, -2, 4, 12, 4, grow), PartPose.m_171419_(5, 2 + y, 0));
        root.m_171599_("right_leg", box(0, 16, -2, 0, -2, 4, 12, 4, grow), PartPose.m_171419_(-1.9F, 12 + y, 0));
        root.m_171599_("left_leg", box(0, 16, -2, 0, -2, 4, 12, 4, grow), PartPose.m_171419_(1.9F, 12 + y, 0));
        return mesh;
    }

    static CubeListBuilder box(int u, int v, float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        return CubeListBuilder.m_171558_().m_171514_(u, v).m_171488_(x, y, z, w, h, d, grow);
    }

    protected List<ModelPart> parts() { return List.of(f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_); }

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        for (ModelPart part : this.parts()) part.m_104306_(pose, consumer, light, overlay, r, g, b, a);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {
        this.f_102808_.f_104203_ = headPitch * Mth.PI / 180.0F;
        this.f_102808_.f_104204_ = headYaw * Mth.PI / 180.0F;
        this.f_102809_.m_104315_(this.f_102808_);
        // Arms and legs swing in opposite pairs while walking.
        float swing = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
        this.f_102811_.f_104203_ = -swing;
        this.f_102812_.f_104203_ = swing;
        this.f_102811_.f_104204_ = this.f_102812_.f_104204_ = this.f_102811_.f_104205_ = this.f_102812_.f_104205_ = 0.0F;
        this.f_102813_.f_104203_ = swing * 1.4F;
        this.f_102814_.f_104203_ = -swing * 1.4F;
        this.poseRightArm(entity);
        this.poseLeftArm(entity);
        this.setupAttackAnimation(entity, age);
    }

    private void poseRightArm(T entity) { this.poseHolding(entity, HumanoidArm.RIGHT); }
    private void poseLeftArm(T entity) { this.poseHolding(entity, HumanoidArm.LEFT); }

    // An arm with something in its hand is held a little forward.
    private void poseHolding(T entity, HumanoidArm side) {
        ModelPart arm = this.m_102851_(side);
        InteractionHand hand = side == entity.m_5737_() ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
        if (!entity.m_21120_(hand).m_41619_()) arm.f_104203_ = arm.f_104203_ * 0.5F - Mth.PI / 10.0F;
    }

    protected void setupAttackAnimation(T entity, float age) {
        if (this.f_102608_ <= 0.0F) return;
        HumanoidArm main = entity.m_5737_();
        HumanoidArm side = entity.f_20912_ == InteractionHand.OFF_HAND ? main.m_20828_() : main;
        this.m_102851_(side).f_104203_ -= Mth.m_14031_(this.f_102608_ * Mth.PI) * 1.2F;
    }

    protected ModelPart m_102851_(HumanoidArm arm) { return arm == HumanoidArm.LEFT ? this.f_102812_ : this.f_102811_; }
    public void translateToHand(HumanoidArm arm, PoseStack pose) { this.m_102851_(arm).translateAndRotate(pose); }
}
