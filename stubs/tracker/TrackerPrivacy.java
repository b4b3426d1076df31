// Stand-in for the Kochava attribution SDK's app-side state (app.tracker.PrivacyManager): what the app
// sets before the tracker loads its profile (custom ids, identity links, limit-ad-tracking, payload
// rules, consent) and the tracker's listeners for later changes. The app sets none of them here.
package tracker;

import com.kochava.tracker.payload.internal.PayloadType;
import com.kochava.tracker.privacy.internal.ConsentState;

import app.serial.JsonMap;
import app.serial.JsonValue;
import app.serial.ValueMap;
import app.tracker.PrivacyManager;
import app.tracker.ToggleListener;
import app.tracker.Tracker;
import identity.IdentityListener;
import identity.IdentitySource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TrackerPrivacy implements PrivacyManager {
    private final Ids custom = new Ids();
    private final Ids identity = new Ids();
    private boolean sleep;
    private boolean limitAdTracking;
    private ConsentState privacy = ConsentState.NOT_ANSWERED;
    private ToggleListener toggleListener;
    private Tracker listener;

    @Override
    public synchronized void setSleep(boolean sleep) {
        this.sleep = sleep;
    }

    @Override
    public IdentitySource getCustom() {
        return custom;
    }

    @Override
    public IdentitySource getIdentity() {
        return identity;
    }

    @Override
    public synchronized boolean isChanged() {
        return false;
    }

    @Override
    public synchronized boolean getPreviousEnabled() {
        return limitAdTracking;
    }

    @Override
    public synchronized void setEnabledFlag(boolean enabled) {
        limitAdTracking = enabled;
    }

    @Override
    public synchronized void setAppLimitAdTrackingListener(ToggleListener listener) {
        toggleListener = listener;
    }

    @Override
    public List<PayloadType> getDisabledPayloads() {
        return new ArrayList<>();
    }

    @Override
    public Map<String, Boolean> getEnabledFlags() {
        return new HashMap<>();
    }

    @Override
    public synchronized void setPayloadListener(Tracker listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void setInstantAppListener(Tracker listener) {
        this.listener = listener;
    }

    @Override
    public synchronized ConsentState getPrivacy() {
        return privacy;
    }

    @Override
    public synchronized void setPrivacy(ConsentState privacy) {
        this.privacy = privacy;
    }

    @Override
    public synchronized void setPrivacyListener(Tracker listener) {
        this.listener = listener;
    }

    // Ids by key; present once any is set.
    private static final class Ids implements IdentitySource {
        private JsonMap data = ValueMap.create();
        private IdentityListener listener;

        @Override
        public synchronized JsonValue getValue(String key) {
            return data.optValue(key, true);
        }

        @Override
        public synchronized boolean isPresent() {
            return data.length() > 0;
        }

        @Override
        public synchronized JsonMap getData() {
            return data.copy();
        }

        @Override
        public synchronized void setData(JsonMap data) {
            this.data = data.copy();
        }

        @Override
        public synchronized void setListener(IdentityListener listener) {
            this.listener = listener;
        }
    }
}
