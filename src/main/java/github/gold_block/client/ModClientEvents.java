/*
 * Connects the mod's entities to client renderers on the mod bus. The layer handler supplies the
 * tower spirit's model layer, which that renderer needs when it is built. Most entities get
 * renderer classes of their own. The frog and tadpole reuse vanilla renderers, the bolt draws
 * nothing, and Twilight Forest's Snow Queen is taken over by this mod's renderer.
 */
package github.gold_block.client;

import github.gold_block.registry.ModEntities;

import net.minecraft.client.renderer.entity.FrogRenderer;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.TadpoleRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import twilightforest.init.TFEntities;

/**
 * Renderer and layer registration arrive on the MOD bus, and only on the client.
 */
@Mod.EventBusSubscriber(modid = "twilight_dusk", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModClientEvents {

    private ModClientEvents() { }

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // TowerSpiritRenderer bakes this location when it is built, so it must be registered first.
        event.registerLayerDefinition(TowerSpiritRenderer.LAYER, TowerSpiritModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Calling get() on each registry object is valid here because entity registration has
        // finished before renderers are registered.
        event.registerEntityRenderer(ModEntities.TOWER_SPIRIT.get(), TowerSpiritRenderer::new);
        event.registerEntityRenderer(ModEntities.SUNSET_ELF.get(), SunsetElfRenderer::new);
        event.registerEntityRenderer(ModEntities.LOYAL_ABAI.get(), LoyalAbaiRenderer::new);
        // Replaces Twilight Forest's own Snow Queen renderer; AbaiQueenRenderer draws unnamed queens as usual.
        event.registerEntityRenderer(TFEntities.SNOW_QUEEN.get(), AbaiQueenRenderer::new);
        // The bolt carries no item to draw (it is no ItemSupplier); its trail particles show it.
        event.registerEntityRenderer(ModEntities.BURST_BOLT.get(), NoopRenderer::new);
        // The vanilla frog and tadpole renderers fit because DuskFrog and DuskTadpole extend Frog
        // and Tadpole.
        event.registerEntityRenderer(ModEntities.DUSK_FROG.get(), FrogRenderer::new);
        event.registerEntityRenderer(ModEntities.DUSK_TADPOLE.get(), TadpoleRenderer::new);
        // Phantom arrows extend KnightArrow and share its renderer and texture.
        event.registerEntityRenderer(ModEntities.KNIGHT_ARROW.get(), KnightArrowRenderer::new);
        event.registerEntityRenderer(ModEntities.PHANTOM_KNIGHT_ARROW.get(), KnightArrowRenderer::new);
    }
}
