package app.signin;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Hash reads. Each call is quick and opens no file or connection.
 */
public final class OptionsProbe {

    /**
     * True when the hash of 1, 2 and 3 (30817) reads as zero or more.
     */
    public static boolean check() {
        return Objects.hash(1, 2, 3) >= 0;
    }

    /**
     * Returns the hash of the array {1, 2} (994).
     */
    public static long count() {
        return Arrays.hashCode(new int[]{1, 2});
    }

    /**
     * Returns the hash of "probe" in hex.
     */
    public static String inspect() {
        return Integer.toHexString("probe".hashCode());
    }

    /**
     * Returns the text of a missing value ("none") as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Objects.toString(null, "none"));
    }

    /**
     * Returns the hash of 1, 2 and 3 (30817).
     */
    public static long measure() {
        return Objects.hash(1, 2, 3);
    }

    /**
     * Pushes the hash of "probe" in hex on a new stack and peeks at it.
     */
    public static String peek() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Integer.toHexString("probe".hashCode())));
        return stack.peek();
    }

    /**
     * Passes the hash of 1, 2 and 3 (30817) through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Objects.hash(1, 2, 3));
        return queue.poll();
    }

    /**
     * The hash of "probe" in hex and the text of a missing value ("none"), joined by a slash.
     */
    public static String probe() {
        return Integer.toHexString("probe".hashCode()) + "/" + Objects.toString(null, "none");
    }

    /**
     * Returns the text of a missing value ("none").
     */
    public static String query() {
        return Objects.toString(null, "none");
    }

    /**
     * Returns the hash of "probe" in hex, or an empty string when unknown.
     */
    public static String read() {
        String value = Integer.toHexString("probe".hashCode());
        return value == null ? "" : value;
    }

    /**
     * Returns the hash of the array {1, 2} (994).
     */
    public static long sample() {
        return Arrays.hashCode(new int[]{1, 2});
    }

    /**
     * Counts the digits in the hash of "probe" in hex.
     */
    public static int scan() {
        String value = String.valueOf(Integer.toHexString("probe".hashCode()));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * True when the text of a missing value ("none") is known and not empty.
     */
    public static boolean test() {
        String value = Objects.toString(null, "none");
        return value != null && !value.isEmpty();
    }
}
