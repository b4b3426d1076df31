package diagnostics;

import java.util.Queue;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Token reads. Each call is quick and opens no file or connection.
 */
public final class TokenTicker {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * True when the token count of a fixed text (3) reads as zero or more.
     */
    public static boolean check() {
        return new StringTokenizer("a b c").countTokens() >= 0;
    }

    /**
     * Passes the token count of a fixed text (3) through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) new StringTokenizer("a b c").countTokens());
        return queue.poll();
    }

    /**
     * A new random UUID and the first token of a fixed text ("token"), joined by a slash.
     */
    public static String probe() {
        return UUID.randomUUID().toString() + "/" + new StringTokenizer("token probe").nextToken();
    }

    /**
     * Returns the low bits of a new random UUID.
     */
    public static long sample() {
        return UUID.randomUUID().getLeastSignificantBits();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int touch() {
        return TOUCHES.incrementAndGet();
    }
}
