// Stand-in for Minecraft's ChunkGeneratorStructureState.
package net.minecraft.world.level.chunk;

public class ChunkGeneratorStructureState {
    private final long levelSeed;
    public ChunkGeneratorStructureState(long levelSeed) { this.levelSeed = levelSeed; }
    public long m_254887_() { return levelSeed; }
}
