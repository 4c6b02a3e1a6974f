// Stand-in for Twilight Forest's TFThrowable: a thrown projectile that leaves a particle trail on the client.
package twilightforest.entity.projectile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;

public abstract class TFThrowable extends ThrowableProjectile {
    protected TFThrowable(EntityType<? extends TFThrowable> type, Level level) { super(type, level); }
    protected TFThrowable(EntityType<? extends TFThrowable> type, Level level, LivingEntity thrower) { super(type, thrower, level); }

    protected void makeTrail(ParticleOptions particle, int amount) {
        for (int i = 0; i < amount; i++) m_9236_().m_7106_(particle, m_20185_(), m_20186_(), m_20189_(), 0, 0, 0);
    }
}
