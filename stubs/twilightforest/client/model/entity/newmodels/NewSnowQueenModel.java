// Stand-in for Twilight Forest's NewSnowQueenModel.
package twilightforest.client.model.entity.newmodels;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

import twilightforest.client.model.entity.SnowQueenModel;
import twilightforest.entity.boss.SnowQueen;

public class NewSnowQueenModel extends HumanoidModel<SnowQueen> {
    public NewSnowQueenModel(ModelPart root) { super(root); }

    public static LayerDefinition create() {
        MeshDefinition mesh = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
        mesh.m_171576_().m_171597_("hat").m_171599_("crown", SnowQueenModel.crown(), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }
}
