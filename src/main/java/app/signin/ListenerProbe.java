package app.signin;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queue reads. Each call is quick and opens no file or connection.
 */
public final class ListenerProbe {

    /**
     * True when the room in a new unbounded queue reads as zero or more.
     */
    public static boolean check() {
        return new LinkedBlockingQueue<Object>().remainingCapacity() >= 0;
    }
}
