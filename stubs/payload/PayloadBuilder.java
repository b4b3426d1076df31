// Stand-in for the Kochava attribution SDK's payload builder (payload.PayloadBuilder): the extra flags
// that go into every request, the keys denied, and the request kinds switched off; each change is
// told to the listeners.
package payload;

import com.kochava.tracker.payload.internal.PayloadType;

import app.serial.JsonMap;
import app.serial.ValueMap;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PayloadBuilder {
    private final JsonMap flags = ValueMap.create();
    private final List<String> denyList = new ArrayList<>();
    private final Set<PayloadType> disabled = EnumSet.noneOf(PayloadType.class);
    private final List<PayloadBuilderListener> listeners = new CopyOnWriteArrayList<>();

    PayloadBuilder() {
    }

    // Nothing puts the tracker to sleep here.
    public boolean isSleep() {
        return false;
    }

    public void addListener(PayloadBuilderListener listener) {
        listeners.add(listener);
    }

    public synchronized JsonMap getPayload() {
        return flags.copy();
    }

    // The denied keys.
    public synchronized List<String> getStatus() {
        return new ArrayList<>(denyList);
    }

    public void setDenyList(List<String> keys) {
        synchronized (this) {
            denyList.clear();
            denyList.addAll(keys);
        }
        changed();
    }

    public void addBoolean(String key, boolean value) {
        synchronized (this) {
            flags.putBoolean(key, value);
        }
        changed();
    }

    public void setDisabled(PayloadType type) {
        synchronized (this) {
            disabled.add(type);
        }
        changed();
    }

    private void changed() {
        for (PayloadBuilderListener listener : listeners) {
            listener.refreshPayloadState();
        }
    }
}
