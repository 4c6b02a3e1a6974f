/*
 * Implements a spear with two attacks: performJab sweeps the look line once and stabs every entity
 * found, and a held use (charge) checks on the server each tick for entities in reach and stabs
 * them depending on how fast the player moves along the look direction. ChargeProfile sets the
 * charge's timing windows and thresholds, sweep picks targets between minimum and maximum reach,
 * clipped by blocks, and stab applies damage, knockback, dismount and enchantment effects. Static
 * maps keyed by player UUID are shared by every spear instance: use start clears the stored
 * position, and releasing use clears all three maps for that entity.
 */
package github.gold_block.item;

import github.gold_block.registry.ModSounds;
import github.gold_block.util.Tooltips;

import it.unimi.dsi.fastutil.objects.Object2LongMap;
import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

import twilightforest.util.TwilightItemTier;

public class KnightSpearItem extends SwordItem {

    /**
     * Reach bounds in blocks from the eye along the look vector; minReach and maxReach choose the
     * creative pair, which only widens the far end from 4.5 to 6.5.
     */
    public static final float MIN_REACH = 2.0F;
    public static final float MAX_REACH = 4.5F;
    public static final float MIN_CREATIVE_REACH = 2.0F;
    public static final float MAX_CREATIVE_REACH = 6.5F;
    /**
     * Half-size of the small box placed at the near point in sweep, and also how far target boxes
     * are grown to catch grazing hits.
     */
    public static final float HITBOX_MARGIN = 0.125F;
    public static final float MINIMUM_ATTACK_CHARGE = 1.0F;
    /**
     * Speeds here are in blocks per second along the look direction, since velocities and per-tick
     * deltas are multiplied by 20. Knockback compares the attacker's own speed; damage compares
     * the attacker's speed minus the target's.
     */
    public static final float KNOCKBACK_MIN_SPEED = 5.1F;
    public static final float DAMAGE_MIN_RELATIVE_SPEED = 4.6F;
    /**
     * Game ticks before the same target can again be damaged, or again knocked back or dismounted,
     * during one charge.
     */
    public static final int CONTACT_COOLDOWN_TICKS = 10;
    /**
     * Entity event byte broadcast for the player after any charge tick that affects at least one
     * target.
     */
    public static final int KINETIC_HIT_EVENT = 100;

    private static final float KNOCKBACK_BASE = 0.4F;

    /**
     * Attacker UUID to (target UUID to game time of the last hit). Damage and impacts (knockback
     * or dismount) have separate maps, so each has its own cooldown.
     */
    private static final Map<UUID, Object2LongMap<UUID>> RECENT_STABS = new HashMap<>();
    private static final Map<UUID, Object2LongMap<UUID>> RECENT_IMPACTS = new HashMap<>();
    /**
     * Last sampled position per player, used by sampledSpeed to turn one tick of movement into a
     * speed.
     */
    private static final Map<UUID, Vec3> LAST_POSITIONS = new HashMap<>();

    /**
     * True only while the target's hurt runs inside stab, and read through isSuppressingKnockback.
     * The finally block resets it even if that call throws.
     */
    private static boolean suppressingKnockback;

    private final ChargeProfile profile;
    private final float armoredMagicDamage;
    /**
     * Fixed at 20 by the constructor, and here only read through getStabDurationTicks.
     */
    private final int stabDurationTicks;

    /**
     * Default knight spear: attack damage 1, attack speed 1.0, the knight ChargeProfile and 2.0
     * armored magic damage, which this class only stores and returns.
     */
    public KnightSpearItem(Item.Properties properties) {
        this(TwilightItemTier.KNIGHTMETAL, 1, 1.0F, ChargeProfile.knight(), 2.0F, properties);
    }

    protected KnightSpearItem(Tier tier, int attackDamage, float attackSpeed, ChargeProfile profile, float armoredMagicDamage, Item.Properties properties) {
        // SwordItem takes attack speed as a modifier on the player's base speed of 4.0, so 1.0
        // passed in becomes -3.0 and the held weapon ends up at 1.0.
        super(tier, attackDamage, attackSpeed - 4.0F, properties);
        this.profile = profile;
        this.armoredMagicDamage = armoredMagicDamage;
        this.stabDurationTicks = 20;
    }

    public static boolean isSuppressingKnockback() {
        return suppressingKnockback;
    }

    public float getArmoredMagicDamage() {
        return this.armoredMagicDamage;
    }

    public ChargeProfile getProfile() {
        return this.profile;
    }

