// Stand-in for Minecraft's Minecraft client.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public Entity f_91076_;
    public final Options f_91066_ = new Options();
    protected int f_91078_;
    public float partialTick;
    public Minecraft() { instance = this; }
    /**
     * Makes a client if none exists; Minecraft's getInstance returns null before construction.
     */
    public static Minecraft m_91087_() { return instance != null ? instance : new Minecraft(); }
    public float m_91296_() { return partialTick; }
}
