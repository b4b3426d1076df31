package com.weltalia.online.core.chat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.call.RtmManager;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

import backend.Backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lamour.call.Screens;
import com.sun.net.httpserver.Headers;
import com.weltalia.online.core.main.Xx_MainActivity;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The call tests' shared part: the backend stand-in, a saved session of a VIP user who has
 * recharged, the app from its launcher to the main screen, and a host coming online on the RTM
 * stand-in, whose received signals are kept.
 */
class CallFlow {
    static final String USER = "u2002";
    String hostId;

    Backend backend;
    RtmClient host;
    final List<JsonObject> heard = new ArrayList<>();
    final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app with the session saved and waits for the main screen. */
    void start() throws Exception {
        backend = Screens.savedSession(USER);
        backend.users.get(USER).addProperty("userFirstChargeStatus", 1);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        open(next(Xx_MainActivity.class));
    }

    /** The host comes online on RTM. */
    void hostOnline(String hostId) throws Exception {
        this.hostId = hostId;
        host = RtmClient.createInstance(app, "", new RtmClientListener() {
            public void onConnectionStateChanged(int state, int reason) {
            }

            public void onMessageReceived(RtmMessage message, String peerId) {
                heard.add(JsonParser.parseString(message.getText()).getAsJsonObject());
            }

            public void onTokenExpired() {
            }

            public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {
            }
        });
        host.login("rtm", hostId, null);
    }

    void stop() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen already destroyed
            }
        }
        if (host != null) {
            host.logout(null);
        }
        RtmManager.getInstance().logout(null);
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue(null));
    }

    /** Opens the screen the app's intent names. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    /** The next screen of the given type the app starts (other intents pass by). */
    Intent next(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            next[0] = shadowOf(app).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null
                    && type.getName().equals(next[0].getComponent().getClassName());
        });
        return next[0];
    }

    void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("waited in vain");
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's last signal, once it came. */
    JsonObject lastHeard(String signal) {
        waitFor(() -> !heard.isEmpty() && heard.get(heard.size() - 1).has("signal")
                && signal.equals(heard.get(heard.size() - 1).get("signal").getAsString()));
        return heard.get(heard.size() - 1);
    }

    /**
     * The host calls: the server's order for the call (its calls always run user to host), and
     * the host's RTM invite carrying it with the host as the caller, and with the given extra
     * channel fields (name, value, ...). Returns the server's record.
     */
    JsonObject hostCalls(String... extra) {
        Headers headers = new Headers();
        headers.add("token", backend.newToken(USER));
        JsonObject order = backend.call("/api/v1/rtc/channel/invite", headers,
                "{\"toUserId\":\"" + hostId + "\",\"type\":\"1\"}", null).getAsJsonObject("data");
        JsonObject invite = order.deepCopy();
        invite.addProperty("fromUserId", hostId);
        invite.addProperty("toUserId", USER);
        for (int i = 0; i < extra.length; i += 2) {
            invite.addProperty(extra[i], extra[i + 1]);
        }
        hostSends("invite", invite.toString());
        return backend.channels.get(order.get("id").getAsString());
    }

    /** The host sends a call signal to the user's RTM id. */
    void hostSends(String signal, String content) {
        JsonObject json = new JsonObject();
        json.addProperty("signal", signal);
        json.addProperty("content", content);
        // the main screen logs the user in to RTM under the user id
        host.sendMessageToPeer(USER, host.createMessage(json.toString()), null, null);
        idle();
    }
}
