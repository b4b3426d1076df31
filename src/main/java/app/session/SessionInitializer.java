package app.session;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.math.Clock;

import java.util.UUID;

/**
 * Sets up a profile that has no device id yet: a fresh install, or saved state that was lost.
 */
@AnyThread
public final class SessionInitializer
{
    private SessionInitializer()
    {
    }

    /**
     * Gives the device a new id, records this start as the first one, and marks the install and
     * its update watchlist as not done, so both are handled again.
     */
    @WorkerThread
    public static void initialize(@NonNull final Context context,
                                  final long startTimeMillis,
                                  @NonNull final ProfileState profile,
                                  @NonNull final SessionState session,
                                  @NonNull final SessionSettings settings)
    {
        // "KA", the start second, "t" and a random UUID without dashes.
        final String deviceId = "KA" + Clock.toSeconds(startTimeMillis) + "t" + UUID.randomUUID().toString().replace("-", "");
        profile.setGeneratedDeviceId(deviceId);
        // The same value as the tracker's start time makes isFirstLaunch true for this run.
        profile.setInstallTimeMillis(startTimeMillis);
        profile.setAppVersion(appVersion(context));
        session.setInstallTime(0L);
        session.setUpdateWatchlistInitialized(false);
        settings.setSessionStartMillis(startTimeMillis);
    }

    @NonNull
    private static String appVersion(@NonNull final Context context)
    {
        try {
            final String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
