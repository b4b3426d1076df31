package app.util3;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.weltalia.online.event.Xx_InstallClientEvent;

import app.bus.EventBus;
import app.util.Logger;

/**
 * Reads the install referrer from Play once and posts it on the bus as an
 * Xx_InstallClientEvent; the login screen takes the invite code from it.
 */
public class InstallReferrerTracker implements InstallReferrerStateListener {
    private static final String TAG = "InstallReferrerTracker";

    private final InstallReferrerClient client;

    public InstallReferrerTracker(Context context) {
        client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(this);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            Logger.logDebug(TAG, "install referrer unavailable: " + responseCode);
            return;
        }
        try {
            String referrer = client.getInstallReferrer().getInstallReferrer();
            EventBus.getDefault().post(new Xx_InstallClientEvent(referrer));
        } catch (Exception e) {
            Logger.logDebug(TAG, "install referrer failed: " + e);
        } finally {
            client.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
