// Stand-in for Minecraft's Projectile: an owned entity that flies, and hits blocks or entities on its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    // Starts just under the shooter's eyes, owned by it.
    protected void launchFrom(LivingEntity shooter) {
        m_6034_(shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_());
        m_5602_(shooter);
    }

    protected boolean stuck() { return false; }

    // One tick of flight: hit what lies on this tick's path, else move on, slowed by drag and pulled down by gravity.
    protected void fly(double gravity) {
        if (stuck()) return;
        HitResult hit = nextHit();
        if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
        if (m_213877_() || stuck()) return;
        m_20219_(m_20182_().m_82549_(m_20184_()));
        // Drag stays 0.99 in water here; vanilla slows arrows to 0.6 and thrown projectiles to 0.8
        // there.
        m_20256_(m_20184_().m_82490_(0.99).m_82520_(0, m_20068_() ? 0 : -gravity, 0));
    }

    public Entity m_19749_() { return owner; }
    public void m_5602_(Entity owner) { this.owner = owner; }

    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        float x = -Mth.m_14031_(yRot * Mth.PI / 180.0F) * Mth.m_14089_(xRot * Mth.PI / 180.0F);
        float y = -Mth.m_14031_((xRot + zRot) * Mth.PI / 180.0F);
        float z = Mth.m_14089_(yRot * Mth.PI / 180.0F) * Mth.m_14089_(xRot * Mth.PI / 180.0F);
        // Inaccuracy and the shooter's motion are ignored here; vanilla adds random spread and the
        // shooter's velocity.
        m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity));
    }

    /**
     * The owner is never hit here; vanilla allows it once the projectile has left the owner.
     */
    protected boolean m_5603_(Entity target) { return target != owner && target.m_6084_() && !target.m_5833_() && target.m_6087_(); }

    protected HitResult nextHit() {
        Vec3 from = m_20182_();
        Vec3 to = from.m_82549_(m_20184_());
        BlockHitResult block = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (block.m_6662_() != HitResult.Type.MISS) to = block.m_82450_();
        AABB path = m_20191_().m_82369_(to.m_82546_(from)).m_82400_(1.0);
        Entity nearest = null;
        double best = Double.MAX_VALUE;
        for (Entity candidate : m_9236_().m_6249_(this, path, this::m_5603_)) {
            var hit = candidate.m_20191_().m_82400_(0.3).m_82371_(from, to);
            if (hit.isPresent() && from.m_82557_(hit.get()) < best) {
                best = from.m_82557_(hit.get());
                nearest = candidate;
            }
        }
        return nearest != null ? new EntityHitResult(nearest) : block;
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entity) m_5790_(entity);
        else if (result instanceof BlockHitResult block && result.m_6662_() == HitResult.Type.BLOCK) m_8060_(block);
    }

    protected void m_5790_(EntityHitResult result) {}
    protected void m_8060_(BlockHitResult result) {}
}
