// Stand-in for Twilight Forest's SnowQueenModel.
package twilightforest.client.model.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

import twilightforest.entity.boss.SnowQueen;

public class SnowQueenModel extends HumanoidModel<SnowQueen> {
    public SnowQueenModel(ModelPart root) { super(root); }

    public static LayerDefinition create() {
        MeshDefinition mesh = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
        mesh.m_171576_().m_171597_("head").m_171599_("crown", crown(), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    public static CubeListBuilder crown() {
        return CubeListBuilder.m_171558_().m_171514_(28, 0).m_171481_(-4, -12, -0.5F, 1, 4, 1).m_171481_(3, -12, -0.5F, 1, 4, 1)
                .m_171481_(-0.5F, -12, -4, 1, 4, 1).m_171481_(-0.5F, -12, 3, 1, 4, 1);
    }
}
