// Stand-in for Minecraft's StructurePlacement.
package net.minecraft.world.level.levelgen.structure.placement;

import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;

public abstract class StructurePlacement {
    private final int salt;
    protected StructurePlacement(int salt) { this.salt = salt; }
    protected int m_227075_() { return salt; }
    protected abstract boolean m_214090_(ChunkGeneratorStructureState state, int chunkX, int chunkZ);
    public abstract StructurePlacementType<?> m_203443_();
}
