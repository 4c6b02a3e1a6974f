/*
 * Registers attributes and spawn placements on the mod event bus. TowerSpirit builds its own
 * attributes. The other four entity types reuse the builders of Allay, Frog, Tadpole and Twilight
 * Forest's LoyalZombie. The sunset elf and dusk frog get ground placement on the
 * MOTION_BLOCKING_NO_LEAVES heightmap, with their own spawn check methods.
 */
package github.gold_block.event;

import github.gold_block.entity.DuskFrog;
import github.gold_block.entity.SunsetElf;
import github.gold_block.entity.TowerSpirit;
import github.gold_block.registry.ModEntities;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.animal.frog.Tadpole;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import twilightforest.entity.monster.LoyalZombie;

@Mod.EventBusSubscriber(modid = "twilight_dusk", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCommonEvents {

    @SubscribeEvent
    public static void onRegisterAttributes(EntityAttributeCreationEvent event) {
        // Each builder is finished with m_22265_() before it is handed to the event.
        event.put(ModEntities.TOWER_SPIRIT.get(), TowerSpirit.createAttributes().m_22265_());
        event.put(ModEntities.SUNSET_ELF.get(), Allay.m_218388_().m_22265_());
        event.put(ModEntities.DUSK_FROG.get(), Frog.m_218525_().m_22265_());
        event.put(ModEntities.DUSK_TADPOLE.get(), Tadpole.m_218720_().m_22265_());
        event.put(ModEntities.LOYAL_ABAI.get(), LoyalZombie.registerAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void onRegisterSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Operation.REPLACE overrides any placement already registered for the type, so only these
        // checks decide spawning.
        event.register(ModEntities.SUNSET_ELF.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SunsetElf::checkSunsetElfSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.DUSK_FROG.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, DuskFrog::checkDuskFrogSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
