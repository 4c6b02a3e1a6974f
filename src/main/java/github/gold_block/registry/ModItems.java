/*
 * Declares every item on one deferred register, which TwilightDusk attaches to the mod bus. Each
 * supplier runs only at registration, so item constructors, tiers and entity references are
 * resolved then and not when the class loads. Materials and medals go through plain(), which sets
 * only rarity. Tools take PhantomTier.PHANTOM or Twilight Forest's FIERY tier plus an attack bonus
 * and a speed, and the fiery items also get m_41486_. The magic sword's 500 and the burst
 * scepter's 99, passed to m_41503_, are the point totals those items spend.
 */
package github.gold_block.registry;

import github.gold_block.item.BurstScepterItem;
import github.gold_block.item.FieryAxeItem;
import github.gold_block.item.FieryScytheItem;
import github.gold_block.item.FieryShovelItem;
import github.gold_block.item.FrostyPickItem;
import github.gold_block.item.KnightArrowItem;
import github.gold_block.item.KnightHammerItem;
import github.gold_block.item.KnightSpearItem;
import github.gold_block.item.MagicSwordItem;
import github.gold_block.item.NagaCurvedSwordItem;
import github.gold_block.item.PhantomAxeItem;
import github.gold_block.item.PhantomKnightSpearItem;
import github.gold_block.item.TimeWatchItem;
import github.gold_block.item.TowerDestroyerItem;
import github.gold_block.util.PhantomTier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import twilightforest.util.TwilightItemTier;

