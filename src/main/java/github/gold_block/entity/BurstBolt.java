/*
 * A throwable projectile that leaves a particle trail and bursts when it hits a block or any
 * entity other than another BurstBolt. burst runs only on a server level: it sets invulnerability
 * on nearby item entities, makes an explosion at the bolt's position with a damage source built
 * from the bolt and its owner, clears the flag again, then calls m_146870_.
 */
package github.gold_block.entity;

import github.gold_block.registry.ModEntities;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import twilightforest.entity.projectile.TFThrowable;

public class BurstBolt extends TFThrowable {
    private static final float EXPLOSION_POWER = 2.0F;

    public BurstBolt(EntityType<? extends BurstBolt> type, Level level) {
        super(type, level);
    }

    public BurstBolt(Level level, LivingEntity shooter) {
        super(ModEntities.BURST_BOLT.get(), level, shooter);
        this.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_(), 0.0F, 1.5F, 1.0F);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_9236_().m_5776_()) {
            this.makeTrail(ParticleTypes.f_123744_, 1);
        }
    }

    @Override
    protected float m_7139_() {
        return 0.001F;
    }

    @Override
    protected void m_8060_(BlockHitResult blockHit) {
        super.m_8060_(blockHit);
        this.burst();
    }

    @Override
    protected void m_5790_(EntityHitResult entityHit) {
        super.m_5790_(entityHit);
        // Hitting another BurstBolt still runs super's handling but does not burst this bolt.
        if (entityHit.m_82443_() instanceof BurstBolt) {
            return;
        }

        this.burst();
    }

    private void burst() {
        // Off the server this returns before anything else, so the explosion and m_146870_ run
        // only on a ServerLevel.
        if (!(this.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        Entity owner = this.m_19749_();
        // 爆炸期间让附近尚未无敌的掉落物暂时无敌，避免被炸毁，之后再恢复。
        AABB pickupArea = new AABB(
                this.m_20185_() - 5.0D,
                this.m_20186_() - 5.0D,
                this.m_20189_() - 5.0D,
                this.m_20185_() + 5.0D,
                this.m_20186_() + 5.0D,
                this.m_20189_() + 5.0D
        );
        // The filter skips items that are already invulnerable, so the reset loop below clears the
        // flag only on items this method set, leaving the others as they were; the box reaches 5
        // blocks each way, 10 across.
        List<ItemEntity> nearbyItems = level.m_6443_(ItemEntity.class, pickupArea, item -> !item.m_20147_());
        for (ItemEntity item : nearbyItems) {
            item.m_20331_(true);
        }

        // ExplosionInteraction.NONE leaves blocks intact, so the blast affects only entities.
        level.m_254877_(
                this,
                level.m_269111_().m_269036_(this, owner),
                null,
                this.m_20185_(),
                this.m_20186_(),
                this.m_20189_(),
                EXPLOSION_POWER,
                false,
                Level.ExplosionInteraction.NONE
        );
        for (ItemEntity item : nearbyItems) {
            item.m_20331_(false);
        }

        this.m_146870_();
    }
}
