// Stand-in for the Kochava attribution SDK's data points (store.DeviceStore): what the tracker would
// put into its requests, recorded here: the device and app details, the session state, and which
// requests are switched off.
package store;

import com.kochava.tracker.payload.internal.PayloadType;

import app.deeplink.DeeplinkDataSource;
import app.serial.JsonMap;
import gate.PayloadGate;

import java.util.ArrayList;
import java.util.List;

public final class DeviceStore implements PayloadGate {

    // The app and device details.
    public static final class DeviceInfo {
        public String appGuid;
        public String appVersion;
        public String sdkVersion;
        public String sdkSignature;
        public String sdkPlatform;
        public List<String> modules = new ArrayList<>();
        public String appId;
        public String deviceId;
        public String currency;
        public String timezone;
        public String trackingId;
        public long installTime;
        public JsonMap identityLinks;
        public long lastUpdateTime;
        public JsonMap gdpr;
        public DeeplinkDataSource instantAppDeeplink;

        public void setAppGuid(String appGuid) {
            this.appGuid = appGuid;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
        }

        public void setSdkSignature(String sdkSignature) {
            this.sdkSignature = sdkSignature;
        }

        public void setSdkPlatform(String sdkPlatform) {
            this.sdkPlatform = sdkPlatform;
        }

        public void setModules(List<String> modules) {
            this.modules = modules;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public void setTrackingId(String trackingId) {
            this.trackingId = trackingId;
        }

        public void setInstallTime(long installTime) {
            this.installTime = installTime;
        }

        public void setIdentityLinks(JsonMap identityLinks) {
            this.identityLinks = identityLinks;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        // Null when the server asks for no privacy block.
        public void setGdpr(JsonMap gdpr) {
            this.gdpr = gdpr;
        }
    }

    // The session details.
    public static final class DeviceState {
        public long sessionCount;
        public long sessionTime;
        public JsonMap customDeviceIds;
        public boolean appLimitAdTracking;
        // No advertising-id service here, so the device never limits ad tracking.
        public boolean deviceLimitAdTracking;

        public void setSessionCount(long sessionCount) {
            this.sessionCount = sessionCount;
        }

        public void setSessionTime(long sessionTime) {
            this.sessionTime = sessionTime;
        }

        public void setCustomDeviceIds(JsonMap customDeviceIds) {
            this.customDeviceIds = customDeviceIds;
        }

        public void setAppLimitAdTracking(boolean appLimitAdTracking) {
            this.appLimitAdTracking = appLimitAdTracking;
        }

        public boolean isDeviceLimitAdTracking() {
            return deviceLimitAdTracking;
        }
    }

    private final DeviceInfo deviceInfo = new DeviceInfo();
    private final DeviceState deviceState = new DeviceState();
    private final List<PayloadType> disabledPayloads = new ArrayList<>();
    // The payload builder's extra data points and the keys it denies.
    public JsonMap payload;
    public List<String> deniedKeys = new ArrayList<>();
    public boolean active;
    public boolean ready;
    public boolean paused;
    public int count;
    public boolean readyFlag;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public DeviceState getDeviceState() {
        return deviceState;
    }

    public synchronized void setCurrency(JsonMap payload) {
        this.payload = payload;
    }

    public synchronized void setTrackingId(List<String> deniedKeys) {
        this.deniedKeys = deniedKeys;
    }

    public synchronized void setActive(boolean active) {
        this.active = active;
    }

    public synchronized void setReady(boolean ready) {
        this.ready = ready;
    }

    public synchronized void setDisabledPayloads(List<PayloadType> types) {
        disabledPayloads.clear();
        disabledPayloads.addAll(types);
    }

    public synchronized void setPaused(boolean paused) {
        this.paused = paused;
    }

    public synchronized void setCount(int count) {
        this.count = count;
    }

    public synchronized void setReadyFlag(boolean readyFlag) {
        this.readyFlag = readyFlag;
    }

    // The install data is the device details: an instant-app deeplink is kept with them.
    @Override
    public InstallData getStore() {
        return deeplink -> {
            synchronized (DeviceStore.this) {
                deviceInfo.instantAppDeeplink = deeplink;
            }
        };
    }

    @Override
    public synchronized boolean isEnabled(PayloadType type) {
        return !disabledPayloads.contains(type);
    }
}
