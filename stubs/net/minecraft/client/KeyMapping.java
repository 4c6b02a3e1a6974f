// Stand-in for Minecraft's KeyMapping: a key that is held or not.
package net.minecraft.client;

public class KeyMapping {
    private boolean down;
    public boolean m_90857_() { return this.down; }
    public void setDown(boolean down) { this.down = down; }
}
