// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Keeps no hit face, unlike Minecraft's.
 */
public class BlockHitResult extends HitResult {
    private final BlockPos blockPos;
    private final boolean miss;
    public BlockHitResult(Vec3 location, BlockPos blockPos, boolean miss) { super(location); this.blockPos = blockPos; this.miss = miss; }

    @Override
    public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
    public BlockPos m_82425_() { return blockPos; }
}
