/*
 * Registers FreeRotationModel.Loader as a geometry loader under the name "free_rotation". This
 * happens on the mod event bus and only on the client. Model files can then pick that loader by
 * name.
 */
package github.gold_block.client;

import github.gold_block.client.model.FreeRotationModel;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "twilight_dusk",
        value = Dist.CLIENT,
        bus = Mod.EventBusSubscriber.Bus.MOD
)
public final class FreeRotationModelEvents {

    /**
     * This must match the loader name that model files request.
     */
    private static final String FREE_ROTATION = "free_rotation";

    private FreeRotationModelEvents() { }

    @SubscribeEvent
    public static void onRegisterGeometryLoaders(ModelEvent.RegisterGeometryLoaders event) {
        // The registration is done when the loader-registration event fires.
        event.register(FREE_ROTATION, FreeRotationModel.Loader.INSTANCE);
    }

}
