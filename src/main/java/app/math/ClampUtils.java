/*
 * Clamps ints, doubles and longs into [min, max]. For example, clampInt(12, 0, 10) gives 10. If
 * min exceeds max, the result is always max.
 */
package app.math;

import androidx.annotation.AnyThread;

@AnyThread
public final class ClampUtils {

    public static int clampInt(int val, int min, int max) {
        return Math.min(max, Math.max(min, val));
    }

    public static double clampDouble(double val, double min, double max) {
        return Math.min(max, Math.max(min, val));
    }

    public static long clampLong(long val, long min, long max) {
        return Math.min(max, Math.max(min, val));
    }
}
