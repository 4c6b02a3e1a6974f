/*
 * Moves a reduced value back toward its earlier value by a fraction clamped to 0..1. For example,
 * 10, 4 and 0.5 give 7. Any input that is not finite or not reduced returns after unchanged.
 */
package github.gold_block.util;

public final class ArrowPenetrationMath {
    private ArrowPenetrationMath() {
    }

    public static float restore(float before, float after, double fraction) {
        if (!Float.isFinite(before) || !Float.isFinite(after) || !Double.isFinite(fraction))
            return after;
        if (before <= 0.0F || after < 0.0F || after >= before)
            return after;
        double ratio = Math.max(0.0, Math.min(1.0, fraction));
        double result = after + ((double) before - after) * ratio;
        return Double.isFinite(result) && result <= Float.MAX_VALUE ? (float) result : after;
    }
}
