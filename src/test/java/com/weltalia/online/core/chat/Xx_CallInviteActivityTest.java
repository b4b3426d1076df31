package com.weltalia.online.core.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.call.RtmCallController;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltalia.online.core.host_user.Xx_HostUserActivity;

import io.agora.rtm.RtmClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An outgoing call from the host's profile: the host refuses, or the user cancels.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_CallInviteActivityTest {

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
    public void hostRefusalShowsTheRefusalStatus() throws Exception {
        Xx_CallInviteActivity invite = callTheHost();
        JsonObject channel = flow.backend.channels.get(invite.viewModel.rtcChannelLiveData.getValue().getId());
        flow.hostSends("refuse", "{\"orderId\":\"" + channel.get("orderId").getAsString() + "\",\"reason\":\"1\"}");
        flow.waitFor(() -> invite.callStatusV2.status != 0);
        assertEquals(3, invite.callStatusV2.status);
        assertTrue(invite.callStatusV2.statusDialog.isShowing());
        assertFalse(invite.isFinishing());
        // the host answered by signal only: the server's record is still the invite
        assertEquals("inviting", channel.get("status").getAsString());
        assertEquals(flow.hostId, channel.get("toUserId").getAsString());
    }

    @Test
    public void cancelClosesTheScreenAndEndsTheCall() throws Exception {
        Xx_CallInviteActivity invite = callTheHost();
        JsonObject channel = flow.backend.channels.get(invite.viewModel.rtcChannelLiveData.getValue().getId());
        int calls = flow.backend.callHistory.size();
        invite.binding.cancelButton.performClick();
        flow.waitFor(invite::isFinishing);
        assertEquals("cancel", flow.lastHeard("cancel").get("signal").getAsString());
        assertEquals("cancelled", channel.get("status").getAsString());
        assertEquals("1", channel.get("reason").getAsString());
        assertEquals(calls + 1, flow.backend.callHistory.size());
        assertEquals("cancelled", flow.backend.callHistory.get(calls).get("status").getAsString());
        // once the screen is gone, neither controller still reports to its view model
        flow.screens.get(flow.screens.size() - 1).pause().stop().destroy();
        assertNull(invite.viewModel.callManager.listener);
        assertFalse(RtmCallController.getInstance().listeners.contains(invite.viewModel));
    }

    @Test
    public void anotherHostsCallIsRefusedAsBusyAndTheCancelStillGoesOut() throws Exception {
        Xx_CallInviteActivity invite = callTheHost();
        JsonObject channel = flow.backend.channels.get(invite.viewModel.rtcChannelLiveData.getValue().getId());
        RtmClient hostA = flow.host;
        flow.hostOnline("h1002");
        JsonObject busy = flow.hostCalls();
        flow.lastHeard("refuse");
        assertEquals("5", busy.get("reason").getAsString());
        invite.binding.cancelButton.performClick();
        flow.waitFor(invite::isFinishing);
        JsonObject cancel = JsonParser.parseString(flow.lastHeard("cancel").get("content").getAsString()).getAsJsonObject();
        assertEquals(channel.get("orderId").getAsString(), cancel.get("orderId").getAsString());
        assertEquals("cancelled", channel.get("status").getAsString());
        // no longer busy: host B's next call rings
        flow.hostCalls();
        Xx_BeInviteActivity ringing = flow.open(flow.next(Xx_BeInviteActivity.class));
        // declined, so that the next test's launch finds no call
        ringing.vb.hangUpButton.performClick();
        flow.lastHeard("refuse");
        hostA.logout(null);
    }

    /** From the main screen, the host's profile and its call button: the invite reaches the host. */
    Xx_CallInviteActivity callTheHost() throws Exception {
        flow.hostOnline("h1001");
        // opened as the host list opens it (its tile's tap handlers are swapped in the list today)
        Xx_HostUserActivity.launch(flow.screens.get(1).get(), flow.hostId);
        Xx_HostUserActivity profile = flow.open(flow.next(Xx_HostUserActivity.class));
        flow.waitFor(() -> profile.viewModel.providerModel.getValue() != null);
        profile.binding.callView.performClick();
        Xx_CallInviteActivity invite = flow.open(flow.next(Xx_CallInviteActivity.class));
        flow.lastHeard("invite");
        flow.waitFor(() -> invite.viewModel.rtcChannelLiveData.getValue() != null);
        return invite;
    }
}
