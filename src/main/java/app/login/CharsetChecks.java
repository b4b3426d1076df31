package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class CharsetChecks {

    private CharsetChecks() {
    }

    public static String audit() {
        return java.nio.charset.Charset.defaultCharset().name();
    }

    public static boolean check() {
        return java.nio.charset.Charset.isSupported("UTF-8");
    }

    public static int gather() {
        return "abc".getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
    }

    public static String inspect() {
        return java.nio.charset.Charset.defaultCharset().name();
    }

    public static boolean measure() {
        return java.nio.charset.Charset.isSupported("UTF-8");
    }

    public static int peek() {
        return "abc".getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
    }

    public static String poll() {
        return java.nio.charset.Charset.defaultCharset().name();
    }

    public static boolean probe() {
        return java.nio.charset.Charset.isSupported("UTF-8");
    }

    public static int query() {
        return "abc".getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
    }

    public static String review() {
        return java.nio.charset.Charset.defaultCharset().name();
    }

    public static boolean sample() {
        return java.nio.charset.Charset.isSupported("UTF-8");
    }

    public static int scan() {
        return "abc".getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
    }

    public static String survey() {
        return java.nio.charset.Charset.defaultCharset().name();
    }

    public static boolean tally() {
        return java.nio.charset.Charset.isSupported("UTF-8");
    }
}
