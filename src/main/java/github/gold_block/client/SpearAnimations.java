/*
 * Computes spear poses, either as moves and turns on a pose stack or as model-part angles, from
 * the progress values the callers pass in each frame. Four curves (thrust, levelled, lowered and
 * recoil) each map time to a weight from 0 to 1, and every pose method scales fixed offsets and
 * angles by those weights. The only state is the last recorded hit: onKineticHit stores it, and
 * ticksSinceHit turns it into the clock that the use poses read for recoil.
 */
package github.gold_block.client;

import com.mojang.blaze3d.vertex.PoseStack;

import github.gold_block.item.KnightSpearItem.ChargeProfile;

import java.util.UUID;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Quaternionf;

/**
 * Spear poses for the render mixins. An attack is a straight thrust that peaks mid-swing and
 * returns. While in use the spear comes up couched and level over the profile's delay, then
 * lowers a step as each of its dismount, knockback and damage windows closes.
 */
public final class SpearAnimations {

    // ticksSinceHit for an entity without a recorded hit.
    public static final float NO_HIT = Float.MAX_VALUE;
    /**
     * The recoil weight fades from 1 to 0 over this many ticks; for example, 3 ticks after a hit,
     * recoil() gives 0.5.
     */
    public static final float RECOIL_TICKS = 6.0F;
    // Ticks the spear takes to lower one step once a window has closed.
    private static final float LOWER_TICKS = 5.0F;
    /**
     * Multiplying by this factor turns the degree angles below into the radians that Quaternionf
     * takes.
     */
    private static final float DEG = 0.017453292F;

    // Only the local player's hits arrive here, so one time and one player are enough.
    private static long lastHitTime;
    private static UUID lastHitPlayer;

    private SpearAnimations() {}

    /**
     * Stores the current game time and the player's UUID; a newer hit overwrites the older one, so
     * only the latest hit counts.
     */
    public static void onKineticHit(LocalPlayer player) {
        lastHitTime = player.m_9236_().m_46467_();
        lastHitPlayer = player.m_20148_();
    }

    /**
     * Adds the frame's partial tick for a smooth fade: a hit at time 100, read at time 102 with
     * partialTick 0.4, gives 2.4. Any other entity always gets NO_HIT, which recoil() turns into
     * 0.
     */
    public static float ticksSinceHit(LivingEntity entity, float partialTick) {
        if (lastHitPlayer == null || !lastHitPlayer.equals(entity.m_20148_())) return NO_HIT;
        long ticks = entity.m_9236_().m_46467_() - lastHitTime;
        // A clock behind the hit means the hit was recorded in another world.
        return ticks < 0 ? NO_HIT : ticks + partialTick;
    }

    public static void firstPersonAttack(float visualSwingAmount, PoseStack poseStack, int side) {
        float thrust = thrust(visualSwingAmount);
        // Straight into the view, drawn a little toward its centre at full reach.
        poseStack.m_252880_(side * -0.1F * thrust, 0.05F * thrust, -0.6F * thrust);
    }

    public static void firstPersonUse(float ticksSinceHit, PoseStack poseStack, float useTicks, HumanoidArm arm,
                                      ChargeProfile profile) {
        // This is 1 for the right arm and -1 for the left, and it mirrors every sideways shift and
        // turn.
        int side = arm == HumanoidArm.RIGHT ? 1 : -1;
        float level = levelled(useTicks, profile);
        float lowered = lowered(useTicks, profile);
        float recoil = recoil(ticksSinceHit);
        // Tucked in under the arm and tipped forward until the spear points along the view; a hit
        // knocks it back toward the player and tips the point up.
        poseStack.m_252880_(side * -0.12F * level, 0.1F * level - 0.15F * lowered, 0.15F * level + 0.25F * recoil);
        // Worked example for the pitch: fully couched with no window closed and no hit (level 1,
        // lowered 0, recoil 0), the pitch is -60 degrees; with all windows closed it eases to -40,
        // and a fresh hit adds another 15.
        poseStack.m_252781_(new Quaternionf()
                .rotationY(side * 10.0F * level * DEG)
                .rotateX((-60.0F * level + 20.0F * lowered + 15.0F * recoil) * DEG));
    }

    public static void thirdPersonAttackHand(float attackTime, ModelPart arm) {
        float thrust = thrust(attackTime);
        // The arm comes up to point straight ahead and goes back down the same way.
        arm.f_104203_ = Mth.m_14179_(thrust, arm.f_104203_, -Mth.PI / 2.0F);
        arm.f_104204_ *= 1.0F - thrust;
        arm.f_104205_ *= 1.0F - thrust;
    }

