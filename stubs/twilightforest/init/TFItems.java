// Stand-in for Twilight Forest's TFItems.
package twilightforest.init;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

import twilightforest.item.ZombieWandItem;

public class TFItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "twilightforest");
    /**
     * The twilight, lifedrain and fortification scepters are plain items in this stub, so using
     * them does nothing, unlike the mod's, which cast their spells; only the zombie scepter has
     * behaviour here.
     */
    public static final RegistryObject<Item> ZOMBIE_SCEPTER = ITEMS.register("zombie_scepter", () -> new ZombieWandItem(new Item.Properties().m_41503_(9)));
    public static final RegistryObject<Item> TWILIGHT_SCEPTER = ITEMS.register("twilight_scepter", () -> new Item(new Item.Properties().m_41503_(99)));
    public static final RegistryObject<Item> LIFEDRAIN_SCEPTER = ITEMS.register("lifedrain_scepter", () -> new Item(new Item.Properties().m_41503_(99)));
    public static final RegistryObject<Item> FORTIFICATION_SCEPTER = ITEMS.register("fortification_scepter", () -> new Item(new Item.Properties().m_41503_(9)));
    public static final RegistryObject<Item> TOWER_KEY = ITEMS.register("tower_key", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BRITTLE_FLASK = ITEMS.register("brittle_flask", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> GREATER_FLASK = ITEMS.register("greater_flask", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> KNIGHTMETAL_INGOT = ITEMS.register("knightmetal_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FIERY_INGOT = ITEMS.register("fiery_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> KEEPSAKE_CASKET = ITEMS.register("keepsake_casket", () -> new BlockItem(TFBlocks.KEEPSAKE_CASKET.get(), new Item.Properties()));
    public static final RegistryObject<Item> TWILIGHT_OAK_CHEST = ITEMS.register("twilight_oak_chest", () -> new BlockItem(TFBlocks.TWILIGHT_OAK_CHEST.get(), new Item.Properties()));
}
