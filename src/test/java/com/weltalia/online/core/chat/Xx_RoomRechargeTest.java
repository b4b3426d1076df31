package com.weltalia.online.core.chat;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The room of an answered call whose process strategy is "topUp": the recharge button buys the
 * offered item through billing, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_RoomRechargeTest {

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
    public void rechargeButtonBuysTheOfferAndBillingLeavesItUnpaid() throws Exception {
        flow.hostOnline("h1007");
        JsonObject call = flow.hostCalls("processStrategy", "topUp");
        Xx_BeInviteActivity screen = flow.open(flow.next(Xx_BeInviteActivity.class));
        screen.vb.answerButton.performClick();
        // the host is in the call's channel with its video when the room joins
        RtcEngine hostRtc = RtcEngine.create(flow.app, "", new IRtcEngineEventHandler() {
        });
        hostRtc.enableVideo();
        hostRtc.joinChannel(call.get("rtcToken").getAsString(), call.get("rtcChannelName").getAsString(), null, 0);
        Xx_RoomActivity room = flow.open(flow.next(Xx_RoomActivity.class));
        flow.waitFor(() -> room.viewModel.recommendSkusLiveData.getValue() != null);
        String item = room.viewModel.recommendSkusLiveData.getValue().getItems().get(0).getProductId();
        int orders = flow.backend.orders.size();

        room.binding.rechargeButton.performClick();
        flow.waitFor(() -> flow.backend.orders.size() > orders);
        JsonObject order = flow.backend.orders.values().toArray(new JsonObject[0])[orders];
        assertEquals(item, order.get("bizItemId").getAsString());
        assertEquals(CallFlow.USER, order.get("userId").getAsString());
        // billing's answer: the purchase was not paid
        flow.waitFor(() -> "User canceled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("UNPAID", order.get("status").getAsString());

        room.binding.closeButton.performClick();
        flow.waitFor(() -> "completed".equals(call.get("status").getAsString()));
        hostRtc.leaveChannel();
    }
}
