// Stand-in for Minecraft's Options.
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92091_ = new KeyMapping();
}
