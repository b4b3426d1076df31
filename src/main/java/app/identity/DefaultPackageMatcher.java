/*
 * Lazily created shared PackageMatcher that checks whether the running process belongs to the app.
 * It compares the process name from PackageSource with the context package name, or with
 * storedSource.
 */
package app.identity;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.math.PackageSource;

@AnyThread
public final class DefaultPackageMatcher implements PackageMatcher {

    /**
     * Cache of the {@link PackageMatcher} singleton.
     */
    @Nullable
    public static PackageMatcher instance;

    /**
     * Synchronization lock for instance.
     */
    @NonNull
    public static final Object instanceLock = new Object();

    /**
     * Expected source package name, if any.
     */
    @Nullable
    public String storedSource;

    /**
     * @return the existing, or new if null, instance.
     */
    @NonNull
    public static PackageMatcher getInstance() {
        // The outer check skips locking once the instance exists; the inner check under
        // instanceLock stops two racing threads from each building an instance.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new DefaultPackageMatcher();
                }
            }
        }

        return instance;
    }

    /**
     * Default constructor.
     */
    public DefaultPackageMatcher() {
        storedSource = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean matchesPackage(@NonNull final Context context) {
        final String currentPackage = context.getPackageName();
        final String sourcePackage = PackageSource.getProcessName(context);

        // With storedSource null, a process named "com.example" matches package "com.example". A
        // process such as "com.example:remote" falls through to the next line and fails there,
        // since equals(null) is false.
        if (storedSource == null && sourcePackage.equals(currentPackage)) {
            return true;
        }

        return sourcePackage.equals(storedSource);
    }
}
