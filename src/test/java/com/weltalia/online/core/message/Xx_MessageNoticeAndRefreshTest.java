package com.weltalia.online.core.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ActivityStack;
import app.device2.NewMsgDialog;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util2.SessionManager;

import backend.ApiServer;
import backend.Backend;

import com.netease.nim.attachment.TipAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.main.Xx_MainActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The messages tab on the main screen: a message from a followed host pops up its notice, and the
 * Following page's pull-to-refresh ends once the chats reload.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_MessageNoticeAndRefreshTest {

    @Test
    public void incomingMessagePopsUpAndFollowingRefreshEnds() throws Exception {
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        Backend backend = ApiServer.running.backend;
        // the notice setting as the backend serves it after [backend-data]
        backend.seed.getAsJsonObject("init").getAsJsonObject("initConfig").addProperty("imEnableNotice", "1");
        Xx_MainActivity main = startMain(backend);
        View root = main.getWindow().getDecorView();
        withText(root, "Messages").performClick();
        settle();

        NIMClient.getService(MsgService.class).insertLocalMessage(
                MessageBuilder.createTextMessage("h1001", SessionTypeEnum.P2P, "hi"), "h1001");
        settle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof NewMsgDialog);
        assertTrue(notice.isShowing());

        // a picture whose sender gave it no display name pops up its notice too
        NIMClient.getService(MsgService.class).insertLocalMessage(MessageBuilder.createImageMessage(
                "h1001", SessionTypeEnum.P2P, File.createTempFile("photo", ".jpg"), null), "h1001");
        settle();
        Dialog image = ShadowDialog.getLatestDialog();
        assertTrue(image != notice && image instanceof NewMsgDialog);
        assertTrue(image.isShowing());

        withText(root, main.getString(com.lamour.call.R.string.following)).performClick();
        settle();
        Xx_ChatFollowingFragment following = find(main.getSupportFragmentManager(), Xx_ChatFollowingFragment.class);
        assertNotNull(following);
        List<RefreshState> states = pull(following.binding.refreshLayout);
        assertTrue(states.contains(RefreshState.Refreshing));
        assertEquals(RefreshState.None, states.get(states.size() - 1));
    }

    @Test
    public void aFifthNoticeClosesTheOldestAfterAMessageWithoutNotice() throws Exception {
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        Backend backend = ApiServer.running.backend;
        backend.seed.getAsJsonObject("init").getAsJsonObject("initConfig").addProperty("imEnableNotice", "1");
        startMain(backend);
        // notices shown before have closed on their own
        settle();
        settle();
        MsgService messages = NIMClient.getService(MsgService.class);

        // a gift tip from the host: a kind of message that gets no notice
        IMMessageImpl tip = IMMessageImpl.create("h1001", SessionTypeEnum.P2P, MsgTypeEnum.custom);
        tip.setAttachment(new TipAttachment("{\"msg\":\"She received your gift\"}"));
        messages.insertLocalMessage(tip, "h1001");
        // then five texts, quicker than a notice closes on its own: the fifth closes the first
        List<Dialog> notices = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            messages.insertLocalMessage(MessageBuilder.createTextMessage("h1001", SessionTypeEnum.P2P, "text " + i), "h1001");
            shadowOf(Looper.getMainLooper()).idle();
            Dialog notice = ShadowDialog.getLatestDialog();
            assertTrue(notice instanceof NewMsgDialog && !notices.contains(notice));
            notices.add(notice);
        }
        assertTrue(notices.get(4).isShowing());
        assertFalse(notices.get(0).isShowing());
    }

    /** Pulls the layout down and lets it run; the states it went through, the last one last. */
    static List<RefreshState> pull(RefreshLayout layout) throws InterruptedException {
        List<RefreshState> states = new ArrayList<>();
        layout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                states.add(newState);
            }
        });
        layout.autoRefresh();
        for (int i = 0; i < 100 && layout.getState() != RefreshState.None; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return states;
    }

    /** A saved session, the launcher, then the main screen it opens. */
    static Xx_MainActivity startMain(Backend backend) throws Exception {
        ActivityStack.getActivityStack().clear();
        String token = backend.newToken("u2001");
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue("{\"token\":\"" + token + "\",\"userId\":\"u2001\"}"));
        SessionManager.getInstance().refreshLoginState();
        ActivityController<Xx_LaunchActivity> launch = Robolectric.buildActivity(Xx_LaunchActivity.class).setup();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launch.get()).getNextStartedActivity();
        }
        Xx_MainActivity main = Robolectric.buildActivity(Xx_MainActivity.class, next).setup().get();
        launch.pause().stop().destroy();
        settle();
        return main;
    }

    /** Runs the main thread for a while, so the backend's answers arrive and the pages lay out. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
