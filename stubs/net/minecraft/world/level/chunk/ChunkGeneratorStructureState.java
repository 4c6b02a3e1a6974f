// Stand-in for Minecraft's ChunkGeneratorStructureState.
package net.minecraft.world.level.chunk;

public record ChunkGeneratorStructureState(long levelSeed) {
    public long m_254887_() { return levelSeed; }
}
