// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class GameRenderer {
    private Minecraft f_109059_;
    public GameRenderer(Minecraft minecraft) { f_109059_ = minecraft; }
}
