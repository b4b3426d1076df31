package com.weltalia.online.core.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.ActivityStack;
import app.config.AppConfig;
import app.dialog.LoadingDialog;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util2.SessionManager;

import backend.ApiServer;
import backend.Backend;

import com.google.gson.JsonObject;
import com.lamour.call.R;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.core.register.Xx_LanguageActivity;
import com.weltalia.online.core.register.Xx_LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launch screen's flow under MyApplication, against the backend stand-in: init request, then
 * the upgrade dialog, or token renewal for a saved session and the language or main screen, or
 * the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_LaunchFlowTest {

    Backend backend;
    ActivityController<Xx_LaunchActivity> launch;

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        // the API address as the config screen saves it, before ApiConstants loads
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        backend = ApiServer.running.backend;
        // a fresh install: no screens or saved session left by other tests in this process
        ActivityStack.getActivityStack().clear();
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue(null));
        SessionManager.getInstance().refreshLoginState();
    }

    @After
    public void closeTheScreen() {
        backend.upgrade = null;
        launch.pause().stop().destroy();
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue(null));
    }

    @Test
    public void noSessionGoesToLoginAfterInitWithTheDeviceMap() {
        int events = backend.events.size();
        assertEquals(Xx_LoginActivity.class.getName(), nextScreen());
        JsonObject init = backend.events.get(events).getAsJsonObject("body");
        assertEquals("appInit", backend.events.get(events).get("type").getAsString());
        assertEquals(AppConfig.deviceId, init.get("udid").getAsString());
        assertFalse(AppConfig.deviceId.isEmpty());
    }

    @Test
    public void savedSessionRenewsItsTokenAndGoesToMain() {
        String token = saveSession("u2001");
        assertEquals(Xx_MainActivity.class.getName(), nextScreen());
        assertFalse(backend.tokens.containsKey(token));
        assertEquals("u2001", backend.tokens.get(AppConfig.token));
        assertEquals("u2001", SessionManager.getInstance().getUserModel().getUserId());
    }

    @Test
    public void incompleteProfileGoesToLanguage() {
        JsonObject user = backend.users.get("u2001").deepCopy();
        user.addProperty("userId", "u2901");
        user.addProperty("infoCompleteStatus", 0);
        backend.users.put("u2901", user);
        saveSession("u2901");
        assertEquals(Xx_LanguageActivity.class.getName(), nextScreen());
    }

    @Test
    public void newerReleaseShowsTheUpgradeDialog() {
        backend.upgrade = Backend.obj("versionNo", 2, "versionName", "1.1.0", "updateForce", 0,
                "downloadLink", backend.baseUrl + "/download/app.apk");
        assertNull(nextScreen());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpgradeDialog);
        assertTrue(dialog.isShowing());
        assertEquals("1.1.0", ((TextView) dialog.findViewById(R.id.tv_app_name)).getText().toString());
    }

    /** A session saved by an earlier run, read back as MyApplication.onCreate reads it. */
    String saveSession(String userId) {
        String token = backend.newToken(userId);
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue("{\"token\":\"" + token + "\",\"userId\":\"" + userId + "\"}"));
        SessionManager.getInstance().refreshLoginState();
        return token;
    }

    /** Opens the launcher screen and returns the screen it goes to, or null if it stays. */
    String nextScreen() {
        launch = Robolectric.buildActivity(Xx_LaunchActivity.class).setup();
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(launch.get()).getNextStartedActivity();
            if (next != null) {
                return next.getComponent().getClassName();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // the loading dialog shown while the upgrade info is asked for is not the screen's answer
            if (dialog != null && dialog.isShowing() && !(dialog instanceof LoadingDialog)) {
                return null;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
}
