/*
 * Lazily creates one DeviceInfoSource through DeviceInfoFactory.create() using double-checked
 * locking, so concurrent callers of getInstance all receive the same object.
 */
package app.provider;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.environment.DeviceInfoFactory;
import app.sdk.environment.DeviceInfoSource;

@AnyThread
public final class SystemInfoHolder {

    @NonNull
    public static final Object lock = new Object();
    @Nullable
    public static volatile DeviceInfoSource instance;

    @NonNull
    public static DeviceInfoSource getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check inside the lock stops a thread that waited on it from creating
                // another instance.
                if (instance == null) {
                    instance = DeviceInfoFactory.create();
                }
            }
        }
        return instance;
    }

}
