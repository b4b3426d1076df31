package com.weltalia.online.core.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.ActivityStack;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util10.InvitationCodeDialog;
import app.util2.SessionManager;

import backend.ApiServer;
import backend.Backend;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.gson.JsonObject;
import com.lamour.call.R;
import com.weltalia.online.core.launch.Xx_LaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Google login from the login screen the launch screen opens: the sign-in answers OK (a new user
 * of login way 3 with the account's id token, and the login screen moves on) or cancel (a toast).
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_GoogleLoginTest {

    Backend backend;
    ActivityController<Xx_LoginActivity> login;

    @Before
    public void openTheLoginScreen() throws Exception {
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        backend = ApiServer.running.backend;
        // the sign-in's server client id, as the init config serves it (GoogleSignInHelper reads it)
        backend.seed.getAsJsonObject("init").getAsJsonObject("initConfig").addProperty("googleServerClientIdForAnd", "local-client");
        ActivityStack.getActivityStack().clear();
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue(null));
        SessionManager.getInstance().refreshLoginState();
        ActivityController<Xx_LaunchActivity> launch = Robolectric.buildActivity(Xx_LaunchActivity.class).setup();
        Intent next = waitForNext(launch.get());
        assertEquals(Xx_LoginActivity.class.getName(), next.getComponent().getClassName());
        launch.pause().stop().destroy();
        login = Robolectric.buildActivity(Xx_LoginActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // the user accepts the agreement, then taps Google
        if (!login.get().binding.agreementCheck.isSelected()) {
            login.get().binding.agreementCheck.performClick();
        }
        login.get().binding.btnGoogle.performClick();
    }

    @After
    public void closeTheScreen() {
        login.pause().stop().destroy();
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue(null));
    }

    @Test
    public void okLogsInWithTheIdTokenAndLeavesTheLoginScreen() {
        ShadowActivity.IntentForResult signIn = shadowOf(login.get()).getNextStartedActivityForResult();
        String idToken = GoogleSignIn.getSignedInAccountFromIntent(signIn.intent).getResult().getIdToken();
        assertNotNull(idToken);
        shadowOf(login.get()).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);

        Intent next = waitForNext(login.get());
        assertNotNull(next);
        assertTrue(login.get().isFinishing());
        String userId = SessionManager.getInstance().getLoginModel().getUserIdLogin();
        JsonObject user = backend.users.get(userId);
        assertEquals(3, user.get("loginWay").getAsInt());
        assertEquals(idToken, user.get("thirdToken").getAsString());
    }

    @Test
    public void cancelShowsTheCancelToast() {
        ShadowActivity.IntentForResult signIn = shadowOf(login.get()).getNextStartedActivityForResult();
        shadowOf(login.get()).receiveResult(signIn.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra(GoogleSignIn.EXTRA_STATUS_CODE, 12501));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(login.get().getString(R.string.login_cancel), ShadowToast.getTextOfLatestToast());
        assertFalse(login.get().isFinishing());
    }

    /** The app's screen the activity starts within 5 s, or null. */
    static Intent waitForNext(Activity activity) {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // a new account is asked for an invitation code: the user skips it
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof InvitationCodeDialog && dialog.isShowing()) {
                dialog.findViewById(R.id.iv_invite_shut).performClick();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // the sign-in screen (no component: not one of the app's screens) is left out
            if (next != null && next.getComponent() != null) {
                return next;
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
