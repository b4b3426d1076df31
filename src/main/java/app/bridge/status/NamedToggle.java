/*
 * Read-only named on/off state, implemented by PermissionState for permission checks.
 */
package app.bridge.status;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public interface NamedToggle {

    boolean isEnabled();

    @NonNull
    String getName();
}
