// Stand-in for Minecraft's CubeDeformation.
package net.minecraft.client.model.geom.builders;

/**
 * One growth for all three axes, where Minecraft's keeps one per axis.
 */
public record CubeDeformation(float grow) {
    public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);
    public CubeDeformation extend(float more) { return new CubeDeformation(grow + more); }
}
