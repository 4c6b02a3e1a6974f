// Stand-in for Minecraft's TadpoleRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.frog.Tadpole;

public class TadpoleRenderer extends MobRenderer<Tadpole, HierarchicalModel<Tadpole>> {
    /**
     * A still model, where Minecraft's uses an animated tadpole model.
     */
    public TadpoleRenderer(EntityRendererProvider.Context context) { super(context, HierarchicalModel.still(context.m_174023_(ModelLayers.TADPOLE)), 0.14F); }

    @Override
    public ResourceLocation m_5478_(Tadpole tadpole) { return new ResourceLocation("minecraft", "textures/entity/tadpole/tadpole.png"); }
}
