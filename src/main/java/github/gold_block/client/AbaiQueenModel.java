package github.gold_block.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

import twilightforest.entity.boss.SnowQueen;

/**
 * Reuses the vanilla player model for all player skin parts, then appends a skirt cube.
 */
public class AbaiQueenModel extends HumanoidModel<SnowQueen> {

    // Outer layers of the player model.
    private final ModelPart jacket;
    private final ModelPart leftSleeve;
    private final ModelPart rightSleeve;
    private final ModelPart leftPants;
    private final ModelPart rightPants;

    // Custom part added for the dress.
    private final ModelPart skirt;

    /**
     * The root must come from create(), which defines every child that is looked up by name below.
     */
    public AbaiQueenModel(ModelPart root) {
        super(root);

        // Always render at adult proportions.
        this.f_102610_ = false;

        // m_7695_ draws each of these parts by hand after super. A new part added here must also
        // be drawn there.
        this.jacket = root.m_171324_("jacket");
        this.leftSleeve = root.m_171324_("left_sleeve");
        this.rightSleeve = root.m_171324_("right_sleeve");
        this.leftPants = root.m_171324_("left_pants");
        this.rightPants = root.m_171324_("right_pants");
        this.skirt = root.m_171324_("skirt");
    }

    /**
     * The skirt is added to the same root as the player parts, so the constructor can find it by
     * name.
     */
    public static LayerDefinition create() {
        // Wide-arm (non-slim) player mesh on a 64x64 texture.
        MeshDefinition mesh = PlayerModel.m_170825_(CubeDeformation.f_171458_, false);
        PartDefinition root = mesh.m_171576_();

        // Skirt cube hanging from the waist.
        root.m_171599_(
                "skirt",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 16)
                        .m_171481_(-4.5F, 10.0F, -2.5F, 9.0F, 14.0F, 5.0F),
                PartPose.f_171404_
        );

        // Must match the 64x64 size of the skin texture.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        // Base parts first, then the outer layers and the skirt, all with the same light, overlay
        // and colour.
        super.m_7695_(pose, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.jacket.m_104306_(pose, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.leftSleeve.m_104306_(pose, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.rightSleeve.m_104306_(pose, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.leftPants.m_104306_(pose, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.rightPants.m_104306_(pose, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.skirt.m_104306_(pose, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void m_6973_(SnowQueen entity, float limbSwing, float limbSwingAmount,
                        float ageInTicks, float netHeadYaw, float headPitch) {
        // Keep vanilla humanoid animation for head/arms/legs.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Outer layers follow the parts they cover.
        this.jacket.m_104315_(this.f_102810_);
        // These copies must run after super, so they take the poses it has just set for this
        // frame.
        this.leftSleeve.m_104315_(this.f_102812_);
        this.rightSleeve.m_104315_(this.f_102811_);
        this.leftPants.m_104315_(this.f_102814_);
        this.rightPants.m_104315_(this.f_102813_);

        // No walking sway. Keep the dress attached to the body and pointing the same
        // way as the jacket.
        this.skirt.m_104315_(this.f_102810_);
    }
}
