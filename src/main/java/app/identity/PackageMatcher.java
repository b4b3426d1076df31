package app.identity;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * Determines if a Context matches the package name exactly or is otherwise associated with a package.
 */
@AnyThread
public interface PackageMatcher {

    /**
     * Determines if the app name matches the package name exactly or is otherwise associated with that package.
     *
     * @param context to use for evaluating the package name.
     * @return True if the package name matches. False if not.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    boolean matchesPackage(@NonNull Context context);
}
