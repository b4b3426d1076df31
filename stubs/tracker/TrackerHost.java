// Stand-in for the Kochava attribution SDK's instance state (the tracker's host, tracker.JobContext):
// the app's details as the SDK's start hands them to the tracker, the SDK's task manager and the
// consent state the app sets.
package tracker;

import android.content.Context;

import app.sdk.environment.DeviceInfoFactory;
import app.sdk.environment.DeviceInfoSource;
import app.tracker.PrivacyManager;
import app.util.AppInfo;

public final class TrackerHost implements JobContext {
    private final Context context;
    private final String appGuid;
    private final long startTime = System.currentTimeMillis();
    private final DeviceInfoSource executor = DeviceInfoFactory.create();
    private final PrivacyManager privacyManager = new TrackerPrivacy();

    public TrackerHost(Context context, String appGuid) {
        this.context = context.getApplicationContext();
        this.appGuid = appGuid;
    }

    @Override
    public DeviceInfoSource getExecutor() {
        return executor;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public String getAppGuid() {
        return appGuid;
    }

    @Override
    public String getAppVersion() {
        return AppInfo.getVersionName(context);
    }

    @Override
    public String getSdkVersion() {
        return "local";
    }

    @Override
    public String getSdkPlatform() {
        return "android";
    }

    // No install referrer service here.
    @Override
    public String getInstallReferrer() {
        return null;
    }

    @Override
    public String getProfileId() {
        return appGuid;
    }

    @Override
    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    @Override
    public boolean isInstantAppEnabled() {
        return false;
    }

    @Override
    public boolean isInstantApp() {
        return false;
    }

    // No observers of the host here.
    @Override
    public Notifier getNotifier() {
        return () -> {
        };
    }
}
