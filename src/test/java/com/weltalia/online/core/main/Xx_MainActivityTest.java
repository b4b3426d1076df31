package com.weltalia.online.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ActivityStack;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util2.SessionManager;

import backend.ApiServer;
import backend.Backend;

import com.google.gson.JsonObject;
import com.lamour.call.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.message.Xx_MessageTabFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The main screen as the launcher opens it for a saved session, against the backend and IM
 * stand-ins: a host's message shows as the unread badge of the Messages tab, and the screen's
 * load and tab-click records reach the backend's trace report.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_MainActivityTest {

    Backend backend;
    String me;
    ActivityController<Xx_MainActivity> controller;
    Xx_MainActivity main;

    @Before
    public void launchWithASavedSession() throws Exception {
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        backend = ApiServer.running.backend;
        ActivityStack.getActivityStack().clear();
        me = backend.newId("u");
        JsonObject user = backend.users.get("u2001").deepCopy();
        user.addProperty("userId", me);
        user.addProperty("imId", me);
        backend.users.put(me, user);
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue("{\"token\":\"" + backend.newToken(me) + "\",\"userId\":\"" + me + "\"}"));
        SessionManager.getInstance().refreshLoginState();
        // chats left unread by other tests of this process are read, so the badge starts at none
        MsgService im = NIMClient.getService(MsgService.class);
        im.queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            public void onSuccess(List<RecentContact> chats) {
                for (RecentContact chat : chats) {
                    im.setChattingAccount(chat.getContactId(), chat.getSessionType());
                }
                im.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
            }

            public void onFailed(int code) {
            }

            public void onException(Throwable exception) {
            }
        });

        Xx_LaunchActivity launch = Robolectric.buildActivity(Xx_LaunchActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);
        assertEquals(Xx_MainActivity.class.getName(), next[0].getComponent().getClassName());
        controller = Robolectric.buildActivity(Xx_MainActivity.class, next[0]).setup();
        main = controller.get();
        waitFor(() -> main.tabAdapter != null && !main.fragments.isEmpty());
    }

    @After
    public void closeTheScreen() {
        controller.pause().stop().destroy();
    }

    @Test
    public void hostMessageShowsOnTheMessagesTabBadge() {
        int tab = -1;
        for (int i = 0; i < main.fragments.size(); i++) {
            if (main.fragments.get(i) instanceof Xx_MessageTabFragment) {
                tab = i;
            }
        }
        assertTrue(tab >= 0);
        assertNotEquals(View.VISIBLE, tabView(tab).findViewById(R.id.unread_number_dk).getVisibility());
        // the host's message, as the IM service delivers it
        NIMClient.getService(MsgService.class).insertLocalMessage(
                MessageBuilder.createTextMessage("h1002", SessionTypeEnum.P2P, "hi"), "h1002");
        int messages = tab;
        waitFor(() -> main.menuList.get(messages).getMsgCountMenu() == 1);
        assertEquals(View.VISIBLE, tabView(messages).findViewById(R.id.unread_number_dk).getVisibility());
    }

    @Test
    public void loadAndTabClickRecordsReachTheTraceReport() {
        waitFor(() -> trace("load", "P1101000") != null);
        assertEquals(me, Backend.s(trace("load", "P1101000"), "userId"));
        tabView(main.fragments.size() - 1).performClick();
        waitFor(() -> trace("click", "E1101001") != null);
        assertEquals("P1101000", Backend.s(trace("click", "E1101001"), "pgCode"));
    }

    /** The newest trace record of this user with that type and event, or null. */
    JsonObject trace(String type, String event) {
        synchronized (backend) {
            for (int i = backend.events.size() - 1; i >= 0; i--) {
                JsonObject e = backend.events.get(i);
                JsonObject body = e.getAsJsonObject("body");
                if ("trace".equals(Backend.s(e, "type")) && type.equals(Backend.s(body, "type"))
                        && event.equals(Backend.s(body, "event")) && me.equals(Backend.s(body, "userId"))) {
                    return body;
                }
            }
        }
        return null;
    }

    /** The tab's cell, laid out so it is bound. */
    View tabView(int position) {
        View bar = main.mBinding.tabRecyclerView;
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1080, 200);
        return main.mBinding.tabRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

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
