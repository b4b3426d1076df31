package com.weltalia.online.core.host_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.dialog.BlockDialog;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util2.SessionManager;

import backend.ApiServer;
import backend.Backend;

import com.google.gson.JsonObject;
import com.lamour.call.R;
import com.pelriren.chat.ui.BasePlayActivity;
import com.weltalia.online.core.chat.Xx_CallInviteActivity;
import com.weltalia.online.core.chat.Xx_ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * A host's profile page as a host card opens it (the "userId" extra), against the backend
 * stand-in: follow and unfollow, the chat and call buttons, block from the menu, and the toast of
 * an unknown host.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_HostUserActivityTest {

    Backend backend;
    String me;

    @Before
    public void signIn() throws Exception {
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        backend = ApiServer.running.backend;
        // a user of its own, so relations left by other tests don't count
        me = backend.newId("u");
        JsonObject user = backend.users.get("u2001").deepCopy();
        user.addProperty("userId", me);
        backend.users.put(me, user);
        String token = backend.newToken(me);
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue("{\"token\":\"" + token + "\",\"userId\":\"" + me + "\"}"));
        SessionManager.getInstance().refreshLoginState();
    }

    @Test
    public void followChatCallAndBlockAHost() {
        Xx_HostUserActivity page = open("h1002");
        waitFor(() -> page.viewModel.providerModel.getValue() != null);
        assertEquals("Bella", page.binding.tvHostName.getText().toString());

        page.binding.ivHostFollow.performClick();
        waitFor(() -> backend.follows(me, "h1002") && page.getString(R.string.follow_success).equals(toast()));
        page.binding.ivHostFollow.performClick();
        waitFor(() -> !backend.follows(me, "h1002") && page.getString(R.string.unfollow_success).equals(toast()));

        page.binding.llMessageBtn.performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(Xx_ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("h1002", chat.getStringExtra("contactId"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        page.binding.callView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Xx_CallInviteActivity.class.getName(), call.getComponent().getClassName());

        // the menu's block entry, then the confirmation
        page.binding.userTvTopMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.pelriren.chat.R.id.dialog_tv_black).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.pelriren.chat.R.id.confirm_tv).performClick();
        waitFor(page::isFinishing);
        assertTrue(backend.blocked(me, "h1002"));
        assertEquals(page.getString(R.string.block_success), toast());
    }

    @Test
    public void unknownHostShowsTheServersMessage() {
        Xx_HostUserActivity page = open("h9999");
        waitFor(() -> "no such host: h9999".equals(toast()));
        assertFalse(page.isFinishing());
    }

    @Test
    public void aHostWithoutTagsStillShowsTheProfile() {
        // Bella under an id of her own, her tag list left out; her basic information stays
        String id = backend.newId("h");
        JsonObject host = backend.providers.get("h1002").deepCopy();
        host.addProperty("userId", id);
        host.remove("tags");
        backend.providers.put(id, host);
        try {
            Xx_HostUserActivity page = open(id);
            waitFor(() -> page.viewModel.providerModel.getValue() != null);
            assertEquals("Bella", page.binding.tvHostName.getText().toString());
            assertFalse(page.isFinishing());
        } finally {
            backend.providers.remove(id);
        }
    }

    @Test
    public void leavingAHostsVideoBeforeItsMenuLoadsShowsNoMenu() throws Exception {
        Xx_HostUserActivity page = open("h1002");
        waitFor(() -> page.viewModel.providerModel.getValue() != null);
        // a video of the host's, opened from her profile as a tap on it does
        BasePlayActivity.start(page, backend.baseUrl + "/files/clip.mp4", backend.baseUrl + "/report", "h1002");
        ActivityController<BasePlayActivity> video = Robolectric.buildActivity(BasePlayActivity.class,
                shadowOf(page).getNextStartedActivity()).setup();
        // the more button on the open screen brings the block and report menu
        video.get().findViewById(com.pelriren.chat.R.id.video_more).performClick();
        waitFor(() -> blockMenus() == 1);
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);

        // tapped again, and the user goes back before the menu's data comes
        video.get().findViewById(com.pelriren.chat.R.id.video_more).performClick();
        video.get().findViewById(com.pelriren.chat.R.id.video_back).performClick();
        video.pause().stop().destroy();
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end && blockMenus() == 1; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, blockMenus());
    }

    static long blockMenus() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BlockDialog).count();
    }

    Xx_HostUserActivity open(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Xx_HostUserActivity.class).putExtra("userId", userId);
        return Robolectric.buildActivity(Xx_HostUserActivity.class, intent).setup().get();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Idles the main looper until the condition holds (the requests answer on other threads). */
    static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
