// Stand-in for Minecraft's FrogRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.frog.Frog;

public class FrogRenderer extends MobRenderer<Frog, HierarchicalModel<Frog>> {
    public FrogRenderer(EntityRendererProvider.Context context) { super(context, HierarchicalModel.still(context.m_174023_(ModelLayers.FROG)), 0.3F); }

    @Override
    public ResourceLocation m_5478_(Frog frog) { return new ResourceLocation("minecraft", "textures/entity/frog/temperate_frog.png"); }
}
