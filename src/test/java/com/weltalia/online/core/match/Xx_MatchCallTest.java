package com.weltalia.online.core.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import app.call.AppStateManager;

import backend.Backend;
import backend.CallRoutes;

import com.google.gson.JsonObject;
import com.lamour.call.R;
import com.lamour.call.Screens;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelriren.chat.ui.BaseWebActivity;
import com.weltalia.online.core.chat.Xx_RoomActivity;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.main.Xx_MainActivity;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A random match from the app's start: the match screen's button queues the user, the server
 * pairs a free host and sends the match notice over RTM, the room opens on its channel and the
 * call stays up past the join and first-frame timeouts with the host in the channel, until the
 * server's call event ends it: low balance (the recharge page) or the host hanging up.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_MatchCallTest {

    Backend backend;
    JsonObject user;

    @Before
    public void startTheAppWithASavedSession() throws Exception {
        backend = Screens.savedSession("u2001");
        // the user has allowed the camera and microphone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        user = backend.users.get("u2001");
    }

    @Test
    public void lowBalanceEndsTheMatchedCallOnTheRechargePage() throws Exception {
        user.addProperty("balance", 100);
        Xx_RoomActivity room = matchedRoom();
        JsonObject channel = backend.channels.get(room.channelInfo.getId());
        // 100 coins pay the first minute of h1001 (60) but not the second
        assertEquals("topUp", channel.get("processStrategy").getAsString());

        // at the first minute's end the server's low-balance event: the room leaves the call
        // and opens the recharge (VIP) page, which closes the room when done
        wait(room, 45_000);
        assertFalse(AppStateManager.getInstance().isInRoom());
        assertNotNull(waitFor(BaseWebActivity.class));
        // the room's close request reaches the server after the recharge page opens
        Screens.waitFor(() -> "completed".equals(channel.get("status").getAsString()));
        assertEquals("completed", channel.get("status").getAsString());
        // the minutes talked are paid, as far as the balance goes
        assertTrue(backend.balance(user) <= 40);
    }

    @Test
    public void hostHangingUpClosesTheRoom() throws Exception {
        user.addProperty("balance", 1000);
        Xx_RoomActivity room = matchedRoom();
        // the host writes during the call: the room's message list shows it
        NIMClient.getService(MsgService.class).insertLocalMessage(
                MessageBuilder.createTextMessage("h1001", SessionTypeEnum.P2P, "Hello!"), "h1001");
        wait(room, 1_000);
        assertEquals("Hello!", room.msgAdapter.getItem(0).getContent());
        CallRoutes.hostClose(backend, room.channelInfo.getId(), false);
        wait(room, 2_000);
        assertTrue(room.isFinishing() || room.isDestroyed());
        assertEquals("completed", backend.channels.get(room.channelInfo.getId()).get("status").getAsString());
        assertTrue(backend.balance(user) < 1000);
    }

    /** Launcher, main screen, match screen, its button, the matching screen, then the room 16 s on. */
    Xx_RoomActivity matchedRoom() throws Exception {
        Activity launch = Robolectric.buildActivity(Xx_LaunchActivity.class).setup().get();
        Intent main = waitFor(Xx_MainActivity.class);
        Activity mainScreen = Robolectric.buildActivity(Xx_MainActivity.class, main).setup().get();
        steps(1500, 0);
        Xx_MatchHostUserActivity.start(mainScreen);
        ActivityController<Xx_MatchHostUserActivity> match = Robolectric.buildActivity(
                Xx_MatchHostUserActivity.class, waitFor(Xx_MatchHostUserActivity.class)).setup();
        Xx_MatchHostUserActivity matchScreen = match.get();
        // the queue count the screen asks for on resume has come back before the tap
        for (int i = 0; i < 100 && matchScreen.mViewModel.matchQueueData.getValue() == null; i++) {
            steps(50, 0);
        }
        matchScreen.findViewById(R.id.iv_random_match).performClick();
        // the clock stands still until the queue's answer opens the matching screen, so that the
        // match screen's next queue poll (10 s on) can't be the one the server matches on
        Screens.waitFor(() -> matchScreen.mViewModel.matchStateData.getValue() != null);
        Intent matching = waitFor(Xx_MatchingHostUserActivity.class);
        // the match screen goes behind the matching screen (and stops asking for the queue)
        match.pause().stop();
        Robolectric.buildActivity(Xx_MatchingHostUserActivity.class, matching).setup();

        // the host's side of the call: its own engine in the channel the server opened
        RtcEngine host = RtcEngine.create(RuntimeEnvironment.getApplication(), "local-agora", new IRtcEngineEventHandler() {
        });
        host.enableVideo();
        Intent roomIntent = waitFor(Xx_RoomActivity.class);
        Xx_RoomActivity room = Robolectric.buildActivity(Xx_RoomActivity.class, roomIntent).setup().get();
        assertEquals("h1001", room.channelInfo.getToUserId());
        host.joinChannel(null, room.channelInfo.getRtcChannelName(), null, 0);

        // past the 15 s join and first-frame timeouts, still in the call, the host's video shown
        wait(room, 16_000);
        assertFalse(room.isFinishing());
        assertTrue(AppStateManager.getInstance().isInRoom());
        RtcEngine engine = AppStateManager.getInstance().getEngine();
        assertSame(room.rtcEngine.remoteView, engine.remoteCanvases.get(room.rtcEngine.remoteUid).view);
        assertSame(room.rtcEngine.localView, engine.localCanvas.view);
        return room;
    }

    /** Moves the clock on by ms in 500 ms steps (the server's call clock too), or until the room closes. */
    void wait(Activity room, long ms) throws InterruptedException {
        for (long end = SystemClock.elapsedRealtime() + ms; SystemClock.elapsedRealtime() < end && !room.isFinishing(); ) {
            steps(30, 500);
        }
    }

    void steps(long realMs, long fakeMs) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(fakeMs));
        for (long end = System.currentTimeMillis() + realMs; System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started, waiting for it (and the clock moving on) 100 steps, on a slow machine up to 20 s. */
    Intent waitFor(Class<? extends Activity> screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        for (int i = 0; i < 100 || System.currentTimeMillis() < end; i++) {
            Intent next;
            while ((next = next()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    return next;
                }
            }
            steps(50, 100);
        }
        throw new AssertionError("no " + screen.getSimpleName());
    }

    Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
