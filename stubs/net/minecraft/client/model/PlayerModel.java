// Stand-in for Minecraft's PlayerModel.
package net.minecraft.client.model;

import java.util.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    private final List<ModelPart> parts = new ArrayList<>(super.parts());

    /**
     * slim is ignored here; Minecraft's PlayerModel keeps it to shift the arm when placing held
     * items.
     */
    public PlayerModel(ModelPart root, boolean slim) {
        super(root, RenderType::m_110473_);
        for (String name : List.of("jacket", "left_sleeve", "right_sleeve", "left_pants", "right_pants")) parts.add(root.m_171324_(name));
    }

    /**
     * No ear or cloak parts are built, unlike Minecraft's PlayerModel mesh.
     */
    public static MeshDefinition m_170825_(CubeDeformation grow, boolean slim) {
        MeshDefinition mesh = HumanoidModel.m_170681_(grow, 0.0F);
        PartDefinition root = mesh.m_171576_();
        CubeDeformation out = grow.extend(0.25F);
        int w = slim ? 3 : 4;
        PartPose left = PartPose.m_171419_(5, slim ? 2.5F : 2, 0);
        PartPose right = PartPose.m_171419_(-5, slim ? 2.5F : 2, 0);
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

    @Override
    protected List<ModelPart> parts() { return parts; }
}
