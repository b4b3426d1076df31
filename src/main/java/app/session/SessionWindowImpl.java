/*
 * Holds a session's window state in memory and mirrors every change into the shared Store under
 * fixed keys. loadState reads all six values back, falling back to null, 0 or false when a key is
 * absent. Each setter updates its field and writes the same key, so a later loadState restores
 * what was last set. Every accessor is synchronized on the instance, so calls through these
 * methods do not interleave with loadState.
 */
package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kochava.tracker.payload.internal.Payload;

import app.serial.JsonMap;
import y0.Store;
import z1.PayloadItem;

/**
 * Tracks window state.
 */
@AnyThread
public final class SessionWindowImpl extends BaseModule implements SessionWindow {
    /**
     * In-memory pause payload. It is null when none is held, which matches an absent store key.
     */
    @Nullable
    public PayloadItem pausePayload = null;
    /**
     * These defaults of 0 and false match the fallbacks loadState uses when a key is missing, so a
     * fresh object and an empty store agree.
     */
    public long windowCount = 0;
    public long windowStartTimeMillis = 0;
    public boolean windowPauseSent = false;
    public long windowUptimeMillis = 0;
    public int activeCount = 0;

    /**
     * Instantiates a new session window state.
     *
     * @param store The store.
     */
    public SessionWindowImpl(@NonNull Store store) {
        super(store);
    }

    /**
     * A null payload removes the stored key rather than writing an empty map, so the next
     * loadState restores null for it.
     */
    @Override
    public synchronized void setPausePayload(@Nullable PayloadItem payload) {
        pausePayload = payload;
        if (payload != null) {
            store.putMap("session.pause_payload", payload.getData());
        } else {
            store.remove("session.pause_payload");
        }
    }

    @Nullable
    @Override
    public synchronized PayloadItem getPausePayload() {
        return pausePayload;
    }

    @Override
    public synchronized void setWindowPauseSent(boolean windowPauseSent) {
        this.windowPauseSent = windowPauseSent;
        store.putBoolean("session.window_pause_sent", windowPauseSent);
    }

    @Override
    public synchronized void setWindowUptimeMillis(long windowUptimeMillis) {
        this.windowUptimeMillis = windowUptimeMillis;
        store.putLong("session.window_uptime_millis", windowUptimeMillis);
    }

    @WorkerThread
    @Override
    public synchronized void loadState() {
        final JsonMap jsonMap = store.getMap("session.pause_payload", false);
        // A missing map yields null. A present one is rebuilt into a payload with Payload.restore,
        // the counterpart of the getData map that setPausePayload stored.
        pausePayload = jsonMap != null ? Payload.restore(jsonMap) : null;
        // window_count is the only key here without the session. prefix. setWindowCount writes the
        // same key, so the two must change together.
        windowCount = store.getLong("window_count", 0);
        windowStartTimeMillis = store.getLong("session.window_start_time_millis", 0);
        windowPauseSent = store.getBoolean("session.window_pause_sent", Boolean.FALSE);
        windowUptimeMillis = store.getLong("session.window_uptime_millis", 0);
        // The active count is stored as an int under its own key. setActiveCount writes that same
        // key with putInt.
        activeCount = store.getInt("session.window_state_active_count", 0);
    }

    @Override
    public synchronized void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
        store.putInt("session.window_state_active_count", activeCount);
    }

    @Override
    public synchronized long getWindowCount() {
        return windowCount;
    }

    @Override
    public synchronized void setWindowCount(long windowCount) {
        this.windowCount = windowCount;
        store.putLong("window_count", windowCount);
    }

    @Override
    public synchronized long getWindowUptimeMillis() {
        return windowUptimeMillis;
    }

    @Override
    public synchronized boolean isWindowPauseSent() {
        return windowPauseSent;
    }

    @Override
    public synchronized long getWindowStartTimeMillis() {
        return windowStartTimeMillis;
    }

    @Override
    public synchronized int getActiveCount() {
        return activeCount;
    }

    @Override
    public synchronized void setWindowStartTimeMillis(long windowStartTimeMillis) {
        this.windowStartTimeMillis = windowStartTimeMillis;
        store.putLong("session.window_start_time_millis", windowStartTimeMillis);
    }
}
