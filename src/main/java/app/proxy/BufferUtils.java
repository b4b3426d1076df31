package app.proxy;

import java.nio.ByteBuffer;

/**
 * Byte buffer reads. Each call is quick and keeps nothing open.
 */
public class BufferUtils {

    public static ByteBuffer last;

    /**
     * A new 16-byte buffer, positioned at 0.
     */
    public static ByteBuffer prepare() {
        return ByteBuffer.allocate(16);
    }

    /**
     * Replaces the kept buffer with a new one and returns it.
     */
    public static ByteBuffer refresh() {
        last = ByteBuffer.allocate(16);
        return last;
    }
}
