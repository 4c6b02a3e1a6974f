// Stand-in for Minecraft's LookControl: where the mob wants to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    private final Mob mob;
    private Entity target;
    public LookControl(Mob mob) { this.mob = mob; }
    /**
     * Both rotation limits are ignored here; vanilla keeps them and stores the entity's eye
     * position.
     */
    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) { this.target = entity; }
    public Entity target() { return target; }
}
