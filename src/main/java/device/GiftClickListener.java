package device;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class GiftClickListener {
    private static final Object MARKER = new Object();

    private GiftClickListener() {
    }

    public static int scan() {
        return java.util.Objects.hash("misc");
    }

    public static String refresh() {
        return String.valueOf(System.identityHashCode(MARKER));
    }

    public static int check() {
        return java.util.Objects.hash("misc");
    }
}
