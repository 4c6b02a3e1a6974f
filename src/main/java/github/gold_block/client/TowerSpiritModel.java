/*
 * Defines a 16-unit cube body with a slightly smaller inner cube and nine tentacles under it.
 * createBodyLayer builds that part tree. The constructor takes the baked tree, gives the body the
 * same 15/16 value on three fields, and caches the nine tentacle parts. The animation call then
 * sets each tentacle's f_104203_ from a shared time term, with the phase shifted per tentacle.
 */
package github.gold_block.client;

import github.gold_block.entity.TowerSpirit;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;

/**
 * TowerSpirit model: a cube body with nine swaying tentacles underneath.
 */
public class TowerSpiritModel extends HierarchicalModel<TowerSpirit> {

    private final ModelPart root;
    private final ModelPart[] tentacles = new ModelPart[9];

    public TowerSpiritModel(ModelPart root) {
        // Each frame's render type comes from this function, applied to the texture.
        super(RenderType::m_110473_);
        this.root = root;
        ModelPart body = root.m_171324_("body");
        body.f_233555_ = 15.0F / 16.0F;
        body.f_233554_ = 15.0F / 16.0F;
        body.f_233553_ = 15.0F / 16.0F;
        for (int idx = 0; idx < 9; ++idx) {
            // The tentacles are children of "body", not of the root. Their names must match the
            // "tentacle"+idx names used in createBodyLayer.
            this.tentacles[idx] = root.m_171324_("body").m_171324_("tentacle" + idx);
        }
    }
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.m_171419_(0.0F, 16.0F, 0.0F));
        // The inner cube spans y -16 to 0, shifted by 8, so it covers the body's -8 to 8 range.
        // The -0.5 deformation pulls each face 0.5 inward.
        body.m_171599_("inner_body", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(-0.5F)), PartPose.m_171419_(0.0F, 8.0F, 0.0F));

        // Indices 0-2 and 6-8 share the x positions -3.75, 1.25 and 6.25. The middle row uses
        // -6.25, -1.25 and 3.75, shifted 2.5 to stagger it. tentacleY gives each tentacle's
        // length.
        float[] tentacleX = {-3.75F, 1.25F, 6.25F, -6.25F, -1.25F, 3.75F, -3.75F, 1.25F, 6.25F};
        int[] tentacleY = {5, 7, 4, 5, 5, 7, 8, 8, 5};

        // Three rows of three tentacles, spaced 5 apart front to back.
        for (int idx = 0; idx < 9; ++idx) {
            // Integer division gives z = (0-1)*5 = -5 for idx 0-2, 0 for 3-5 and 5 for 6-8. The
            // tentacle origin at y 7 sits one unit inside the body cube's bottom face at y 8.
            body.m_171599_("tentacle" + idx, CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, tentacleY[idx], 2.0F), PartPose.m_171419_(tentacleX[idx], 7.0F, (idx / 3 - 1) * 5));
        }

        // A 16-unit cube unwraps to 64x32 pixels. The body fills the top half of the sheet and the
        // inner cube, at v 32, fills the bottom half. The tentacles reuse the region at 0,0.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    public ModelPart m_142109_() {
        return this.root;
    }

    public void m_6973_(TowerSpirit entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        for (int idx = 0; idx < 9; ++idx) {
            // The time term grows by 0.3 per tick, and idx adds a phase step of 1. At ageInTicks
            // 10, tentacle 0 gets argument 3.0 and tentacle 2 gets 5.0. The result is 0.4 plus 0.2
            // times m_14031_ of that argument.
            this.tentacles[idx].f_104203_ = 0.2F * Mth.m_14031_(ageInTicks * 0.3F + idx) + 0.4F;
        }

    }
}
