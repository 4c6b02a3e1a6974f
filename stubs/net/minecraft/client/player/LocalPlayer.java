// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.world.level.Level;

public class LocalPlayer extends AbstractClientPlayer {
    public Input f_108618_ = new Input();
    public LocalPlayer(Level level, String name) { super(level, name); }
}
