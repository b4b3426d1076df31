// Stand-in for the Kochava attribution SDK's payload switch (gate.PayloadGate): whether a kind of
// request may be built, and where install data such as an instant-app deeplink is kept.
package gate;

import com.kochava.tracker.payload.internal.PayloadType;

import app.deeplink.DeeplinkDataSource;

public interface PayloadGate {
    boolean isEnabled(PayloadType type);

    InstallData getStore();

    interface InstallData {
        void saveDeeplink(DeeplinkDataSource deeplink);
    }
}
