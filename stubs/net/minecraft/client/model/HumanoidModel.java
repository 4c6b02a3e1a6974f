// Stand-in for Minecraft's HumanoidModel: only the head follows the entity.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
    public HumanoidModel(ModelPart root) { this(root, RenderType::m_110458_); }

    public HumanoidModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
        f_102808_ = root.m_171324_("head");
        f_102809_ = root.m_171324_("hat");
        f_102810_ = root.m_171324_("body");
        f_102811_ = root.m_171324_("right_arm");
        f_102812_ = root.m_171324_("left_arm");
        f_102813_ = root.m_171324_("right_leg");
        f_102814_ = root.m_171324_("left_leg");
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
        for (ModelPart part : parts()) part.m_104306_(pose, consumer, light, overlay, r, g, b, a);
    }

    /**
     * Arms, legs and body keep their mesh poses; Minecraft's HumanoidModel also swings them from
     * limbSwing and limbSwingAmount.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {
        f_102808_.f_104203_ = headPitch * Mth.PI / 180.0F;
        f_102808_.f_104204_ = headYaw * Mth.PI / 180.0F;
        f_102809_.m_104315_(f_102808_);
    }

    protected ModelPart m_102851_(HumanoidArm arm) { return arm == HumanoidArm.LEFT ? f_102812_ : f_102811_; }
}
