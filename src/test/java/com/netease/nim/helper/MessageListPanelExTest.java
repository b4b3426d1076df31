package com.netease.nim.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.attachment.CountDownCallAttachment;
import com.netease.nim.attachment.TipAttachment;
import com.netease.nim.holder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.utils.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

/** The chat message list filled from the IM stand-in's stored conversation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageListPanelExTest {

    @Test
    public void textImageAndTipMessagesEachGetTheirOwnRow() throws Exception {
        String host = "chat_kit_host";
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Three messages the host sent: a text, a picture and a tip (a custom message).
        msgService.insertLocalMessage(MessageBuilder.createTextMessage(host, SessionTypeEnum.P2P, "Hello there"), host);
        File photo = File.createTempFile("photo", ".jpg");
        msgService.insertLocalMessage(MessageBuilder.createImageMessage(host, SessionTypeEnum.P2P, photo, photo.getName()), host);
        IMMessageImpl tip = IMMessageImpl.create(host, SessionTypeEnum.P2P, MsgTypeEnum.custom);
        tip.setAttachment(new TipAttachment("{\"msg\":\"She received your gift\"}"));
        msgService.insertLocalMessage(tip, host);

        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        MessageListPanelEx panel = new MessageListPanelEx(new Container(null, host, SessionTypeEnum.P2P, null, true),
                list, null, false, false, 0);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, panel.adapter.getItemCount());
        // text holder: the message text in its body view
        View textRow = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Hello there", ((TextView) textRow.findViewById(R.id.nim_message_item_text_body)).getText().toString());
        // picture holder: the thumbnail, covered for a user without VIP
        View imageRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(imageRow.findViewById(R.id.message_item_thumb_thumbnail));
        assertEquals(View.VISIBLE, imageRow.findViewById(R.id.message_item_top_up).getVisibility());
        // tip holder: the tip's text
        View tipRow = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("She received your gift", ((TextView) tipRow.findViewById(R.id.tip_tv)).getText().toString());
        // each kind of message has a row of its own type
        assertEquals(3, new HashSet<>(Arrays.asList(panel.adapter.getItemViewType(0),
                panel.adapter.getItemViewType(1), panel.adapter.getItemViewType(2))).size());
    }

    @Test
    public void aRowReusedForAFreshCountdownCallCountsDownAgain() throws Exception {
        MsgService msgService = NIMClient.getService(MsgService.class);
        // A host's call offer that counts down for ten minutes
        msgService.insertLocalMessage(countdownCall("countdown_host_a", 600000), "countdown_host_a");
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        MessageListPanelEx panel = new MessageListPanelEx(new Container(null, "countdown_host_a", SessionTypeEnum.P2P, null, true),
                list, null, false, false, 0);
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView label = row.findViewById(R.id.desc_tv);
        assertEquals(View.VISIBLE, label.getVisibility());
        // its time runs out: the countdown label goes away
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertEquals(View.GONE, label.getVisibility());

        // another host's fresh ten-minute offer, shown in the same row
        msgService.insertLocalMessage(countdownCall("countdown_host_b", 600000), "countdown_host_b");
        panel.reload(new Container(null, "countdown_host_b", SessionTypeEnum.P2P, null, true), null);
        layOut(list);
        assertSame(row, list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.VISIBLE, label.getVisibility());
        String left = label.getText().toString();
        assertTrue(left, left.matches("\\d+s") && Integer.parseInt(left.replace("s", "")) > 300);
    }

    @Test
    public void aTextRowBoundAgainAndAgainSettlesAfterOneLayout() throws Exception {
        MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.insertLocalMessage(MessageBuilder.createTextMessage("text_row_host", SessionTypeEnum.P2P, "Are you there?"), "text_row_host");
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        MessageListPanelEx panel = new MessageListPanelEx(new Container(null, "text_row_host", SessionTypeEnum.P2P, null, true),
                list, null, false, false, 0);
        layOut(list);
        // the same row bound again and again, as while the user scrolls the chat
        BaseViewHolder row = (BaseViewHolder) list.findViewHolderForAdapterPosition(0);
        for (int i = 0; i < 3; i++) {
            panel.adapter.bindViewHolder(row, 0);
        }
        View body = row.itemView.findViewById(R.id.nim_message_item_text_body);
        // the layout after binding places the text's bubble once
        layOut(list);
        body.getViewTreeObserver().dispatchOnGlobalLayout();
        layOut(list);
        // a later layout leaves the row as it is: it asks for no further layout
        body.getViewTreeObserver().dispatchOnGlobalLayout();
        assertFalse(list.isLayoutRequested());
    }

    private static IMMessageImpl countdownCall(String host, long window) {
        IMMessageImpl call = IMMessageImpl.create(host, SessionTypeEnum.P2P, MsgTypeEnum.custom);
        call.setAttachment(new CountDownCallAttachment("{\"timestamp\":" + System.currentTimeMillis()
                + ",\"maxDifferenceTimes\":" + window + ",\"text\":\"Call her\"}"));
        return call;
    }

    private static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
