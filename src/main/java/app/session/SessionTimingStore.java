/*
 * Keeps a privacy consent state and the time it was set, each mirrored into the store under its
 * own key. loadState fills both fields from the store, and each setter updates its field and then
 * writes the same key back, so a later load sees the latest value. Each method is synchronized on
 * the instance, so updates to a field and its stored copy don't interleave.
 */
package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import com.kochava.tracker.privacy.internal.ConsentState;
import y0.Store;

//
// Stores the privacy consent state and the time it was set.
//

@AnyThread
public final class SessionTimingStore
        extends BaseModule
        implements SessionTiming {
    @NonNull
    public ConsentState consentState = ConsentState.NOT_ANSWERED;
    public long consentTimeMillis = 0;
    /**
     * Fallback consent time that loadState uses when the store holds none.
     */
    public final long defaultTimeMillis;

    public SessionTimingStore(@NonNull final Store environment,
                              final long defaultTimeMillis)
    {
        super(environment);

        this.defaultTimeMillis = defaultTimeMillis;
    }

    @Override
    public synchronized long getConsentStateTimeMillis() {
        return consentTimeMillis;

    }

    @Override
    @WorkerThread
    public synchronized void loadState() {
        // A missing entry reads as NOT_ANSWERED's key before fromKey decodes it.
        consentState = ConsentState.fromKey(store.getString("privacy.consent_state",
                ConsentState.NOT_ANSWERED.key));

        // With nothing stored this yields defaultTimeMillis, e.g. 5000, which the branch below
        // writes, so the next load reads 5000 from the store.
        consentTimeMillis = store.getLong("privacy.consent_state_time_millis",
                defaultTimeMillis);

        // Persist the default time the first time it is used
        if (consentTimeMillis == defaultTimeMillis) {
            store.setLong("privacy.consent_state_time_millis", consentTimeMillis);
        }

    }

    @Override
    public synchronized void setPrivacy(@NonNull final ConsentState privacy) {
        consentState = privacy;
        // Only the state's key string is stored, and loadState turns it back into a state through
        // fromKey.
        store.setString("privacy.consent_state", consentState.key);

    }

    @NonNull
    @Override
    public synchronized ConsentState getPrivacy() {
        return consentState;
    }

    @Override
    public synchronized void setConsentStateTimeMillis(final long timeMillis) {
        consentTimeMillis = timeMillis;
        store.setLong("privacy.consent_state_time_millis", consentTimeMillis);
    }
}
