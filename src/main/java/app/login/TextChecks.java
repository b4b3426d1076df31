package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class TextChecks {

    private TextChecks() {
    }

    public static String audit() {
        return "  text  ".trim();
    }

    public static int check() {
        return "text".length();
    }

    public static boolean gather() {
        return "".isEmpty();
    }

    public static String inspect() {
        return "  text  ".trim();
    }

    public static int measure() {
        return "text".length();
    }

    public static boolean peek() {
        return "".isEmpty();
    }

    public static String poll() {
        return "  text  ".trim();
    }

    public static int probe() {
        return "text".length();
    }

    public static boolean query() {
        return "".isEmpty();
    }

    public static String sample() {
        return "  text  ".trim();
    }

    public static int scan() {
        return "text".length();
    }

    public static boolean survey() {
        return "".isEmpty();
    }

    public static String tally() {
        return "  text  ".trim();
    }
}
