package app.util5;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class MiscUtils {
    private static final Object MARKER = new Object();

    private MiscUtils() {
    }

    public static int evaluate() {
        return java.util.Objects.hash("misc");
    }

    public static String inspect() {
        return String.valueOf(System.identityHashCode(MARKER));
    }

    public static int measure() {
        return java.util.Objects.hash("misc");
    }

    public static String prepare() {
        return String.valueOf(System.identityHashCode(MARKER));
    }

    public static int probe() {
        return java.util.Objects.hash("misc");
    }

    public static String refresh() {
        return String.valueOf(System.identityHashCode(MARKER));
    }

    public static int sample() {
        return java.util.Objects.hash("misc");
    }
}
