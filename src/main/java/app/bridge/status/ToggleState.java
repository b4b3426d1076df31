/*
 * Records whether a class named uniqueName can be found, checked once in create via
 * FeatureChecker.classExists. The result is exposed under a separate display name as a NamedFlag
 * whose fields are final.
 */
package app.bridge.status;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.math.FeatureChecker;

/**
 * 是否开启, 开关
 */
@AnyThread
public final class ToggleState implements NamedFlag {

    @NonNull
    public final String name;

    public final boolean enabled;

    public ToggleState(@NonNull String name, @NonNull String uniqueName, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @NonNull
    public static NamedFlag create(@NonNull String name, @NonNull String uniqueName) {
        // The lookup happens only here; the constructor takes the enabled value exactly as it is
        // given.
        boolean enabled = FeatureChecker.classExists(uniqueName);

        return new ToggleState(name, uniqueName, enabled);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    @NonNull
    public String getName() {
        return this.name;
    }
}
