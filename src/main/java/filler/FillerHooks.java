package filler;

/**
 * A hook run on the calling thread.
 */
public class FillerHooks {

    private static final Runnable HOOK = new Runnable() {
        @Override
        public void run() {
            Thread.yield();
        }
    };

    /**
     * Runs the hook once and returns how long it took in ns.
     */
    public static long runHook() {
        long start = System.nanoTime();
        HOOK.run();
        return System.nanoTime() - start;
    }
}
