package app.store;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.sdk.environment.DeviceInfoSource;

/**
 * Makes the SDK state's key-value stores.
 */
@AnyThread
public final class KeyValueStores {

    private KeyValueStores() {
    }

    /**
     * A new empty store that writes through the given executor with the given attempt limits.
     */
    @NonNull
    public static KeyValueStore create(@NonNull DeviceInfoSource executor, int maxAttempts, int minAttempts) {
        return new Store(executor, maxAttempts, minAttempts);
    }

    private static final class Store implements KeyValueStore {
        @NonNull final DeviceInfoSource executor;
        final int maxAttempts;
        final int minAttempts;

        Store(@NonNull DeviceInfoSource executor, int maxAttempts, int minAttempts) {
            this.executor = executor;
            this.maxAttempts = maxAttempts;
            this.minAttempts = minAttempts;
        }
    }
}
