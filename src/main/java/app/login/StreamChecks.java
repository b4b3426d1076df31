package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class StreamChecks {

    private StreamChecks() {
    }

    public static int inspect() {
        return new java.io.ByteArrayInputStream(new byte[4]).available();
    }

    public static int measure() {
        return new java.io.ByteArrayOutputStream().size();
    }

    public static int poll() {
        return new java.io.ByteArrayInputStream(new byte[4]).available();
    }

    public static int probe() {
        return new java.io.ByteArrayOutputStream().size();
    }

    public static int query() {
        return new java.io.ByteArrayInputStream(new byte[4]).available();
    }

    public static int sample() {
        return new java.io.ByteArrayOutputStream().size();
    }

    public static int scan() {
        return new java.io.ByteArrayInputStream(new byte[4]).available();
    }
}
