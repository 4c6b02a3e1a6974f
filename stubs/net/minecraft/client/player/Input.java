// Stand-in for Minecraft's client Input.
package net.minecraft.client.player;

public class Input {
    public float forwardImpulse;
    public boolean m_108577_() { return forwardImpulse > 1.0E-5F; }
}
