/*
 * Client-side mod-bus handlers that register extra scepter models, then swap item models in the
 * baked map once baking is done. Only the models that registerAdditional requests exist in the map
 * that modifyBakingResult later reads. modifyBakingResult clears ScepterModels first. For each
 * scepter, apply then stores the flat/3D pair there and writes the chosen model over a target
 * location. For the four listed scepters the target is Twilight Forest's own model, so the
 * retexture replaces theirs; the burst scepter writes onto its own flat location.
 */
package github.gold_block.event;

import github.gold_block.Config;
import github.gold_block.client.ScepterModels;
import github.gold_block.registry.ModItems;

import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "twilight_dusk", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ScepterRetextureEvents {
    /**
     * Twilight Forest item ids; each name gives this mod's replacement model, its 3D variant, the
     * Twilight Forest model it overwrites and the registry lookup.
     */
    private static final String[] TWILIGHT_SCEPTERS = {
            "fortification_scepter",
            "twilight_scepter",
            "zombie_scepter",
            "lifedrain_scepter"
    };
    /**
     * Belongs to this mod, so it is handled even with the retexture option off.
     */
    private static final String BURST_SCEPTER = "burst_scepter";
    /**
     * For example "zombie_scepter" becomes twilight_dusk:zombie_scepter_3d#inventory.
     */
    private static final String MODEL_3D_SUFFIX = "_3d";
    private static final String TWILIGHT_FOREST = "twilightforest";

    @SubscribeEvent
    public static void registerAdditional(ModelEvent.RegisterAdditional event) {
        boolean any3d = Config.scepter3dGui() || Config.scepter3dWorld();
        if (Config.scepterRetexture()) {
            for (String name : TWILIGHT_SCEPTERS) {
                event.register(own(name));
                // 3D variants are requested only when a 3D option is on; otherwise apply finds no
                // 3D model and falls back to the flat one.
                if (any3d) event.register(threeD(name));
            }
        }
        if (any3d) event.register(threeD(BURST_SCEPTER));
    }

    @SubscribeEvent
    public static void modifyBakingResult(ModelEvent.ModifyBakingResult event) {
        Map<ResourceLocation, BakedModel> models = event.getModels();
        // Reset first, so a rebake leaves no entries from the previous bake. With both 3D options
        // off, apply still swaps in the retextured flat models.
        ScepterModels.reset();
        boolean world3d = Config.scepter3dWorld();

        if (Config.scepterRetexture()) {
            for (String name : TWILIGHT_SCEPTERS) {
                apply(models, own(name), threeD(name), fromTwilightForest(name), item(TWILIGHT_FOREST, name), world3d);
            }
        }
        apply(models, own(BURST_SCEPTER), threeD(BURST_SCEPTER), own(BURST_SCEPTER), ModItems.BURST_SCEPTER.get(), world3d);
    }

    private static void apply(Map<ResourceLocation, BakedModel> models, ModelResourceLocation flat,
                              ModelResourceLocation threeD, ModelResourceLocation target, Item item, boolean world3d) {
        BakedModel flatModel = models.get(flat);
        BakedModel threeDModel = models.get(threeD);
        // Neither model was baked, for example because retexturing was off at registration, so
        // nothing is stored and the target stays as it was.
        if (flatModel == null && threeDModel == null) return;
        ScepterModels.put(item, flatModel, threeDModel);
        // With world3d on and both baked, the 3D model wins; with world3d off or no 3D model, the
        // flat one is used.
        BakedModel chosen = world3d && threeDModel != null ? threeDModel : flatModel;
        if (chosen != null) models.put(target, chosen);
    }

    private static Item item(String namespace, String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(namespace, name));
    }

    private static ModelResourceLocation own(String name) {
        return new ModelResourceLocation(new ResourceLocation("twilight_dusk", name), "inventory");
    }

    private static ModelResourceLocation threeD(String name) {
        return own(name + MODEL_3D_SUFFIX);
    }

    private static ModelResourceLocation fromTwilightForest(String name) {
        return new ModelResourceLocation(new ResourceLocation(TWILIGHT_FOREST, name), "inventory");
    }
}
