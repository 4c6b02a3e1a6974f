// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI;
    private Mth() {}
    public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static int m_14045_(int value, int min, int max) { return value < min ? min : Math.min(value, max); }
    public static double m_14008_(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
    /**
     * Exact Math.sin and Math.cos here; Minecraft's sin and cos read a lookup table, so results
     * differ slightly.
     */
    public static float m_14031_(float value) { return (float) Math.sin(value); }
    public static float m_14089_(float value) { return (float) Math.cos(value); }
    public static int m_14107_(double value) { return (int) Math.floor(value); }
    public static int m_14165_(double value) { return (int) Math.ceil(value); }
    public static int m_14167_(float value) { return (int) Math.ceil(value); }
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
    public static int m_216271_(RandomSource random, int min, int max) { return random.m_188503_(max - min + 1) + min; }
}
