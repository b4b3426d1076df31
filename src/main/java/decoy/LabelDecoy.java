package decoy;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Locale reads. Each call is quick and opens no file or connection.
 */
public final class LabelDecoy {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }
}
