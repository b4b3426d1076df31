package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class BufferChecks {

    private BufferChecks() {
    }

    public static int inspect() {
        return java.nio.ByteBuffer.allocate(16).capacity();
    }

    public static int measure() {
        return java.nio.CharBuffer.wrap("ab").remaining();
    }

    public static int probe() {
        return java.nio.ByteBuffer.allocate(16).capacity();
    }

    public static int sample() {
        return java.nio.CharBuffer.wrap("ab").remaining();
    }

    public static int scan() {
        return java.nio.ByteBuffer.allocate(16).capacity();
    }
}
