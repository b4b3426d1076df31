/*
 * Creates, publishes and loads a profile's persisted state objects and queues, and serves them to
 * callers. start() runs on a worker thread: it opens one Store and six Queues, wraps the store in
 * six state modules, and then, under the instance lock, assigns the fields, loads each module and
 * runs SessionInitializer when the profile reports itself invalidated. Each getter calls
 * waitForReady(5000L) and then reads its field under that same lock. load(listener) runs the
 * inherited no-argument load on the pool and afterwards posts onProfileLoaded to the main thread.
 */
package app.session;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.sdk.environment.DeviceInfoSource;
import update.UpdateListener;
import w0.BaseTracker;
import y0.Store;
import y0.StoreFactory;
import z1.Queue;
import z1.QueueFactory;

@AnyThread
public final class ProfileTrackerImpl extends BaseTracker implements ProfileTracker {
    /**
     * Static factory that returns this implementation behind the ProfileTracker interface. The
     * given start time is kept for the modules that start() builds.
     */
    @NonNull
    public static ProfileTracker create(@NonNull final Context context,
                                        @NonNull final DeviceInfoSource deviceInfoSource,
                                        final long startTimeMillis) {
        return new ProfileTrackerImpl(context, deviceInfoSource, startTimeMillis);
    }

    /**
     * Start time fixed at construction. start() passes it to ProfileStore, SessionTimingStore and
     * SessionInitializer.
     */
    public final long startTimeMillis;

    /**
     * Runs the background load and the loaded notification.
     */
    @NonNull
    public final DeviceInfoSource executor;

    // Objects
    public ProfileState profile;
    /**
     * These fields stay null until start() assigns them inside its synchronized block. The getters
     * read them under the same lock.
     */
    public Queue eventsQueue;
    public Queue updatesQueue;
    public Queue identityLinkQueue;
    public Queue tokenQueue;
    public Queue clicksQueue;
    public RequestStatus requestStatus;
    public SessionTiming sessionTiming;
    public SessionSettings settings;
    public SessionState session;
    public SessionWindow window;
    public Queue sessionQueue;

    public ProfileTrackerImpl(@NonNull final Context context,
                              @NonNull final DeviceInfoSource deviceInfo,
                              long startTimeMillis) {
        super(context, deviceInfo);
        this.startTimeMillis = startTimeMillis;
        // The DeviceInfoSource handed to super is also kept as executor, because it supplies the
        // executeOnPool and postToMain calls that load(listener) uses.
        this.executor = deviceInfo;
    }

