// Stand-in for Minecraft's RandomSpreadType: how a spread offset is drawn inside a cell.
package net.minecraft.world.level.levelgen.structure.placement;

import net.minecraft.util.RandomSource;

public enum RandomSpreadType {
    LINEAR,
    TRIANGULAR;

    public int evaluate(RandomSource random, int bound) {
        return this == LINEAR ? random.m_188503_(bound) : (random.m_188503_(bound) + random.m_188503_(bound)) / 2;
    }
}
