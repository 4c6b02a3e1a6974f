// Stand-in for Forge's SpawnPlacementRegisterEvent: mods register or replace spawn rules.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // OR and AND keep an existing rule here; Forge combines predicates.
        if (operation == Operation.REPLACE || !SpawnPlacements.has(type)) SpawnPlacements.register(type, placement, heightmap, predicate);
    }

    public enum Operation {
        OR, AND, REPLACE
    }
}
