// Stand-in for Minecraft's ItemInHandLayer: a mixin target only.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

public abstract class ItemInHandLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
    /**
     * Takes no ItemInHandRenderer and draws nothing, unlike Minecraft's layer.
     */
    public ItemInHandLayer(RenderLayerParent<T, M> parent) { super(parent); }
}
