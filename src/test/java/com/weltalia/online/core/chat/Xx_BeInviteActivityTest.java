package com.weltalia.online.core.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.weltalia.online.model.rt.Xx_RtcChannelData;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A host's incoming call on the main screen: answered, declined, or left to ring out.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_BeInviteActivityTest {

    final CallFlow flow = new CallFlow();

    @Before
    public void start() throws Exception {
        flow.start();
    }

    @After
    public void stop() {
        flow.stop();
    }

    @Test
    public void answeringOpensTheRoomWithTheHost() throws Exception {
        flow.hostOnline("h1005");
        JsonObject call = flow.hostCalls();
        Xx_BeInviteActivity screen = flow.open(flow.next(Xx_BeInviteActivity.class));
        screen.vb.answerButton.performClick();
        Intent room = flow.next(Xx_RoomActivity.class);
        Xx_RtcChannelData channel = (Xx_RtcChannelData) room.getSerializableExtra("channelInfo");
        assertEquals(flow.hostId, channel.getToUserId());
        assertEquals(call.get("rtcChannelName").getAsString(), channel.getRtcChannelName());
        assertEquals("accept", flow.lastHeard("accept").get("signal").getAsString());
        assertEquals("talking", call.get("status").getAsString());
        flow.waitFor(screen::isFinishing);
    }

    @Test
    public void decliningAndRingingOutCloseTheScreen() throws Exception {
        flow.hostOnline("h1002");
        JsonObject declined = flow.hostCalls();
        Xx_BeInviteActivity screen = flow.open(flow.next(Xx_BeInviteActivity.class));
        screen.vb.hangUpButton.performClick();
        flow.waitFor(screen::isFinishing);
        flow.lastHeard("refuse");
        assertEquals("rejected", declined.get("status").getAsString());
        assertEquals("1", declined.get("reason").getAsString());

        JsonObject unanswered = flow.hostCalls();
        Xx_BeInviteActivity ringing = flow.open(flow.next(Xx_BeInviteActivity.class));
        // the host's call rings for the init config's 30 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        flow.waitFor(ringing::isFinishing);
        flow.lastHeard("refuse");
        assertEquals("rejected", unanswered.get("status").getAsString());
        assertEquals("2", unanswered.get("reason").getAsString());
        JsonObject record = flow.backend.callHistory.get(flow.backend.callHistory.size() - 1);
        assertEquals(flow.hostId, record.get("providerId").getAsString());
        assertEquals("rejected", record.get("status").getAsString());
    }
}