    public static void thirdPersonAttackItem(float attackTime, PoseStack poseStack) {
        // In the held-item pose -z runs out of the hand along the spear.
        poseStack.m_252880_(0.0F, 0.0F, -0.3F * thrust(attackTime));
    }

    public static void thirdPersonUseItem(float attackTime, float ticksSinceHit, PoseStack poseStack, float useTicks,
                                          HumanoidArm arm, ChargeProfile profile) {
        int side = arm == HumanoidArm.RIGHT ? 1 : -1;
        // A jab during the charge takes over from the couch until it has returned.
        float level = levelled(useTicks, profile) * (1.0F - thrust(attackTime));
        float recoil = recoil(ticksSinceHit);
        poseStack.m_252880_(0.0F, 0.0F, 0.2F * recoil);
        // The whole rotation is scaled by level, so a jab during the charge removes the turn, the
        // lowering and the recoil tip together, while the recoil shift above stays.
        poseStack.m_252781_(new Quaternionf()
                .rotationY(side * -8.0F * level * DEG)
                .rotateX((12.0F * lowered(useTicks, profile) - 10.0F * recoil) * level * DEG));
    }

    public static void thirdPersonHandUse(ModelPart arm, ModelPart head, boolean rightArm, InteractionHand hand,
                                          ChargeProfile profile, float useTicks, boolean using,
                                          InteractionHand usedHand, boolean fallFlying, float swimAmount) {
        // This branch is also taken for the hand that is not in use, so only the using arm
        // couches.
        if (!using || usedHand != hand) {
            // Carried but not in use: the usual pose of an arm holding an item.
            arm.f_104203_ = arm.f_104203_ * 0.5F - Mth.PI / 10.0F;
            arm.f_104204_ = 0.0F;
            return;
        }
        // A gliding or swimming body already lies along its motion, so the couch is eased off.
        float couch = levelled(useTicks, profile) * (fallFlying ? 0.5F : 1.0F) * (1.0F - swimAmount);
        int side = rightArm ? 1 : -1;
        // Level ahead whatever the head's pitch, turned with the head and in toward the body.
        arm.f_104203_ = Mth.m_14179_(couch, arm.f_104203_, -Mth.PI / 2.0F + 0.35F * lowered(useTicks, profile));
        // Lerps from 0 rather than from the current yaw, so any walking yaw is dropped even while
        // the couch is small.
        arm.f_104204_ = Mth.m_14179_(couch, 0.0F, head.f_104204_ - side * 0.3F);
        arm.f_104205_ = Mth.m_14179_(couch, arm.f_104205_, 0.0F);
    }

    // 0 at rest and at the end of the swing, 1 halfway through.
    static float thrust(float progress) {
        // Sine of progress times PI: progress 0.25 gives about 0.71. Progress outside the open
        // range (0, 1) gives 0, so an unset progress never shifts the pose.
        return progress <= 0.0F || progress >= 1.0F ? 0.0F : Mth.m_14031_(progress * Mth.PI);
    }

    // Up to level over the profile's delay.
    static float levelled(float useTicks, ChargeProfile profile) {
        // A delay of zero or less means the spear is level at once, which also avoids dividing by
        // zero; useTicks 5 with a delay of 10 gives 0.5.
        return profile.delayTicks() <= 0 ? 1.0F : Mth.m_14036_(useTicks / profile.delayTicks(), 0.0F, 1.0F);
    }

    // 0 while all three windows are open, a third more for each that has closed.
    static float lowered(float useTicks, ChargeProfile profile) {
        float sinceDelay = useTicks - profile.delayTicks();
        return (closed(sinceDelay, profile.dismountTicks()) + closed(sinceDelay, profile.knockbackTicks())
                + closed(sinceDelay, profile.damageTicks())) / 3.0F;
    }

    // chargeTick still acts at sinceDelay == window, so lowering starts after it. A window below
    // zero is disabled and counts as closed from the start.
    private static float closed(float sinceDelay, int window) {
        // Worked example with a window of 20: sinceDelay 20 gives 0, 22.5 gives 0.5, and 25 or
        // more gives 1.
        return window < 0 ? 1.0F : Mth.m_14036_((sinceDelay - window) / LOWER_TICKS, 0.0F, 1.0F);
    }

    // 1 right at a hit, falling to 0 over RECOIL_TICKS.
    static float recoil(float ticksSinceHit) {
        // Negative ticks count as 0, so the weight never exceeds 1; NO_HIT always takes the first
        // branch.
        return ticksSinceHit >= RECOIL_TICKS ? 0.0F : 1.0F - Math.max(0.0F, ticksSinceHit) / RECOIL_TICKS;
    }
}
