/*
 * A vanilla frog subtype whose only addition is a static spawn rule, which is built on the
 * frogs_spawnable_on block tag.
 */
package github.gold_block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class DuskFrog extends Frog {
    /**
     * The tag is built from its id, so any blocks that a data pack adds to the tag count as well.
     */
    private static final TagKey<Block> FROGS_SPAWNABLE_ON = BlockTags.create(new ResourceLocation("minecraft", "frogs_spawnable_on"));

    public DuskFrog(EntityType<? extends DuskFrog> type, Level level) {
        super(type, level);
    }

    /**
     * A ground rule like the sunset elf's: the block below must be one frogs spawn on, and the
     * light above it strictly more than 8.
     */
    public static boolean checkDuskFrogSpawnRules(EntityType<DuskFrog> type, LevelAccessor level,
            MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Both checks must pass; with the second argument 0, a reading of 8 fails and a reading of
        // 9 passes.
        return level.m_8055_(pos.m_7495_()).m_204336_(FROGS_SPAWNABLE_ON)
                && level.m_45524_(pos, 0) > 8;
    }
}
