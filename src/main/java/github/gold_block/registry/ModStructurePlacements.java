/*
 * Registers one structure placement type, medium_hill_frequency, in the twilight_dusk namespace.
 * Its supplier builds a type whose only method returns MediumHillFrequencyPlacement.CODEC, so
 * placements of that kind are read and written through that codec.
 */
package github.gold_block.registry;

import github.gold_block.worldgen.MediumHillFrequencyPlacement;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacementType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModStructurePlacements {
    public static final DeferredRegister<StructurePlacementType<?>> STRUCTURE_PLACEMENTS =
            DeferredRegister.create(Registries.f_256888_, "twilight_dusk");

    public static final RegistryObject<StructurePlacementType<MediumHillFrequencyPlacement>> MEDIUM_HILL_FREQUENCY =
            STRUCTURE_PLACEMENTS.register("medium_hill_frequency", () -> () -> MediumHillFrequencyPlacement.CODEC);
}
