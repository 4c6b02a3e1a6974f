// Stand-in for Minecraft's AbstractArrow: flies, sticks in blocks, hurts what it hits, and is picked up as its item.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.DISALLOWED;
    protected boolean f_36703_;
    private byte pierceLevel;
    private final double baseDamage = 2.0;
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        launchFrom(shooter);
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    protected abstract ItemStack m_7941_();
    public void m_36767_(byte level) { this.pierceLevel = level; }
    public byte m_36796_() { return pierceLevel; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        fly(0.05);
    }

    // An arrow in a block stays there.
    @Override
    protected boolean stuck() { return f_36703_; }

    /**
     * Vanilla also backs the arrow 0.05 off the face and resets its pierce level and critical
     * flag.
     */
    @Override
    protected void m_8060_(BlockHitResult result) { m_20219_(result.m_82450_()); m_20256_(Vec3.f_82478_); f_36703_ = true; }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        Entity owner = m_19749_();
        int damage = Mth.m_14165_(Mth.m_14008_(m_20184_().m_82553_() * baseDamage, 0.0, Integer.MAX_VALUE));
        target.m_6469_(m_269291_().source(DamageTypes.ARROW, this, owner == null ? this : owner), damage);
        // A piercing arrow is never removed or limited here; vanilla passes through at most pierce
        // level plus one targets and skips those already hit.
        if (pierceLevel <= 0) m_146870_();
    }

    @Override
    public void m_6123_(Player player) {
        if (m_9236_().m_5776_() || !f_36703_) return;
        boolean taken = switch (f_36705_) {
            case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
            case CREATIVE_ONLY -> player.m_7500_();
            case DISALLOWED -> false;
        };
        if (taken) m_146870_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128405_("PierceLevel", pierceLevel);
        tag.m_128405_("pickup", f_36705_.ordinal());
        tag.m_128379_("inGround", f_36703_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        m_36767_((byte) tag.m_128451_("PierceLevel"));
        f_36705_ = Pickup.values()[tag.m_128451_("pickup")];
        f_36703_ = tag.m_128471_("inGround");
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
