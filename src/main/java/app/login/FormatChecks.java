package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class FormatChecks {

    private FormatChecks() {
    }

    public static String check() {
        return String.format(java.util.Locale.US, "%05d", 42);
    }

    public static String gather() {
        return java.text.NumberFormat.getInstance(java.util.Locale.US).format(1234.5);
    }

    public static String inspect() {
        return String.format(java.util.Locale.US, "%05d", 42);
    }

    public static String measure() {
        return java.text.NumberFormat.getInstance(java.util.Locale.US).format(1234.5);
    }

    public static String peek() {
        return String.format(java.util.Locale.US, "%05d", 42);
    }

    public static String poll() {
        return java.text.NumberFormat.getInstance(java.util.Locale.US).format(1234.5);
    }

    public static String probe() {
        return String.format(java.util.Locale.US, "%05d", 42);
    }

    public static String query() {
        return java.text.NumberFormat.getInstance(java.util.Locale.US).format(1234.5);
    }

    public static String sample() {
        return String.format(java.util.Locale.US, "%05d", 42);
    }

    public static String scan() {
        return java.text.NumberFormat.getInstance(java.util.Locale.US).format(1234.5);
    }
}
