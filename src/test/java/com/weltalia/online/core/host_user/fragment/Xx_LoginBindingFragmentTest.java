package com.weltalia.online.core.host_user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ActivityStack;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util2.SessionManager;

import backend.ApiServer;
import backend.Backend;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.gson.JsonObject;
import com.pelriren.chat.ui.BaseContainerActivity;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.main.Xx_MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * A visitor links a social account: Me tab, "Log in", then Facebook or Google in the bind screen;
 * the sign-in's answer reaches the fragment through its container activity, the backend's user
 * takes the account's token and login way, and the app goes back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_LoginBindingFragmentTest {

    Backend backend;
    ActivityController<?> main;
    ActivityController<BaseContainerActivity> container;

    @Before
    public void startTheBackend() throws Exception {
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        backend = ApiServer.running.backend;
        // the sign-in's server client id, as the init config serves it (GoogleSignInHelper reads it)
        backend.seed.getAsJsonObject("init").getAsJsonObject("initConfig").addProperty("googleServerClientIdForAnd", "local-client");
        ActivityStack.getActivityStack().clear();
    }

    @After
    public void closeTheScreens() {
        container.pause().stop().destroy();
        main.pause().stop().destroy();
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue(null));
    }

    @Test
    public void visitorLinksFacebook() {
        JsonObject user = visitor("u2951");
        Xx_LoginBindingFragment bind = openBindScreen(user);
        bind.mBinding.tvFacebookLogin.performClick();
        answerOk();
        assertEquals(2, user.get("loginWay").getAsInt());
        assertEquals(AccessToken.getCurrentAccessToken().getToken(), user.get("thirdToken").getAsString());
    }

    @Test
    public void visitorLinksGoogle() {
        JsonObject user = visitor("u2952");
        Xx_LoginBindingFragment bind = openBindScreen(user);
        bind.mBinding.tvGoogleLogin.performClick();
        Intent signIn = answerOk();
        assertNotEquals(5, user.get("loginWay").getAsInt());
        assertEquals(GoogleSignIn.getSignedInAccountFromIntent(signIn).getResult().getIdToken(),
                user.get("thirdToken").getAsString());
    }

    /** A visitor account with a saved session. */
    JsonObject visitor(String userId) {
        JsonObject user = backend.users.get("u2001").deepCopy();
        user.addProperty("userId", userId);
        user.addProperty("loginWay", 5);
        user.addProperty("thirdToken", "device-" + userId);
        backend.users.put(userId, user);
        String token = backend.newToken(userId);
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue("{\"token\":\"" + token + "\",\"userId\":\"" + userId + "\"}"));
        SessionManager.getInstance().refreshLoginState();
        return user;
    }

    /** Launch, main screen, Me tab, "Log in": the bind screen. */
    Xx_LoginBindingFragment openBindScreen(JsonObject user) {
        ActivityController<Xx_LaunchActivity> launch = Robolectric.buildActivity(Xx_LaunchActivity.class).setup();
        Intent next = waitForNext(launch.get());
        launch.pause().stop().destroy();
        ActivityController<Xx_MainActivity> home = Robolectric.buildActivity(Xx_MainActivity.class, next).setup();
        main = home;
        // the tabs come with the home page's answer
        for (long end = System.currentTimeMillis() + 5000; home.get().tabAdapter == null
                && System.currentTimeMillis() < end; ) {
            waitForNext(home.get(), 20);
        }
        layout(home.get());
        // the Me tab
        home.get().mBinding.tabRecyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        layout(home.get());
        Xx_MyCenterFragment me = null;
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof Xx_MyCenterFragment) {
                me = (Xx_MyCenterFragment) f;
            }
        }
        assertNotNull(me);
        assertEquals(View.VISIBLE, me.loginView.getVisibility());
        me.loginView.performClick();
        next = waitForNext(home.get());
        container = Robolectric.buildActivity(BaseContainerActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return (Xx_LoginBindingFragment) container.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The sign-in screen answers OK; the bind ends on the main screen. Returns its intent. */
    Intent answerOk() {
        ShadowActivity.IntentForResult signIn = shadowOf(container.get()).getNextStartedActivityForResult();
        shadowOf(container.get()).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        Intent next = waitForNext(container.get());
        assertEquals(Xx_MainActivity.class.getName(), next.getComponent().getClassName());
        return signIn.intent;
    }

    static Intent waitForNext(Activity activity) {
        return waitForNext(activity, 5000);
    }

    /** The app's screen the activity starts within ms, or null. */
    static Intent waitForNext(Activity activity, long ms) {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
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

    /** A measure and layout pass, so the pager creates its pages and the lists bind their rows. */
    static void layout(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
