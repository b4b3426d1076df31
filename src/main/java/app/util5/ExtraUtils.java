package app.util5;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class ExtraUtils {

    private ExtraUtils() {
    }

    public static int collect() {
        return new android.os.Bundle().size();
    }

    public static int compute() {
        return new android.os.Bundle().size();
    }

    public static int verify() {
        return new android.os.Bundle().size();
    }
}
