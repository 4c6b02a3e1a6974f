// Stand-in for Minecraft's StructurePlacementType: a registered placement kind and its codec.
package net.minecraft.world.level.levelgen.structure.placement;

import com.mojang.serialization.Codec;

public interface StructurePlacementType<SP extends StructurePlacement> {
    Codec<SP> codec();
}
