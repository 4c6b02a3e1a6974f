// Stand-in for Minecraft's PathNavigation: the stand-in mobs follow no paths, so there is only stopping.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    private boolean stopped;
    public void m_26573_() { stopped = true; }
    public boolean stopped() { return stopped; }
}
