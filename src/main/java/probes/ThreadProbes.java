package probes;

/**
 * Reads of the calling thread and its group.
 */
public class ThreadProbes {

    /**
     * Estimated number of live threads in the calling thread's group.
     */
    public static int threadActiveCount() {
        return Thread.activeCount();
    }

    /**
     * Name of the calling thread's group; null once the thread has ended.
     */
    public static String threadGroupName() {
        ThreadGroup group = Thread.currentThread().getThreadGroup();
        return group == null ? null : group.getName();
    }

    public static long threadIdValue() {
        return Thread.currentThread().getId();
    }

    /**
     * Always true for the calling thread.
     */
    public static boolean threadIsAlive() {
        return Thread.currentThread().isAlive();
    }

    public static boolean threadIsDaemon() {
        return Thread.currentThread().isDaemon();
    }

    public static int threadPriority() {
        return Thread.currentThread().getPriority();
    }

    /**
     * State name of the calling thread, which is RUNNABLE while it runs this.
     */
    public static String threadStateName() {
        return Thread.currentThread().getState().name();
    }
}