    public int getStabDurationTicks() {
        return this.stabDurationTicks;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // chargeTick gets elapsed ticks as this use duration minus ticksRemaining, so this value is
        // the base of that count.
        return 72_000;
    }

    /**
     * Begins a charge. The held stack is returned whether or not a new use started.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Use only starts when no item is in use, so a repeated call mid-charge neither restarts
        // the charge nor replays the sound.
        if (!player.m_6117_()) {
            player.m_6672_(hand);
            if (!level.m_5776_()) {
                // Dropping the stored position makes the first sample of a new charge fall back to
                // the current motion instead of a position left over from an earlier charge.
                LAST_POSITIONS.remove(player.m_20148_());
            }
            level.m_6263_(
                    player,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    ModSounds.SPEAR_USE.get(),
                    SoundSource.PLAYERS,
                    1.0F,
                    1.0F
            );
        }
        return InteractionResultHolder.m_19096_(stack);
    }

    /**
     * Charge logic runs only on the server and only for players, once per tick while use is held.
     */
    @Override
    public void m_5929_(Level level, LivingEntity living, ItemStack stack, int ticksRemaining) {
        if (!level.m_5776_() && living instanceof Player player) {
            chargeTick(player, stack, ticksRemaining);
        }
    }

    /**
     * Releasing ends the charge, so this entity's cooldowns and stored position are dropped, and
     * the next charge starts with no cooldowns.
     */
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity living, int ticksRemaining) {
        if (!level.m_5776_()) {
            RECENT_STABS.remove(living.m_20148_());
            RECENT_IMPACTS.remove(living.m_20148_());
            LAST_POSITIONS.remove(living.m_20148_());
        }
    }

    public static boolean isAttackReady(Player player) {
        // MINIMUM_ATTACK_CHARGE is 1.0, so the attack strength must reach the full 1.0.
        return player.m_36403_(5.0F) >= MINIMUM_ATTACK_CHARGE;
    }

    /**
     * Uses the raw attack damage attribute, hits every entity the sweep finds with damage and
     * knockback but no dismount, then resets the attack cooldown. The reset comes after the stabs
     * because stab reads the attack strength to scale damage when the player is not using the
     * item.
     */
    public void performJab(Player player, ItemStack stack) {
        float damage = (float) player.m_21133_(Attributes.f_22281_);
        boolean hit = false;
        for (Entity target : sweep(player, attackRange(player), target -> true)) {
            hit |= stab(player, target, damage, true, true, false);
        }
        player.m_36334_();
        // The hit sound plays only if at least one stab reported an effect.
        if (hit) {
            player.m_9236_().m_6263_(
                    null,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    ModSounds.SPEAR_HIT.get(),
                    SoundSource.PLAYERS,
                    1.0F,
                    1.0F
            );
        }
        player.m_9236_().m_6263_(
                player,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                ModSounds.SPEAR_ATTACK.get(),
                SoundSource.PLAYERS,
                1.0F,
                1.0F
        );
        player.m_21011_(InteractionHand.MAIN_HAND, false);
    }

    /**
     * Runs each server tick of a charge. With the knight profile (delay 8 ticks, windows 50, 110
     * and 175), elapsed 0 to 7 does nothing, elapsed 8 to 183 checks targets, and later ticks
     * return early.
     */
    private void chargeTick(Player player, ItemStack stack, int ticksRemaining) {
        // Sampled before the early returns so the stored position refreshes every tick; otherwise
        // the first active tick would measure movement over several ticks.
        Vec3 motion = sampledSpeed(player);
        int elapsed = stack.m_41779_() - ticksRemaining;

        if (elapsed < this.profile.delayTicks()) {
            return;
        }

        int sinceDelay = elapsed - this.profile.delayTicks();
        if (sinceDelay > Math.max(this.profile.damageTicks(), Math.max(this.profile.dismountTicks(), this.profile.knockbackTicks()))) {
            return;
        }

        Vec3 look = player.m_20154_();
        // Speed along the look direction, negative when backing away from where the player faces.
        double attackerSpeed = look.m_82526_(motion);
        long now = player.m_9236_().m_46467_();

        Object2LongMap<UUID> stabbed = recent(RECENT_STABS, player.m_20148_());
        Object2LongMap<UUID> impacted = recent(RECENT_IMPACTS, player.m_20148_());
        // Drops entries 10 or more ticks old: a hit stored at game time 100 is pruned once now
        // reaches 110.
        stabbed.values().removeIf(time -> now - time >= CONTACT_COOLDOWN_TICKS);
        impacted.values().removeIf(time -> now - time >= CONTACT_COOLDOWN_TICKS);

        boolean affected = false;
        for (Entity target : sweep(player, attackRange(player), Entity::m_6087_)) {
            UUID id = target.m_20148_();
            boolean recentDamage = stabbed.containsKey(id);
            boolean recentImpact = impacted.containsKey(id);

            double targetSpeed = look.m_82526_(motionOf(target));
            // Clamped at zero, so a target moving away faster than the attacker gives 0 rather
            // than a negative value.
            double relativeSpeed = Math.max(0.0, attackerSpeed - targetSpeed);

            // Each effect has its own window counted from the end of the delay, and a negative
            // window turns that effect off. Dismount needs the attacker's own speed to reach the
            // profile's dismountMinSpeed.
            boolean dismounts = !recentImpact
                    && this.profile.dismountTicks() >= 0
                    && sinceDelay <= this.profile.dismountTicks()
                    && attackerSpeed >= this.profile.dismountMinSpeed();
            boolean knockback = !recentImpact
                    && this.profile.knockbackTicks() >= 0
                    && sinceDelay <= this.profile.knockbackTicks()
                    && attackerSpeed >= KNOCKBACK_MIN_SPEED
                    && relativeSpeed >= 0.0;
            // Damage needs a closing speed of at least 4.6; for example, attacker 9.0 against a
            // target moving away at 3.0 gives 6.0, which passes.
            boolean dealsDamage = !recentDamage
                    && this.profile.damageTicks() >= 0
                    && sinceDelay <= this.profile.damageTicks()
                    && attackerSpeed >= 0.0
                    && relativeSpeed >= DAMAGE_MIN_RELATIVE_SPEED;

            if (!dismounts && !knockback && !dealsDamage) {
                continue;
            }

            // Cooldowns are recorded before stab runs, so a target is held for 10 ticks even if
            // the stab then does nothing.
            if (dealsDamage) {
                stabbed.put(id, now);
            }
            if (knockback || dismounts) {
                impacted.put(id, now);
            }

            float amount = (float) player.m_21133_(Attributes.f_22281_);
            // The speed bonus is added only when damage applies. Example: relative speed 8.0 ×
            // 0.95 = 7.6, floored to 7.
            if (dealsDamage) {
                // The speed bonus is added only when damage applies. Example: relative speed 8.0 ×
                // 0.95 = 7.6, floored to 7.
                amount += Mth.m_14107_(relativeSpeed * this.profile.damageMultiplier());
            }

            // While the charge is held in the main hand, stab skips its attack-strength scaling,
            // so the full amount applies.
            affected |= stab(player, target, amount, dealsDamage, knockback, dismounts);
        }

        // One broadcast per tick, however many targets were affected.
        if (affected) {
            player.m_9236_().m_7605_(player, (byte) KINETIC_HIT_EVENT);
        }
    }

    /**
     * Returns a velocity in blocks per second. The first sample of a charge uses the current
     * motion × 20; after that, one tick's displacement × 20, so moving 0.3 blocks in a tick gives
     * 6.0.
     */
    private Vec3 sampledSpeed(Player player) {
        Vec3 position = player.m_20182_();
        Vec3 last = LAST_POSITIONS.put(player.m_20148_(), position);
        if (last == null) {
            return player.m_20184_().m_82490_(20.0);
        }

        Vec3 delta = position.m_82546_(last);
        // A delta longer than 8 blocks gives zero speed, so a sudden position jump cannot produce
        // a huge charge.
        if (delta.m_82556_() > 64.0) {
            return Vec3.f_82478_;
        }

        return delta.m_82490_(20.0);
    }

    /**
     * Creates a player's target map on first use; entries stay until pruned by age or cleared on
     * release.
     */
    private static Object2LongMap<UUID> recent(Map<UUID, Object2LongMap<UUID>> store, UUID player) {
        return store.computeIfAbsent(player, key -> new Object2LongOpenHashMap<>());
    }

    /**
     * Applies whichever effects are requested and returns true if the hurt call succeeded,
     * knockback was requested, or a dismount took effect. Targets that cannot be picked, are dead,
     * or are spectators are rejected first.
     */
    public boolean stab(Player attacker, Entity target, float damage, boolean dealsDamage, boolean dealsKnockback, boolean dismounts) {
        if (!target.m_6087_() || !target.m_6084_() || target.m_5833_()) {
            return false;
        }

        ItemStack weapon = attacker.m_21205_();
        DamageSource source = attacker.m_269291_().m_269075_(attacker);
        // Enchantment damage bonus for the target's mob type; non-living targets use the default
        // type.
        float bonus = EnchantmentHelper.m_44833_(
                weapon,
                target instanceof LivingEntity living ? living.m_6336_() : MobType.f_21640_
        );

        // Outside an active main-hand use, damage and bonus scale with attack strength. Example:
        // strength 0.5 gives damage × (0.2 + 0.25 × 0.8) = 0.4 and bonus × 0.5.
        boolean activeUse = attacker.m_6117_() && attacker.m_7655_() == InteractionHand.MAIN_HAND;
        float scale = attacker.m_36403_(0.5F);
        if (!activeUse) {
            bonus *= scale;
            damage *= 0.2F + scale * scale * 0.8F;
        }

        float total = dealsDamage ? damage + bonus : 0.0F;
        boolean hurt = false;
        if (dealsDamage) {
            // The flag is raised only around this hurt call, so isSuppressingKnockback is true
            // only while it runs.
            suppressingKnockback = true;
            try {
                hurt = target.m_6469_(source, total);
            } finally {
                suppressingKnockback = false;
            }
        }

        if (dealsKnockback) {
            // 0.4 base plus 0.5 for each level of Knockback.
            float strength = KNOCKBACK_BASE + EnchantmentHelper.m_44894_(attacker) * 0.5F;
            if (strength > 0.0F) {
                // Yaw in degrees converted to radians. Living targets get the knockback call;
                // other entities are pushed directly, with a small 0.1 upward push.
                float yaw = attacker.m_146908_() * 0.017453292F;
                if (target instanceof LivingEntity livingTarget) {
                    livingTarget.m_147240_(strength, Mth.m_14031_(yaw), -Mth.m_14089_(yaw));
                } else {
                    target.m_5997_(-Mth.m_14031_(yaw) * strength, 0.1, Mth.m_14089_(yaw) * strength);
                }

                // Once a knockback is applied, the attacker's horizontal motion is cut to 60% and
                // sprinting ends.
                attacker.m_20256_(attacker.m_20184_().m_82542_(0.6, 1.0, 0.6));
                attacker.m_6858_(false);
            }
        }

        boolean dismounted = false;
        if (dismounts && target.m_20159_()) {
            Entity vehicle = target.m_20202_();
            target.m_8127_();
            // The dismount counts only if the vehicle actually changed after the stop-riding call.
            dismounted = target.m_20202_() != vehicle;
        }

        if (!hurt && !dealsKnockback && !dismounted) {
            return false;
        }

        // Follow-up effects run only when something happened. Fire Aspect sets 4 seconds of fire
        // per level, and only on a target not already burning.
        attacker.m_21335_(target);
        if (target instanceof LivingEntity livingTarget) {
            weapon.m_41640_(livingTarget, attacker);
            if (hurt) {
                int fireAspect = EnchantmentHelper.m_44914_(attacker);
                if (fireAspect > 0 && !livingTarget.m_6060_()) {
                    livingTarget.m_20254_(fireAspect * 4);
                }

                EnchantmentHelper.m_44823_(livingTarget, attacker);
                EnchantmentHelper.m_44896_(attacker, livingTarget);
            }
        }

        // Each successful stab adds 0.1 exhaustion to the attacker.
        attacker.m_36399_(0.1F);
        return true;
    }

    /**
     * Builds a segment from the near point (eye + look × min reach) to the far point (eye + look ×
     * max reach, lengthened by any forward motion). Example: max 4.5 with 0.5 forward motion per
     * tick gives 5.0.
     */
    private static List<Entity> sweep(LivingEntity attacker, AttackReach reach, Predicate<Entity> filter) {
        Level level = attacker.m_9236_();
        Vec3 look = attacker.m_20154_();
        Vec3 eye = attacker.m_146892_();
        Vec3 near = eye.m_82549_(look.m_82490_(reach.min()));

        double forwardMovement = attacker.m_20184_().m_82526_(look);
        Vec3 far = eye.m_82549_(look.m_82490_(reach.max() + Math.max(0.0, forwardMovement)));

        BlockHitResult blockHit = level.m_45547_(new ClipContext(
                eye,
                far,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                attacker
        ));
        // A block between eye and far point shortens the segment; if that block is nearer than the
        // near point, nothing can be hit.
        if (blockHit.m_6662_() != HitResult.Type.MISS) {
            far = blockHit.m_82450_();
            if (eye.m_82557_(far) < eye.m_82557_(near)) {
                return List.of();
            }
        }

        // Broad search box: the near point's small box stretched to the far point and grown by 1.0
        // each way; the checks below then narrow it down.
        AABB area = AABB.m_165882_(near, HITBOX_MARGIN, HITBOX_MARGIN, HITBOX_MARGIN)
                .m_82369_(far.m_82546_(near))
                .m_82400_(1.0);

        List<Entity> hits = new ArrayList<>();
        for (Entity entity : level.m_6249_(attacker, area, filter)) {
            if (!canHit(attacker, entity)) {
                continue;
            }

            AABB box = entity.m_20191_();
            // A target is hit if its box contains the near point, if the segment crosses its box,
            // or if the segment only grazes the box grown by the margin.
            if (box.m_82390_(near)) {
                hits.add(entity);
                continue;
            }

            if (box.m_82371_(near, far).isPresent()) {
                hits.add(entity);
                continue;
            }

            // For a graze, a line from the graze point toward the box centre must reach the real
            // box before any block does, so a wall between them blocks the hit.
            Optional<Vec3> outsideHit = box.m_82400_(HITBOX_MARGIN).m_82371_(near, far);
            if (outsideHit.isEmpty()) {
                continue;
            }

            Vec3 outsidePosition = outsideHit.get();
            Vec3 towardsTarget = box.m_82399_();
            BlockHitResult wallHit = level.m_45547_(new ClipContext(
                    outsidePosition,
                    towardsTarget,
                    ClipContext.Block.COLLIDER,
                    ClipContext.Fluid.NONE,
                    attacker
            ));
            if (wallHit.m_6662_() != HitResult.Type.MISS) {
                towardsTarget = wallHit.m_82450_();
            }

            if (box.m_82371_(outsidePosition, towardsTarget).isPresent()) {
                hits.add(entity);
            }
        }

        return hits;
    }

    /**
     * Reach depends only on the player's mode, not on the held item.
     */
    public static AttackReach attackRange(Player player) {
        return new AttackReach(minReach(player), maxReach(player));
    }

    public static float minReach(Player player) {
        return player.m_7500_() ? MIN_CREATIVE_REACH : MIN_REACH;
    }

    public static float maxReach(Player player) {
        return player.m_7500_() ? MAX_CREATIVE_REACH : MAX_REACH;
    }

    /**
     * Rejects the attacker, spectators, dead or non-pickable entities, and anything riding
     * together with the attacker.
     */
    private static boolean canHit(LivingEntity attacker, Entity target) {
        if (target == attacker || target.m_5833_() || !target.m_6084_()) {
            return false;
        }
        if (!target.m_6087_()) {
            return false;
        }
        // Players can be hit only by a Player allowed to harm them.
        if (target instanceof Player targetPlayer && (!(attacker instanceof Player attackerPlayer) || !attackerPlayer.m_7099_(targetPlayer))) {
            return false;
        }
        return !attacker.m_20365_(target);
    }

    /**
     * Riders that are not players use their root vehicle's motion, so a mounted mob closing in
     * counts the mount's speed. The result is in blocks per second.
     */
    private Vec3 motionOf(Entity entity) {
        Entity root = entity instanceof Player || !entity.m_20159_() ? entity : entity.m_20201_();
        return root.m_20184_().m_82490_(20.0);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        Tooltips.append(this, tooltip);
    }

    public record AttackReach(float min, float max) {
    }

    /**
     * Timing fields are in ticks; a negative window turns that effect off in chargeTick.
     */
    public record ChargeProfile(int delayTicks, float damageMultiplier, int dismountTicks, int knockbackTicks, int damageTicks, float dismountMinSpeed) {
        public static ChargeProfile of(float delaySeconds, float dismountSeconds, float dismountSpeed, float knockbackSeconds, float damageSeconds, float damageMultiplier) {
            // Seconds become ticks by × 20 then truncation: 0.4 seconds gives 8 ticks.
            return new ChargeProfile(
                    (int) (delaySeconds * 20.0F),
                    damageMultiplier,
                    (int) (dismountSeconds * 20.0F),
                    (int) (knockbackSeconds * 20.0F),
                    (int) (damageSeconds * 20.0F),
                    dismountSpeed
            );
        }

        public static ChargeProfile knight() {
            // Gives delay 8, dismount 50, knockback 110 and damage 175 ticks, dismount speed 7.0
            // and damage multiplier 0.95.
            return of(0.4F, 2.5F, 7.0F, 5.5F, 8.75F, 0.95F);
        }
    }
}
