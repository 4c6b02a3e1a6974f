/*
 * Makes an Allay variant that holds one of four variants in a synced integer, declines player
 * interaction and returns false from m_21531_ and m_7243_. The constructor sets a random variant,
 * getVariant reads it, m_7380_ writes it to the tag under "Variant" and m_7378_ restores it folded
 * into range. checkSunsetElfSpawnRules is a standalone static spawn predicate.
 */
package github.gold_block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SunsetElf extends Allay {
    /**
     * Every path that sets this value (constructor and m_7378_) keeps it in 0 to VARIANT_COUNT -
     * 1.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT =
            SynchedEntityData.m_135353_(SunsetElf.class, EntityDataSerializers.f_135028_);

    public static final int VARIANT_COUNT = 4;

    public SunsetElf(EntityType<? extends SunsetElf> type, Level level) {
        super(type, level);
        // Each new elf gets a random variant bounded by VARIANT_COUNT, replacing the 0 default set
        // in m_8097_.
        this.f_19804_.m_135381_(DATA_VARIANT, this.f_19796_.m_188503_(VARIANT_COUNT));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_VARIANT, 0);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT);
    }

    public static boolean checkSunsetElfSpawnRules(EntityType<SunsetElf> type, LevelAccessor level,
            MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Both tests must pass: the block below pos must be in the tag, and the level value at pos
        // must exceed 8, so exactly 8 fails.
        return level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_)
                && level.m_45524_(pos, 0) > 8;
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Override
    public boolean m_21531_() {
        return false;
    }

    @Override
    public boolean m_7243_(ItemStack stack) {
        return false;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Pairs with m_7378_, which reads this key back.
        tag.m_128405_("Variant", getVariant());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // 99 matches any numeric tag type
        if (tag.m_128425_("Variant", 99)) {
            // floorMod keeps out-of-range saved values valid: 6 becomes 2 and -1 becomes 3.
            this.f_19804_.m_135381_(DATA_VARIANT, Math.floorMod(tag.m_128451_("Variant"), VARIANT_COUNT));
        }
    }
}
