package diagnostics;

import android.os.Looper;
import android.os.Message;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Message reads. Each call is quick and opens no file or connection.
 */
public final class MessageCheck {

    /**
     * True when the target time of a fresh Message (0) reads as zero or more.
     */
    public static boolean check() {
        return Message.obtain().getWhen() >= 0;
    }

    /**
     * Passes the target time of a fresh Message (0) through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Message.obtain().getWhen());
        return queue.poll();
    }

    /**
     * The what code of a fresh Message (0) and the main thread's name, joined by a slash.
     */
    public static String probe() {
        return String.valueOf(Message.obtain().what) + "/" + Looper.getMainLooper().getThread().getName();
    }
}
