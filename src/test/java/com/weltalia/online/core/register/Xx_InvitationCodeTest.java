package com.weltalia.online.core.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ActivityStack;
import app.config.AppConfig;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util10.InvitationCodeDialog;
import app.util2.SessionManager;

import backend.ApiServer;
import backend.Backend;

import com.google.gson.JsonObject;
import com.lamour.call.R;
import com.weltalia.online.core.launch.Xx_LaunchActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new account's first login asks for an invitation code: the quick-start login of a new device
 * shows the code dialog, and the code given is kept on the account before the login goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_InvitationCodeTest {

    @Test
    public void newAccountIsAskedForAnInvitationCode() throws Exception {
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        Backend backend = ApiServer.running.backend;
        ActivityStack.getActivityStack().clear();
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue(null));
        SessionManager.getInstance().refreshLoginState();
        AppConfig.token = "";

        Xx_LaunchActivity launch = Robolectric.buildActivity(Xx_LaunchActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);
        Xx_LoginActivity login = Robolectric.buildActivity(Xx_LoginActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        if (!login.binding.agreementCheck.isSelected()) {
            login.binding.agreementCheck.performClick();
        }
        login.binding.btnVisitor.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof InvitationCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        JsonObject account = backend.users.get(login.loginModel.getUserIdLogin());
        assertEquals("", Backend.s(account, "invitationCode"));

        InvitationCodeDialog dialog = (InvitationCodeDialog) ShadowDialog.getLatestDialog();
        dialog.codeInput.setText(Backend.s(backend.rules, "verifyCode"));
        dialog.findViewById(R.id.tv_invitation_confirm).performClick();
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(Backend.s(backend.rules, "verifyCode"), Backend.s(account, "invitationCode"));
        assertEquals(Xx_LanguageActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(SessionManager.getInstance().isLoggedIn());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
