/*
 * Read-only named boolean flag, implemented by ToggleState for class-presence checks.
 */
package app.bridge.status;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public interface NamedFlag {

    boolean isEnabled();

    @NonNull
    String getName();
}
