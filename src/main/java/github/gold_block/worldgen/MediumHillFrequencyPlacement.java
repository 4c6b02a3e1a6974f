/*
 * Places a structure only at chunks that hold a legacy landmark center whose variety pick, seeded
 * with the given seed plus this placement's salt, is MEDIUM_HILL. The position lookup adds a fixed
 * X/Z chunk offset and the chunk check subtracts it, so both agree on the same chunk. The codec
 * reads the salt and both offsets, limiting each offset to -4..4.
 */
package github.gold_block.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import github.gold_block.registry.ModStructurePlacements;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacementType;

import twilightforest.init.TFLandmark;
import twilightforest.util.LegacyLandmarkPlacements;

public class MediumHillFrequencyPlacement extends RandomSpreadStructurePlacement {
	/**
	 * The salt is written back from the inherited getter m_227075_, the same value isSelectedChunk
	 * adds to the seed.
	 */
	public static final Codec<MediumHillFrequencyPlacement> CODEC = RecordCodecBuilder.create(instance -> instance
			.group(Codec.intRange(0, Integer.MAX_VALUE).fieldOf("salt").forGetter(placement -> placement.m_227075_()),
					Codec.intRange(-4, 4).fieldOf("offset_x").forGetter(placement -> placement.offsetX),
					Codec.intRange(-4, 4).fieldOf("offset_z").forGetter(placement -> placement.offsetZ))
			.apply(instance, MediumHillFrequencyPlacement::new));

	private final int offsetX;
	private final int offsetZ;

	public MediumHillFrequencyPlacement(int salt, int offsetX, int offsetZ) {
		super(16, 8, RandomSpreadType.LINEAR, salt);
		this.offsetX = offsetX;
		this.offsetZ = offsetZ;
	}

	@Override
	public ChunkPos m_227008_(long seed, int x, int z) {
		// floorDiv rounds toward negative infinity, so x = -5 gives -1 and scaledX -16, where
		// plain division would give 0.
		int multiplierX = Math.floorDiv(x, 16);
		int multiplierZ = Math.floorDiv(z, 16);
		int scaledX = multiplierX * 16;
		int scaledZ = multiplierZ * 16;
		BlockPos spacedPos = LegacyLandmarkPlacements.getNearestCenterXZ(scaledX, scaledZ);
		// Shifting right by 4 turns block coordinates into chunk coordinates, then the offset
		// moves the result away from the center chunk.
		return new ChunkPos((spacedPos.m_123341_() >> 4) + this.offsetX, (spacedPos.m_123343_() >> 4) + this.offsetZ);
	}

	@Override
	protected boolean m_214090_(ChunkGeneratorStructureState state, int chunkX, int chunkZ) {
		return this.isSelectedChunk(state.m_254887_(), chunkX, chunkZ);
	}

	public boolean isSelectedChunk(long seed, int chunkX, int chunkZ) {
		// Shift back by the configured offset to find the landmark center this chunk belongs to
		int x = chunkX - this.offsetX;
		int z = chunkZ - this.offsetZ;

		// The center test short-circuits, so the variety pick runs only for center chunks.
		return LegacyLandmarkPlacements.chunkHasLandmarkCenter(x, z)
				&& LegacyLandmarkPlacements.pickVarietyLandmark(x, z, seed + this.m_227075_()) == TFLandmark.MEDIUM_HILL;
	}

	@Override
	public StructurePlacementType<?> m_203443_() {
		return ModStructurePlacements.MEDIUM_HILL_FREQUENCY.get();
	}
}
