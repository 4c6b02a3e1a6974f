// Stand-in for Minecraft's ServerLevel: a server-side Level that sends particles.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(long seed) { super(false, seed); }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        record("particle", particle, x, y, z, count);
        // Returns count, not the number of players reached, as Minecraft does.
        return count;
    }
}
