/*
 * Holds a snapshot of whether a permission is granted, stored with a display name. The create
 * method takes the snapshot once through PackageSource.isPermissionGranted, and the fields are
 * final. Later grants or revocations are not reflected in the object.
 */
package app.bridge.status;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.math.PackageSource;

/**
 * @see {@link ToggleState}
 */
@AnyThread
public final class PermissionState implements NamedToggle {

    @NonNull
    public final String name;

    public final boolean enabled;

    public PermissionState(@NonNull String name, @NonNull String permission, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @NonNull
    public static NamedToggle create(@NonNull Context context, @NonNull String name, @NonNull String permission) {
        // The check is evaluated only at creation time; call create again to observe a changed
        // permission.
        boolean enabled = PackageSource.isPermissionGranted(context, permission);
        return new PermissionState(name, permission, enabled);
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
