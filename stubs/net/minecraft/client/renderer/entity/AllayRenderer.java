// Stand-in for Minecraft's AllayRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.allay.Allay;

public class AllayRenderer extends MobRenderer<Allay, HierarchicalModel<Allay>> {
    /**
     * A still model, where Minecraft's uses an animated allay model.
     */
    public AllayRenderer(EntityRendererProvider.Context context) { super(context, HierarchicalModel.still(context.m_174023_(ModelLayers.ALLAY)), 0.4F); }

    @Override
    public ResourceLocation m_5478_(Allay allay) { return new ResourceLocation("minecraft", "textures/entity/allay/allay.png"); }
}
