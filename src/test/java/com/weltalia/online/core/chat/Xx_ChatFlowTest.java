package com.weltalia.online.core.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.google.gson.JsonObject;
import com.lamour.call.R;
import com.lamour.call.Screens;
import com.netease.nim.adapter.ChatAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.core.message.Xx_MessageFragment;
import com.weltalia.online.core.message.Xx_MessageTabFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * A chat with a host from the app's start (saved session, main screen, the chat as the app opens
 * it): the host's message shows live, the user's text goes through the server and comes back
 * through IM, a gift is recorded and paid, and the conversation row shows the host's nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_ChatFlowTest {

    static final String HOST_IM = "h1001";

    @Test
    public void chatWithAHost() throws Exception {
        // frames run only as the clock moves on
        ShadowChoreographer.setPaused(true);
        Backend backend = Screens.savedSession("u2001");
        JsonObject user = backend.users.get("u2001");
        user.addProperty("balance", 100);

        Robolectric.buildActivity(Xx_LaunchActivity.class).setup();
        Activity main = Robolectric.buildActivity(Xx_MainActivity.class, waitFor(Xx_MainActivity.class)).setup().get();
        steps(1000);
        Xx_ChatActivity.start(main, HOST_IM);
        Xx_ChatActivity chat = Robolectric.buildActivity(Xx_ChatActivity.class, waitFor(Xx_ChatActivity.class)).setup().get();
        steps(1000);
        ChatAdapter rows = chat.viewModel.messageListPanel.adapter;
        int before = rows.getItemCount();

        // the host writes: the message shows in the open chat
        NIMClient.getService(MsgService.class).insertLocalMessage(
                MessageBuilder.createTextMessage(HOST_IM, SessionTypeEnum.P2P, "Hi, how are you?"), HOST_IM);
        steps(300);
        assertEquals(before + 1, rows.getItemCount());
        assertEquals("Hi, how are you?", rows.getItem(rows.getItemCount() - 1 - rows.getHeaderLayoutCount()).getContent());

        // the user answers: the server takes the text (and its price) and delivers it through IM
        TextView input = chat.binding.chatInputLayout.inputEditText;
        input.setText("Fine, thanks");
        chat.binding.chatInputLayout.sendTextButton.performClick();
        steps(1000);
        IMMessage mine = rows.getItem(rows.getItemCount() - 1 - rows.getHeaderLayoutCount());
        assertEquals("Fine, thanks", mine.getContent());
        assertEquals(MsgDirectionEnum.Out, mine.getDirect());
        assertEquals(98, backend.balance(user), 0.001);

        // a gift: the panel from the gift button, the first gift, send
        chat.binding.chatInputLayout.toggleButton.performClick();
        steps(1000);
        View panel = ShadowDialog.getLatestDialog().findViewById(R.id.viewpager);
        ViewPager pager = (ViewPager) panel;
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        GridView grid = findGrid(pager);
        assertNotNull(grid);
        grid.getChildAt(0).findViewById(R.id.gift_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.send_gift_tv).performClick();
        steps(1000);
        JsonObject gift = null;
        for (JsonObject event : backend.events) {
            gift = "giveItem".equals(event.get("type").getAsString()) ? event : gift;
        }
        assertEquals("h1001", gift.getAsJsonObject("body").get("toUserId").getAsString());
        assertEquals(88, backend.balance(user), 0.001);

        // the messages tab: the conversation's row shows the host's nickname
        Xx_MessageTabFragment tab = Xx_MessageTabFragment.newInstance("2130");
        chat.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        layout(tab.getView());
        steps(300);
        Xx_MessageFragment messages = (Xx_MessageFragment) tab.childFragments.get(0);
        layout(tab.getView());
        steps(300);
        RecyclerView list = messages.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (HOST_IM.equals(messages.viewModel.recentContacts.get(list.getChildAdapterPosition(list.getChildAt(i))).getContactId())) {
                assertEquals("Alina", ((TextView) list.getChildAt(i).findViewById(R.id.tv_nickname)).getText().toString());
                return;
            }
        }
        throw new AssertionError("no row for " + HOST_IM);
    }

    static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                GridView grid = findGrid(group.getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Lets the server and the main thread work for realMs, the clock moving on in 16 ms frames. */
    static void steps(long realMs) throws InterruptedException {
        for (long end = System.currentTimeMillis() + realMs; System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    static Intent waitFor(Class<? extends Activity> screen) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    return next;
                }
            }
            steps(20);
        }
        throw new AssertionError("no " + screen.getSimpleName());
    }
}
