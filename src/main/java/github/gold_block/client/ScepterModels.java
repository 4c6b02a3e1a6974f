package github.gold_block.client;

import github.gold_block.Config;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Registry of every scepter's baked flat and 3D GUI models, keyed by item.
 */
public final class ScepterModels {

    /**
     * Items are matched by instance identity, not equals.
     */
    private static final Map<Item, BakedModel> FLAT = new IdentityHashMap<>();
    private static final Map<Item, BakedModel> THREE_D = new IdentityHashMap<>();

    private ScepterModels() {}

    /** Forget all cached baked models. */
    public static void reset() {
        // Both maps are cleared together.
        FLAT.clear();
        THREE_D.clear();
    }

    /** Cache one item's baked flat and 3D models (null entries are ignored). */
    public static void put(Item item, BakedModel flat, BakedModel threeD) {
        if (item == null) return;
        if (flat != null) FLAT.put(item, flat);
        if (threeD != null) THREE_D.put(item, threeD);
    }

    /**
     * The model to draw for {@code stack} in the GUI: the 3D model when the 3D-scepter
     * config option is on, otherwise the flat one. Falls back to {@code fallback} when
     * the needed model is not cached for the item.
     */
    public static BakedModel guiModel(ItemStack stack, BakedModel fallback) {
        Item item = stack.m_41720_();
        BakedModel flat = FLAT.get(item);
        // A flat model is required even in 3D mode. An item with only a 3D model cached always
        // gets the fallback.
        if (flat == null) return fallback;
        if (!Config.scepter3dGui()) return flat;
        BakedModel threeD = THREE_D.get(item);
        // With 3D on but no 3D model cached, this returns the fallback, not the flat model.
        return threeD != null ? threeD : fallback;
    }
}
