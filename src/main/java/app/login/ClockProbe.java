package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class ClockProbe {

    private ClockProbe() {
    }

    public static long probe() {
        return System.nanoTime();
    }

    public static long readClockTicks() {
        return android.os.SystemClock.uptimeMillis();
    }
}