public class ModItems {
    /**
     * The registry name is the path that models, translations and recipes use under twilight_dusk.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "twilight_dusk");

    public static final RegistryObject<Item> PHANTOM_ARMOR_PLATE = plain("phantom_armor_plate", Rarity.UNCOMMON);
    public static final RegistryObject<Item> PHANTOM_INGOT = plain("phantom_ingot", Rarity.UNCOMMON);
    /**
     * Damage and speed are added to the tier and to the player's base values; speed -2.4 on the
     * base 4.0 gives 1.6 attacks a second.
     */
    public static final RegistryObject<Item> PHANTOM_SWORD = ITEMS.register("phantom_sword",
            () -> new SwordItem(PhantomTier.PHANTOM, 3, -2.4F, new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> PHANTOM_PICKAXE = ITEMS.register("phantom_pickaxe",
            () -> new PickaxeItem(PhantomTier.PHANTOM, 1, -2.8F, new Item.Properties().m_41497_(Rarity.RARE)));
    /**
     * Speed -3.0 on the base 4.0 gives one swing a second.
     */
    public static final RegistryObject<Item> PHANTOM_AXE = ITEMS.register("phantom_axe",
            () -> new PhantomAxeItem(PhantomTier.PHANTOM, 5.0F, -3.0F, new Item.Properties().m_41497_(Rarity.RARE)));
    /**
     * The spears take only properties; their stats are set in their own classes.
     */
    public static final RegistryObject<Item> PHANTOM_KNIGHT_SPEAR = ITEMS.register("phantom_knight_spear",
            () -> new PhantomKnightSpearItem(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> KNIGHT_SPEAR = ITEMS.register("knight_spear",
            () -> new KnightSpearItem(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    public static final RegistryObject<Item> FIERY_AXE = ITEMS.register("fiery_axe",
            () -> new FieryAxeItem(TwilightItemTier.FIERY, 5.0F, -3.0F, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON)));
    public static final RegistryObject<Item> FIERY_SHOVEL = ITEMS.register("fiery_shovel",
            () -> new FieryShovelItem(TwilightItemTier.FIERY, 1.5F, -3.0F, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON)));
    /**
     * Speed -2.8 gives 1.2 attacks a second; because it is a SwordItem, a full swing sweeps.
     */
    public static final RegistryObject<Item> FIERY_SCYTHE = ITEMS.register("fiery_scythe",
            () -> new FieryScytheItem(TwilightItemTier.FIERY, 4, -2.8F, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON)));
    public static final RegistryObject<Item> FROSTY_PICK = ITEMS.register("frosty_pick",
            () -> new FrostyPickItem(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> NAGA_CURVED_SWORD = ITEMS.register("naga_curved_sword",
            () -> new NagaCurvedSwordItem(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    public static final RegistryObject<Item> KNIGHT_HAMMER = ITEMS.register("knight_hammer",
            () -> new KnightHammerItem(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    /**
     * One item class serves both arrows, and only this flag tells them apart.
     */
    public static final RegistryObject<Item> KNIGHT_ARROW = ITEMS.register("knight_arrow",
            () -> new KnightArrowItem(false, new Item.Properties()));
    public static final RegistryObject<Item> PHANTOM_KNIGHT_ARROW = ITEMS.register("phantom_knight_arrow",
            () -> new KnightArrowItem(true, new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    // LichSwordModifier leaves 40 to 140 of these 500 points.
    public static final RegistryObject<Item> MAGIC_SWORD = ITEMS.register("magic_sword",
            () -> new MagicSwordItem(new Item.Properties().m_41503_(500).m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> MEDAL = plain("medal", Rarity.COMMON);
    public static final RegistryObject<Item> TWILIGHT_MEDAL = plain("twilight_medal", Rarity.UNCOMMON);
    public static final RegistryObject<Item> FRIGID_MEDAL = plain("frigid_medal", Rarity.UNCOMMON);
    public static final RegistryObject<Item> BLAZING_MEDAL = plain("blazing_medal", Rarity.UNCOMMON);
    public static final RegistryObject<Item> KNIGHT_MEDAL = plain("knight_medal", Rarity.UNCOMMON);
    /**
     * ForgeSpawnEggItem takes the RegistryObject itself, not its value, so the egg can be built
     * before the entity type is registered.
     */
    public static final RegistryObject<Item> TOWER_SPIRIT_SPAWN_EGG = ITEMS.register("tower_spirit_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.TOWER_SPIRIT, 0x4A3A5C, 0xB58CE8, new Item.Properties()));
    public static final RegistryObject<Item> SUNSET_ELF_SPAWN_EGG = ITEMS.register("sunset_elf_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SUNSET_ELF, 0xF29D52, 0x7A4FB5, new Item.Properties()));
    public static final RegistryObject<Item> DUSK_FROG_SPAWN_EGG = ITEMS.register("dusk_frog_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.DUSK_FROG, 0x3B2F5E, 0xE07A4B, new Item.Properties()));
    /**
     * A plain Item with no use behaviour of its own.
     */
    public static final RegistryObject<Item> DUSK_FROGSPAWN = plain("dusk_frogspawn", Rarity.COMMON);
    /**
     * Empties the tadpole out with water, and stacks to 1. The empty sound is looked up by id each
     * time it is needed; the id has no namespace, so it resolves under minecraft.
     */
    public static final RegistryObject<Item> DUSK_TADPOLE_BUCKET = ITEMS.register("dusk_tadpole_bucket",
            () -> new MobBucketItem(ModEntities.DUSK_TADPOLE, () -> Fluids.f_76193_, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty_tadpole")), new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> MAZE_GEL = plain("maze_gel", Rarity.COMMON);
    public static final RegistryObject<Item> EXTREME_COLD_ICE_BONES = plain("extreme_cold_ice_bones", Rarity.UNCOMMON);
    public static final RegistryObject<Item> RUSTED_IRON_SHEET = plain("rusted_iron_sheet", Rarity.COMMON);
    public static final RegistryObject<Item> AURORA_ICE_HEART = plain("aurora_ice_heart", Rarity.RARE);
    public static final RegistryObject<Item> TIME_WATCH = ITEMS.register("time_watch",
            () -> new TimeWatchItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> BURST_SCEPTER = ITEMS.register("burst_scepter",
            () -> new BurstScepterItem(new Item.Properties().m_41503_(99).m_41497_(Rarity.UNCOMMON)));
    public static final RegistryObject<Item> TOWER_DESTROYER = ITEMS.register("tower_destroyer",
            () -> new TowerDestroyerItem(new Item.Properties().m_41497_(Rarity.EPIC)));

    /**
     * Used for every material and medal: a bare Item with only a rarity, registered under the
     * given name.
     */
    private static RegistryObject<Item> plain(String name, Rarity rarity) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().m_41497_(rarity)));
    }
}
