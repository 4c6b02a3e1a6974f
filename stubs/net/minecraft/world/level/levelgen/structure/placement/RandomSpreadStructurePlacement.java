// Stand-in for Minecraft's RandomSpreadStructurePlacement: one structure chunk per spacing-sized cell, seeded per cell.
package net.minecraft.world.level.levelgen.structure.placement;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;

public abstract class RandomSpreadStructurePlacement extends StructurePlacement {
    private final int spacing, separation;
    private final RandomSpreadType spreadType;

    public RandomSpreadStructurePlacement(int spacing, int separation, RandomSpreadType spreadType, int salt) {
        super(salt);
        this.spacing = spacing;
        this.separation = separation;
        this.spreadType = spreadType;
    }

    public ChunkPos m_227008_(long seed, int x, int z) {
        int cellX = Math.floorDiv(x, spacing);
        int cellZ = Math.floorDiv(z, spacing);
        // The seed mixes cell, level seed and salt in its own way, so picked chunks differ from
        // Minecraft's, which seeds a WorldgenRandom with setLargeFeatureWithSalt.
        RandomSource random = RandomSource.m_216335_(cellX * 341873128712L + cellZ * 132897987541L + seed + m_227075_());
        // separation keeps this many chunks free at the end of each cell, so neighbours' picks stay apart.
        int room = spacing - separation;
        return new ChunkPos(cellX * spacing + spreadType.evaluate(random, room), cellZ * spacing + spreadType.evaluate(random, room));
    }

    @Override
    protected boolean m_214090_(ChunkGeneratorStructureState state, int chunkX, int chunkZ) {
        return m_227008_(state.m_254887_(), chunkX, chunkZ).equals(new ChunkPos(chunkX, chunkZ));
    }
}
