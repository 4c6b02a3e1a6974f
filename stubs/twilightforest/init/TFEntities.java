// Stand-in for Twilight Forest's TFEntities.
package twilightforest.init;

import net.minecraft.world.entity.*;
import net.minecraftforge.registries.*;

import twilightforest.entity.boss.*;
import twilightforest.entity.monster.*;

public class TFEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "twilightforest");

    public static final RegistryObject<EntityType<Lich>> LICH = ENTITIES.register("lich",
            () -> EntityType.Builder.<Lich>m_20704_(Lich::new, MobCategory.MONSTER).m_20699_(1.1F, 3.0F).m_20712_("lich"));
    public static final RegistryObject<EntityType<SnowQueen>> SNOW_QUEEN = ENTITIES.register("snow_queen",
            () -> EntityType.Builder.<SnowQueen>m_20704_(SnowQueen::new, MobCategory.MONSTER).m_20699_(0.7F, 2.2F).m_20712_("snow_queen"));
    public static final RegistryObject<EntityType<CarminiteGolem>> CARMINITE_GOLEM = ENTITIES.register("carminite_golem",
            () -> EntityType.Builder.<CarminiteGolem>m_20704_(CarminiteGolem::new, MobCategory.MONSTER).m_20699_(1.4F, 2.9F).m_20712_("carminite_golem"));
    public static final RegistryObject<EntityType<LoyalZombie>> LOYAL_ZOMBIE = ENTITIES.register("loyal_zombie",
            () -> EntityType.Builder.<LoyalZombie>m_20704_(LoyalZombie::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("loyal_zombie"));
}
