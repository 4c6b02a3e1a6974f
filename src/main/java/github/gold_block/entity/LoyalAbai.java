/*
 * A loyal zombie variant that puts a frost effect on whatever it hits successfully and strikes
 * back at its owner when that owner hurts it. m_6469_ runs the normal damage first, then, where
 * m_5776_ is false, checks shouldRetaliate and swings at the source under a reentry flag. It also
 * overrides three sounds and plays footsteps at reduced volume.
 */
package github.gold_block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

import twilightforest.entity.monster.LoyalZombie;
import twilightforest.init.TFMobEffects;

public class LoyalAbai extends LoyalZombie {
    private static final String OWNER_NAME = "sample_owner";
    /**
     * 60 ticks is three seconds at the usual 20 ticks per second; amplifier 0 is the effect's
     * first level.
     */
    private static final int FROST_TICKS = 60;

    /**
     * True only while a counter-attack is running, so if this entity is hurt again during that
     * attack no second counter-attack starts.
     */
    private boolean retaliating;

    public LoyalAbai(EntityType<? extends LoyalAbai> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        if (hit && target instanceof LivingEntity living) {
            living.m_147207_(new MobEffectInstance(TFMobEffects.FROSTY.get(), FROST_TICKS, 0), this);
        }

        return hit;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        if (hurt && !this.m_9236_().m_5776_() && !this.retaliating && this.shouldRetaliate(source)) {
            this.retaliating = true;
            try {
                // source.m_7639_() is non-null here, since shouldRetaliate already required it to
                // be a Player.
                this.m_21011_(InteractionHand.MAIN_HAND, true);
                this.m_7327_(source.m_7639_());
            } finally {
                this.retaliating = false;
            }
        }

        return hurt;
    }

    private boolean shouldRetaliate(DamageSource source) {
        // Only damage from the player who owns it triggers a counter-attack. An owner whose name
        // equals OWNER_NAME, ignoring case, is never hit back.
        if (!(source.m_7639_() instanceof Player player) || player != this.m_269323_()) {
            return false;
        }

        return !player.m_7755_().getString().equalsIgnoreCase(OWNER_NAME);
    }

    @Override
    protected SoundEvent m_7515_() {
        return null;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12323_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12322_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        SoundType sound = state.getSoundType(this.m_9236_(), pos, this);
        // The second argument is the sound type's m_56773_() value scaled to 15%, so 1.0 becomes
        // 0.15.
        this.m_5496_(sound.m_56776_(), sound.m_56773_() * 0.15F, sound.m_56774_());
    }
}
