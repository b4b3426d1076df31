package com.weltalia.online.core.host_user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import app.util.GsonUtils;
import app.util2.SessionManager;

import backend.Backend;

import com.lamour.call.R;
import com.lamour.call.Screens;
import com.pelriren.chat.ui.BaseContainerActivity;
import com.weltalia.online.core.register.Xx_LoginActivity;
import com.weltalia.online.model.user.Xx_UserModel;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings page the Me tab opens (code 21418): clearing the cache empties the app's cache
 * folder, and logging out ends the session on the backend and opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_UserSettingFragmentTest {

    @After
    public void closeTheScreens() {
        Screens.closeAll();
    }

    @Test
    public void clearCacheThenLogOutToTheLoginScreen() throws Exception {
        Backend backend = Screens.savedSession("u2001");
        String token = SessionManager.getInstance().getLoginModel().getTokenLogin();
        // The profile the launch stores for the session.
        SessionManager.getInstance().setUserModel(GsonUtils.fromJson(backend.users.get("u2001").toString(), Xx_UserModel.class));
        Bundle bundle = new Bundle();
        bundle.putString("code", "21418");
        BaseContainerActivity page = Screens.open(BaseContainerActivity.class, new Intent()
                .putExtra(BaseContainerActivity.FRAGMENT, Xx_UserSettingFragment.class.getCanonicalName())
                .putExtra(BaseContainerActivity.BUNDLE, bundle));
        Xx_UserSettingFragment settings = (Xx_UserSettingFragment) page.getSupportFragmentManager().getFragments().get(0);
        Screens.waitFor(() -> settings.adapter.getData().size() > 0);
        Xx_MyCenterFragmentTest.layout(page.getWindow().getDecorView());

        File cached = new File(page.getCacheDir(), "picture.tmp");
        assertTrue(cached.createNewFile());
        row(settings, "2141814").performClick();
        Screens.waitFor(() -> !cached.exists());
        assertFalse(cached.exists());
        assertEquals(page.getString(R.string.setting_clear_cache), ShadowToast.getTextOfLatestToast());

        row(settings, "2141815").performClick();
        Screens.waitFor(() -> !backend.tokens.containsKey(token) && shadowOf(page).peekNextStartedActivity() != null);
        assertFalse(backend.tokens.containsKey(token));
        assertEquals(Xx_LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SessionManager.getInstance().isLoggedIn());
        // The stored profile goes with the session, so it is not loaded back.
        assertNull(SessionManager.getInstance().getUserModel().getUserId());
    }

    /** The row view of the settings row with that code. */
    static android.view.View row(Xx_UserSettingFragment settings, String code) {
        for (int i = 0; i < settings.adapter.getData().size(); i++) {
            if (code.equals(settings.adapter.getData().get(i).getCodeSettingNew())) {
                return settings.adapter.getRecyclerView().getLayoutManager().findViewByPosition(i);
            }
        }
        throw new AssertionError("no row " + code);
    }
}
