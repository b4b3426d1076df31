package tracker;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.environment.DeviceInfoSource;
import app.tracker.PrivacyManager;

/**
 * The tracker's host: the app and SDK details the tracker and its jobs read, the executor they run
 * on, and the host's privacy state.
 */
@AnyThread
public interface JobContext
{
    @NonNull
    DeviceInfoSource getExecutor();

    @NonNull
    Context getContext();

    /**
     * The tracker's start time in millis.
     */
    long getStartTime();

    @Nullable
    String getAppGuid();

    @NonNull
    String getAppVersion();

    @NonNull
    String getSdkVersion();

    @NonNull
    String getSdkPlatform();

    @Nullable
    String getInstallReferrer();

    /**
     * The app guid the app was set up with; the server's override takes its place when set.
     */
    @Nullable
    String getProfileId();

    @NonNull
    PrivacyManager getPrivacyManager();

    /**
     * True if the app may run as an instant app.
     */
    boolean isInstantAppEnabled();

    boolean isInstantApp();

    /**
     * Told when data the host's observers read has changed.
     */
    @NonNull
    Notifier getNotifier();

    interface Notifier
    {
        void notifyChanged();
    }
}
