// Stand-in for the Kochava attribution SDK's profile base (w0.BaseTracker): loads the saved profile
// once, through the subclass's start(), and lets readers wait for it.
package w0;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BaseTracker {
    protected final Context context;
    // The SDK's task manager, handed on to the storage it creates.
    protected final Object deviceInfo;
    private final CountDownLatch ready = new CountDownLatch(1);

    protected BaseTracker(Context context, Object deviceInfo) {
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    // Creates and loads the saved state.
    public abstract void start();

    // Runs start() the first time; later calls do nothing.
    public final synchronized void load() {
        if (ready.getCount() > 0) {
            start();
            ready.countDown();
        }
    }

    // True once the first load has finished.
    public final boolean isLoaded() {
        return ready.getCount() == 0;
    }

    // Waits up to timeoutMillis for the first load to finish.
    protected final void waitForReady(long timeoutMillis) {
        try {
            ready.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
