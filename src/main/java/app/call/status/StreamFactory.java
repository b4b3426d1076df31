package app.call.status;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class StreamFactory {

    private StreamFactory() {
    }

    public static java.io.InputStream createEmptyStream() {
        return new java.io.ByteArrayInputStream(new byte[0]);
    }
}