    @Override
    public void load(@NonNull final UpdateListener listener) {
        // Loading reads the stores, so it runs on the pool; the listener hears of it on the primary
        // thread.
        executor.executeOnPool(new Runnable() {
            @Override
            public void run() {
                // The inherited load runs on the pool thread. The listener call is posted only
                // after load returns, so onProfileLoaded always follows it.
                load();
                executor.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProfileLoaded();
                    }
                });
            }
        });
    }

    @Override
    public boolean isSessionActive() {
        // Answers from the inherited loaded flag, not from the SessionState module's own
        // isSessionActive.
        return isLoaded();
    }

    @Override
    @NonNull
    public RequestStatus getRequestStatus() {
        // Each getter first calls waitForReady with 5000 ms and then reads under the lock that
        // start() holds while it publishes and loads. A read that gets the lock after start() has
        // released it therefore sees loaded modules.
        waitForReady(5000L);
        synchronized (this) {
            return requestStatus;
        }
    }

    @Override
    @NonNull
    public SessionWindow getWindow() {
        waitForReady(5000L);
        synchronized (this) {
            return window;
        }
    }

    @Override
    @NonNull
    public Queue getUpdatesQueue() {
        waitForReady(5000L);
        synchronized (this) {
            return updatesQueue;
        }
    }

    @Override
    @NonNull
    public SessionSettings getSettings() {
        waitForReady(5000L);
        synchronized (this) {
            return settings;
        }
    }

    @Override
    @NonNull
    public ProfileState getProfile() {
        waitForReady(5000L);
        synchronized (this) {
            return profile;
        }
    }

    @Override
    @NonNull
    public Queue getEventsQueue() {
        waitForReady(5000L);
        synchronized (this) {
            return eventsQueue;
        }
    }

    @Override
    @NonNull
    public Queue getTokenQueue() {
        waitForReady(5000L);
        synchronized (this) {
            return tokenQueue;
        }
    }

    @Override
    @NonNull
    public SessionState getSession() {
        waitForReady(5000L);
        synchronized (this) {
            return session;
        }
    }

    @Override
    @NonNull
    public Queue getClicksQueue() {
        waitForReady(5000L);
        synchronized (this) {
            return clicksQueue;
        }
    }

    @NonNull
    @Override
    public Queue getSessionQueue() {
        waitForReady(5000L);
        synchronized (this) {
            return sessionQueue;
        }
    }

    /**
     * Returns the SessionTiming module, which holds the consent state and the time it was set.
     */
    @Override
    @NonNull
    public SessionTiming getConsent() {
        waitForReady(5000L);
        synchronized (this) {
            return sessionTiming;
        }
    }

    @Override
    @NonNull
    public Queue getIdentityLinkQueue() {
        waitForReady(5000L);
        synchronized (this) {
            return identityLinkQueue;
        }
    }

    @WorkerThread
    @Override
    public void start() {
        // All six state modules built below share this one Store, so their keys share one space.
        // SessionWindowImpl's keys are one example.
        final Store store = StoreFactory.create(context, deviceInfo, "com.kochava.tracker.tracker.profile");
        // Each queue gets its own name and the limit 100 passed to QueueFactory. The queues are
        // published below but are not loaded in this method.
        final Queue eventsQueue = QueueFactory.create(context, deviceInfo, "com.kochava.tracker.tracker.profile.events_queue", 100);
        final Queue updatesQueue = QueueFactory.create(context, deviceInfo, "com.kochava.tracker.tracker.profile.updates_queue", 100);
        final Queue identityLinkQueue = QueueFactory.create(context, deviceInfo, "com.kochava.tracker.tracker.profile.identitylink_queue", 100);
        final Queue tokenQueue = QueueFactory.create(context, deviceInfo, "com.kochava.tracker.tracker.profile.token_queue", 100);
        final Queue sessionQueue = QueueFactory.create(context, deviceInfo, "com.kochava.tracker.tracker.profile.session_queue", 100);
        final Queue clicksQueue = QueueFactory.create(context, deviceInfo, "com.kochava.tracker.tracker.profile.clicks_queue", 100);

        // The modules are constructed outside the lock. Only assignment, loading and
        // initialisation run under it, which keeps the locked section to the steps that getters
        // must not interleave with.
        final ProfileState profile = new ProfileStore(store, startTimeMillis);
        final RequestStatus requestStatus = new RequestStatusStore(store);
        final SessionState session = new SessionStateStore(store);
        final SessionWindow sessionWindow = new SessionWindowImpl(store);
        final SessionSettings settings = new SettingsStore(store);
        final SessionTiming sessionTiming = new SessionTimingStore(store, startTimeMillis);

        synchronized (this) {
            // Publish the created state objects.
            this.profile = profile;
            this.eventsQueue = eventsQueue;
            this.updatesQueue = updatesQueue;
            this.identityLinkQueue = identityLinkQueue;
            this.tokenQueue = tokenQueue;
            this.sessionQueue = sessionQueue;
            this.clicksQueue = clicksQueue;
            this.requestStatus = requestStatus;
            this.sessionTiming = sessionTiming;
            this.window = sessionWindow;
            this.settings = settings;
            this.session = session;

            // Load state.
            profile.load();
            requestStatus.load();
            session.load();
            sessionWindow.load();
            settings.load();
            sessionTiming.load();

            // Process any init.
            if (profile.isInvalidated()) {
                SessionInitializer.initialize(context, startTimeMillis, profile, session, settings);
            }
        }
    }
}
