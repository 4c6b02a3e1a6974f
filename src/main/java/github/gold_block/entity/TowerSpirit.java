/*
 * Makes a mob that drifts freely in three dimensions, wanders around a stored centre, follows
 * nearby players holding the tempting item, and freezes while a player stands on top of it. The
 * goals only choose targets; SpiritMoveControl turns them into velocity, sweeping the bounding box
 * toward the target and halting at collisions, fluids or tagged blocks. stillTimeout is the shared
 * state: m_8107_ refreshes it, and while it is positive the float, tempt and wander goals refuse
 * to start and the move control zeroes velocity. m_8107_ also re-anchors the wander centre and
 * heals slowly, faster when high up or in rain.
 */
package github.gold_block.entity;

import github.gold_block.registry.ModSounds;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TowerSpirit extends PathfinderMob {
    /**
     * Block tag twilight_dusk:tower_spirit_avoids; SpiritMoveControl treats any block in it like
     * an obstacle.
     */
    private static final TagKey<Block> AVOIDS = TagKey.m_203882_(Registries.f_256747_,
            new ResourceLocation("twilight_dusk", "tower_spirit_avoids"));

    /**
     * Ticks of forced stillness left, 0 meaning free; set to 10 in m_8107_ and restored clamped to
     * 0..10.
     */
    private int stillTimeout;

    public TowerSpirit(EntityType<? extends TowerSpirit> type, Level level) {
        super(type, level);
        // Replaces the default move control so every goal target goes through the sweep checks in
        // SpiritMoveControl.
        this.f_21342_ = new SpiritMoveControl();
        this.m_20242_(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22277_, 16.0)
                .m_22268_(Attributes.f_22280_, 0.05)
                .m_22268_(Attributes.f_22279_, 0.05);
    }

    @Override
    protected void m_8099_() {
        // Wrapped so floating never starts while the spirit is held still.
        this.f_21345_.m_25352_(3, new FloatGoal(this) {
            @Override
            public boolean m_8036_() {
                return !staysStill() && super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(4, new SnowballTemptGoal());
        this.f_21345_.m_25352_(5, new WanderGoal());
    }

    public boolean staysStill() {
        return stillTimeout > 0;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_9236_().f_46443_) {
            return;
        }

        // During the spirit's first 60 ticks the timeout is not counted down.
        if (stillTimeout > 0 && this.f_19797_ > 60) {
            stillTimeout--;
        }

        // A player standing on top of the spirit keeps it still
        AABB box = this.m_20191_();
        // Box spans one block beyond the hitbox on each horizontal side and from the hitbox top up
        // by half its height; for a 2-high hitbox that is one block above the top.
        AABB nearby = new AABB(box.f_82288_ - 1.0, box.f_82292_, box.f_82290_ - 1.0,
                box.f_82291_ + 1.0, box.f_82292_ + box.m_82376_() / 2.0, box.f_82293_ + 1.0);
        if (!this.m_9236_().m_6443_(Player.class, nearby,
                player -> !player.m_5833_()).isEmpty()) {
            // Runs after the countdown, so the spirit is still on this same tick, and continued
            // presence pins the timeout at 10.
            stillTimeout = 10;
        }

        if (staysStill()) {
            this.m_20256_(Vec3.f_82478_);
            this.m_21573_().m_26573_();
            // Subtracting the offset snaps yaw to the nearest multiple of 90, e.g. 130 becomes 90.
            this.m_146922_(this.m_146908_() - wrapQuarterTurn(this.m_146908_()));
        }

        // Sets the wander centre to the current position, radius 64, when none is set or the 80.0
        // range check against it fails, unless m_21523_ holds.
        if (!this.m_21523_() && (!this.m_21536_()
                || !this.m_21534_().m_123314_(this.m_20183_(), 80.0))) {
            this.m_21446_(this.m_20183_(), 64);
        }

        if (this.m_6084_() && this.f_20916_ == 0 && this.m_21223_() < this.m_21233_()) {
            BlockPos pos = this.m_20183_();
            // Needs m_46471_ and m_45527_ at pos, the MOTION_BLOCKING heightmap no higher than
            // pos, and a biome precipitation other than NONE.
            boolean rainExposed = this.m_9236_().m_46471_()
                    && this.m_9236_().m_45527_(pos)
                    && this.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING,
                            pos.m_123341_(), pos.m_123343_()) <= pos.m_123342_()
                    && this.m_9236_().m_204166_(pos).m_203334_().m_264600_(pos)
                            != Biome.Precipitation.NONE;
            boolean upperWorld = this.m_9236_().m_6042_().f_223549_()
                    && (this.m_20186_() >= 192.0 || rainExposed);
            // Heals one point at every 20th tick in the favoured case, otherwise every 600th; tick
            // 1200 is a multiple of both.
            int interval = upperWorld ? 20 : 600;
            if (this.f_19797_ % interval == 0) {
                this.m_5634_(1.0F);
            }
        }
    }

    // Offset of the angle from the nearest multiple of 90 degrees
    private static float wrapQuarterTurn(float rot) {
        // Java % keeps the sign, so the result lies in [-45, 45): 80 gives -10, -60 gives 30, 130
        // gives 40.
        rot %= 90.0F;
        if (rot >= 45.0F) {
            rot -= 90.0F;
        }
        if (rot < -45.0F) {
            rot += 90.0F;
        }
        return rot;
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        if (this.m_21515_()) {
            // Uses the same f_22280_ times 5/3 factor as the move control; with the 0.05 set in
            // createAttributes that is about 0.083.
            this.m_19920_((float) this.m_21133_(Attributes.f_22280_)
                    * 5.0F / 3.0F, travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            // Multiplying by 0.91 every tick makes velocity decay without new input, so the move
            // control must keep pushing.
            this.m_20256_(this.m_20184_().m_82490_(0.91));
        }
        this.m_267651_(false);
    }

    /**
     * Empty on purpose: nothing from the superclass runs for this call.
     */
    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    @Override
    public boolean m_6147_() {
        return false;
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.TOWER_SPIRIT_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.TOWER_SPIRIT_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.TOWER_SPIRIT_DEATH.get();
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    @Override
    public float m_6100_() {
        return 1.0F;
    }

    @Override
    protected boolean m_213814_() {
        return false;
    }

    @Override
    public boolean m_6785_(double distToPlayerSqr) {
        // Returns false for every distance, whatever the value passed in.
        return false;
    }

    @Override
    public int m_5792_() {
        return 1;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("StillTimeout", stillTimeout);
        // Stored as a packed long, decoded with BlockPos.m_122022_ in m_7378_.
        if (this.m_21536_()) {
            // Only written when a wander centre is set. m_7378_ restores it only if the key is
            // present.
            tag.m_128356_("WanderCenter", this.m_21534_().m_121878_());
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A missing key reads as 0; clamping stops an edited tag from freezing the spirit for
        // long.
        stillTimeout = Mth.m_14045_(tag.m_128451_("StillTimeout"), 0, 10);
        if (tag.m_128441_("WanderCenter")) {
            this.m_21446_(BlockPos.m_122022_(tag.m_128454_("WanderCenter")), 64);
        }
        // Applied again after the super read so a loaded spirit ends up with the same flag as a
        // new one.
        this.m_20242_(true);
    }

    private class SnowballTemptGoal extends Goal {
        private Player player;

        SnowballTemptGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        private boolean holdsSnowball(Player player) {
            return !player.m_5833_() && (player.m_21205_().m_150930_(Items.f_42452_)
                    || player.m_21206_().m_150930_(Items.f_42452_));
        }

        @Override
        public boolean m_8036_() {
            if (staysStill()) {
                return false;
            }
            List<Player> nearby = m_9236_().m_6443_(Player.class,
                    m_20191_().m_82400_(16.0), this::holdsSnowball);
            this.player = nearby.stream()
                    .filter(player -> m_20280_(player) <= 256.0)
                    .min(Comparator.comparingDouble(player -> m_20280_(player)))
                    .orElse(null);
            return this.player != null;
        }

        @Override
        public boolean m_8045_() {
            // Repeats the start conditions each tick and adds the m_6084_ check, so the goal drops
            // the player once the item is put away.
            return !staysStill()
                    && this.player != null
                    && this.player.m_6084_()
                    && holdsSnowball(this.player)
                    && m_20280_(this.player) <= 256.0;
        }

        @Override
        public void m_8037_() {
            m_21563_().m_24960_(this.player, 10.0F, 40.0F);
            // 49.0 is 7 blocks squared; beyond that it aims half a block above the player.
            if (m_20280_(this.player) > 49.0) {
                f_21342_.m_6849_(this.player.m_20185_(),
                        this.player.m_20186_() + 0.5, this.player.m_20189_(), 1.0);
            } else {
                m_20256_(m_20184_().m_82490_(0.5));
                // Targeting its own position makes the move control see a delta under 1 and switch
                // to WAIT, so it hovers near the player.
                f_21342_.m_6849_(m_20185_(), m_20186_(), m_20189_(), 1.0);
            }
        }

        @Override
        public void m_8041_() {
            // Clears the reference so a later start picks the nearest player anew.
            this.player = null;
        }
    }

    private class WanderGoal extends Goal {
        WanderGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            if (staysStill()) {
                return false;
            }
            // Starts when the move control holds no target, or when the target is under 1 block
            // away or more than 60 blocks away (3600 squared).
            if (!f_21342_.m_24995_()) {
                return true;
            }
            double distance = new Vec3(f_21342_.m_25000_(), f_21342_.m_25001_(),
                    f_21342_.m_25002_()).m_82557_(m_20182_());
            return distance < 1.0 || distance > 3600.0;
        }

        @Override
        public boolean m_8045_() {
            // Never continues, so each activation only runs m_8056_ once to hand a target to the
            // move control.
            return false;
        }

        @Override
        public void m_8056_() {
            Vec3 target = m_20182_();
            // Up to 64 random offsets, each axis within about plus or minus 16 blocks of the
            // current position.
            for (int attempts = 0; attempts < 64; attempts++) {
                Vec3 candidate = m_20182_().m_82520_(
                        (f_19796_.m_188501_() * 2.0F - 1.0F) * 16.0F,
                        (f_19796_.m_188501_() * 2.0F - 1.0F) * 16.0F,
                        (f_19796_.m_188501_() * 2.0F - 1.0F) * 16.0F);
                if (m_21536_() && !m_21444_(BlockPos.m_274446_(candidate))) {
                    continue;
                }
                // Kept even if later checks fail, so the fallback uses the last candidate within
                // the wander restriction.
                target = candidate;
                BlockPos pos = BlockPos.m_274446_(candidate);
                if (!m_9236_().m_46859_(pos)) {
                    continue;
                }
                // Only accept open air with a block somewhere within 15 blocks in any direction
                boolean near = false;
                for (Direction direction : Direction.values()) {
                    for (int distance = 1; distance < 16; distance++) {
                        // Each of the six directions is probed up to 15 blocks out; the first
                        // non-open block accepts the candidate at once.
                        if (!m_9236_().m_46859_(pos.m_5484_(direction, distance))) {
                            near = true;
                            break;
                        }
                    }
                    if (near) {
                        f_21342_.m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, 1.0);
                        return;
                    }
                }
            }
            BlockPos pos = BlockPos.m_274446_(target);
            int groundY = m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    pos.m_123341_(), pos.m_123343_());
            // Mirrors the fallback below the current height when ground lies under it: at y 100 a
            // target at 110 becomes 90, while 95 stays 95.
            if (groundY < target.f_82480_ && groundY > m_9236_().m_141937_()) {
                target = new Vec3(target.f_82479_, m_20186_() - Math.abs(m_20186_() - target.f_82480_),
                        target.f_82481_);
            }
            f_21342_.m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, 1.0);
        }
    }

    private class SpiritMoveControl extends MoveControl {
        private int floatDuration;

        SpiritMoveControl() {
            super(TowerSpirit.this);
        }

        @Override
        public void m_8126_() {
            if (staysStill()) {
                // Holding still forces WAIT and zero velocity, dropping any target already set.
                this.f_24981_ = Operation.WAIT;
                m_20256_(Vec3.f_82478_);
                return;
            }
            if (this.f_24981_ != Operation.MOVE_TO) {
                return;
            }
            // Post-decrement: the counter drops every tick and work resumes once it was at 0,
            // leaving it at -1; adding m_188503_(5) + 2 then sets the next pause, e.g. a roll of 0
            // gives 1, so one tick is skipped.
            if (this.floatDuration-- > 0) {
                return;
            }
            this.floatDuration += f_19796_.m_188503_(5) + 2;
            Vec3 delta = new Vec3(f_24975_ - m_20185_(), f_24976_ - m_20186_(), f_24977_ - m_20189_());
            // Within one block of the target the move ends.
            if (delta.m_82556_() < 1.0) {
                this.f_24981_ = Operation.WAIT;
                return;
            }
            // Sweep the bounding box along the path and stop at collisions, fluids or avoided blocks
            Vec3 step = delta.m_82541_();
            AABB box = m_20191_();
            // Tests the box at each whole-block step along the line up to the rounded distance;
            // one blocked step cancels the move rather than shortening it.
            for (int part = 1; part <= Mth.m_14165_(delta.m_82553_()); part++) {
                AABB sweep = box.m_82383_(step.m_82490_(part));
                if (!m_9236_().m_45756_(TowerSpirit.this, sweep)) {
                    this.f_24981_ = Operation.WAIT;
                    return;
                }
                for (BlockPos pos : BlockPos.m_121940_(
                        BlockPos.m_274561_(sweep.f_82288_, sweep.f_82289_, sweep.f_82290_),
                        BlockPos.m_274561_(sweep.f_82291_, sweep.f_82292_, sweep.f_82293_))) {
                    BlockState state = m_9236_().m_8055_(pos);
                    if (!state.m_60819_().m_76178_() || state.m_204336_(AVOIDS)) {
                        this.f_24981_ = Operation.WAIT;
                        return;
                    }
                }
            }
            // Velocity is added only on recompute ticks, not every tick, and m_7023_ damps it in
            // between.
            m_20256_(m_20184_().m_82549_(step.m_82490_(m_21133_(Attributes.f_22280_)
                    * 5.0 / 3.0)));
            // atan2 of the horizontal delta times 57.295776, degrees per radian, turns the
            // direction into yaw; the same value goes into all three rotation fields so they
            // agree.
            float yaw = -(float) Mth.m_14136_(delta.f_82479_, delta.f_82481_) * 57.295776F;
            m_146922_(yaw);
            f_20883_ = yaw;
            f_20885_ = yaw;
        }
    }
}
