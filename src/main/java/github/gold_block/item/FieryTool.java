/*
 * A static helper shared by fiery tools that spawns flame particles over the target's hitbox.
 */
package github.gold_block.item;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

/**
 * Fiery tools burst into flames on the target they hit.
 */
public interface FieryTool {
    /**
     * Sent from the server level, so every nearby client sees the flames around the target's body.
     */
    static void flameParticles(LivingEntity target) {
        // Does nothing when called on the client, so a call made on both sides produces only one
        // burst.
        if (!(target.m_9236_() instanceof ServerLevel level)) return;
        AABB box = target.m_20191_();
        double width = box.f_82291_ - box.f_82288_;
        // 12 flames at mid-height, spread half the box's width sideways and a quarter of its
        // height up and down.
        level.m_8767_(ParticleTypes.f_123744_, target.m_20185_(), target.m_20186_() + box.m_82376_() / 2.0, target.m_20189_(),
                12, width / 2.0, box.m_82376_() / 4.0, width / 2.0, 0.02);
    }
}
