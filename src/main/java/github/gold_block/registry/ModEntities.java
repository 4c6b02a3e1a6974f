/*
 * Declares every entity type the mod adds on one deferred register, which TwilightDusk attaches to
 * the mod bus. Each RegistryObject resolves only after registration, and each supplier runs only
 * then. Every entry pairs a constructor reference with a category, which decides the spawn caps
 * the type counts against, and a hitbox width and height in blocks. The three projectiles are MISC
 * and chain two further builder settings, with the bolt's second value at 10 against the arrows'
 * 20.
 */
package github.gold_block.registry;

import github.gold_block.entity.BurstBolt;
import github.gold_block.entity.DuskFrog;
import github.gold_block.entity.DuskTadpole;
import github.gold_block.entity.KnightArrow;
import github.gold_block.entity.LoyalAbai;
import github.gold_block.entity.PhantomKnightArrow;
import github.gold_block.entity.SunsetElf;
import github.gold_block.entity.TowerSpirit;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * Created under the mod id, so every entry registers as twilight_dusk:<name>.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "twilight_dusk");

    /**
     * The box matches the model, which TowerSpiritRenderer draws 4x: its 16-unit body shrunk to
     * 15/16 spans 3.75 blocks.
     */
    public static final RegistryObject<EntityType<TowerSpirit>> TOWER_SPIRIT = ENTITY_TYPES.register("tower_spirit",
            () -> EntityType.Builder.<TowerSpirit>m_20704_(TowerSpirit::new, MobCategory.CREATURE).m_20699_(3.75F, 3.75F).m_20712_("tower_spirit"));
    /**
     * 0.35 blocks wide by 0.6 tall, smaller than one block.
     */
    public static final RegistryObject<EntityType<SunsetElf>> SUNSET_ELF = ENTITY_TYPES.register("sunset_elf",
            () -> EntityType.Builder.<SunsetElf>m_20704_(SunsetElf::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_("sunset_elf"));
    public static final RegistryObject<EntityType<DuskFrog>> DUSK_FROG = ENTITY_TYPES.register("dusk_frog",
            () -> EntityType.Builder.<DuskFrog>m_20704_(DuskFrog::new, MobCategory.CREATURE).m_20699_(0.5F, 0.5F).m_20712_("dusk_frog"));
    /**
     * WATER_AMBIENT, so the tadpole counts against the water-ambient spawn cap rather than the cap
     * for land creatures.
     */
    public static final RegistryObject<EntityType<DuskTadpole>> DUSK_TADPOLE = ENTITY_TYPES.register("dusk_tadpole",
            () -> EntityType.Builder.<DuskTadpole>m_20704_(DuskTadpole::new, MobCategory.WATER_AMBIENT).m_20699_(0.4F, 0.3F).m_20712_("dusk_tadpole"));
    public static final RegistryObject<EntityType<LoyalAbai>> LOYAL_ABAI = ENTITY_TYPES.register("loyal_abai",
            () -> EntityType.Builder.<LoyalAbai>m_20704_(LoyalAbai::new, MobCategory.CREATURE).m_20699_(0.6F, 1.8F).m_20712_("loyal_abai"));
    /**
     * A 0.25 block cube; MISC keeps it out of mob spawning.
     */
    public static final RegistryObject<EntityType<BurstBolt>> BURST_BOLT = ENTITY_TYPES.register("burst_bolt",
            () -> EntityType.Builder.<BurstBolt>m_20704_(BurstBolt::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(4).m_20717_(10).m_20712_("burst_bolt"));
    /**
     * Both arrow types share the same size and settings, just as they share KnightArrowRenderer.
     */
    public static final RegistryObject<EntityType<KnightArrow>> KNIGHT_ARROW = ENTITY_TYPES.register("knight_arrow",
            () -> EntityType.Builder.<KnightArrow>m_20704_(KnightArrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20702_(4).m_20717_(20).m_20712_("knight_arrow"));
    public static final RegistryObject<EntityType<PhantomKnightArrow>> PHANTOM_KNIGHT_ARROW = ENTITY_TYPES.register("phantom_knight_arrow",
            () -> EntityType.Builder.<PhantomKnightArrow>m_20704_(PhantomKnightArrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20702_(4).m_20717_(20).m_20712_("phantom_knight_arrow"));
}
