/*
 * Binds a text chat message and styles it by direction: received messages get a translation
 * control and a list of reply options, while sent messages hide both and use the sender's colours.
 * Translation state comes from a JSON string under the local extension key "localExpInfo". Reply
 * options come from the remote extension parsed into MsgExpInfo, and a local "reply" flag of "1"
 * hides them. The bubble's top margin is set on the next layout pass by one-shot global layout
 * listeners, because the text width is known only after measuring. Translation requests and reply
 * picks go to the adapter's event listener along with this holder.
 */
package com.netease.nim.holder;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.EmptyUtils;
import app.util.GsonUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;

import com.pelriren.chat.base.BaseApplication;
import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.adapter.StrategyLetterAdapter;
import com.netease.nim.entity.LocalExpInfo;
import com.netease.nim.entity.MsgExpInfo;
import com.netease.nim.entity.MsgReplyInfo;
import com.netease.nim.uikit.R;
import com.netease.nim.utils.MoonUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatViewHolderText extends ChatViewHolderBase {

    public TextView bodyTextView;
    public TextView translationView;
    public TextView translationTextView;
    public RecyclerView recyclerViewMsgMarket;
    /**
     * Local "reply" value that hides the reply options list even when the remote extension has
     * options.
     */
    private static final String REPLY_YES = "1";
    private String reply = "";
    public StrategyLetterAdapter msgAdapter;
    /**
     * Last remote extension parsed by getMarketExpandMsg; the reply click handler reads it at tap
     * time, not at bind time.
     */
    public MsgExpInfo msgExpInfo;
    /**
     * Stored translation info; while it is set, onItemClick stops asking the event listener for a
     * translation.
     */
    public LocalExpInfo localExpInfo;

    public ChatViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Returns null when the message has no remote extension; otherwise converts the extension map
     * into MsgExpInfo.
     */
    private MsgExpInfo getRemoteExtension(IMMessage message) {
        if (message.getRemoteExtension() == null) {
            return null;
        }
        return GsonUtils.convert(message.getRemoteExtension(), MsgExpInfo.class);
    }

    private void layoutDirection() {
        // Runs first in bindContentView, and the translation and reply-list steps after it may
        // change these visibilities again.
        if (isReceivedMessage()) {
            showTranslationView();
            showStrategyLetterView();
            bodyTextView.setTextColor(Color.parseColor("#333333"));
            bodyTextView.setBackgroundResource(R.drawable.bg_message_left_white);
        } else {
            hideTranslationView();
            hideStrategyLetterView();
            textViewGravitySet();
            bodyTextView.setTextColor(Color.WHITE);
            bodyTextView.setBackgroundResource(R.drawable.bg_message_right_blue);
        }
    }

    private void textViewGravityDefault() {
        // The layout params are applied after the next layout, not during binding, so they take
        // effect once the view has been measured; the listener then removes itself.
        bodyTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bodyTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rl.setMargins(0, 0, 0, 0);
                contentContainerWithReplyTip.setLayoutParams(rl);
            }
        });
    }

    /**
     * On the layout pass after binding, text wider than the view wraps onto several lines and
     * gets no top margin. Single-line text gets a 6dp top margin. The listener then removes itself.
     */
    private void textViewGravitySet() {
        //获取text中字符的长度，用来判断是否为一行展示
        bodyTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bodyTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                TextPaint paint = bodyTextView.getPaint();
                int length;
                // Measuring with the view's own text size makes the result comparable with
                // getWidth.
                paint.setTextSize(bodyTextView.getTextSize());
                length = (int) paint.measureText(bodyTextView.getText().toString());
                // For example, text measuring 300px in a 250px-wide view wraps and gets no margin,
                // while 120px in the same view gets the 6dp top margin.
                if (length > bodyTextView.getWidth()) {
                    LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rl.setMargins(0, 0, 0, 0);
                    contentContainerWithReplyTip.setLayoutParams(rl);
                } else {
                    LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rl.setMargins(0, ScreenUtils.dpToPxFromContext(context, 6F), 0, 0);
                    contentContainerWithReplyTip.setLayoutParams(rl);
                }
            }
        });
    }

    @Override
    public void bindContentView() {
        layoutDirection();
        // Set before getTranslationExpandMsg, which clears it again when a translation is already
        // shown, so this order matters.
        translationView.setOnClickListener(view -> ChatViewHolderText.this.onItemClick());
        // MoonUtil receives the body view and the message content from getDisplayText.
        MoonUtil.identifyFaceExpression(BaseApplication.getInstance(), bodyTextView, getDisplayText(), 0);
        getTranslationExpandMsg();
        getMarketExpandMsg();
        // LinkMovementMethod lets taps reach link spans in the body text.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
        translationTextView = (TextView) findViewById(R.id.nim_message_item_translation_body);
        translationView = (TextView) findViewById(R.id.nim_message_item_translation);
        recyclerViewMsgMarket = (RecyclerView) findViewById(R.id.rv_msg_market);
    }

    public String getDisplayText() {
        return message.getContent();
    }

    @Override
    public int leftBackground() {
        return R.drawable.bg_message_left_white;
    }

    @Override
    public int rightBackground() {
        return R.drawable.bg_message_right_blue;
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        // Sent messages stop after the base handling; only received ones deal with translation.
        if(!isReceivedMessage()){
            return;
        }
        // Without stored translation info, the tap marks the control pressed and asks the event
        // listener to translate, passing this holder.
        if (EmptyUtils.isEmpty(localExpInfo)) {
            translationView.setBackgroundResource(R.drawable.nim_message_translation_pressed);
            getChatAdapter().getEventListener().onClickListener(translationView, ChatViewHolderText.this);
        } else {
            translationView.setBackgroundResource(R.drawable.nim_message_translation_normal);
        }
    }

    public void getTranslationExpandMsg() {
        if (message != null && message.getLocalExtension() != null) {
            // The stored value is JSON text. A missing or blank string, an empty map, a parse that
            // yields null, or an inbound message with a blank translation all fall back to
            // showDefaultTranslationText.
            String localExp = (String) message.getLocalExtension().get("localExpInfo");
            if (!EmptyUtils.isEmpty(message.getLocalExtension()) && !StringUtils.isBlank(localExp)) {
                localExpInfo = GsonUtils.fromJson(localExp, LocalExpInfo.class);
                if (localExpInfo == null) {
                    showDefaultTranslationText();
                    return;
                }
                // For outgoing messages with stored info the bubble only gets zero margins, and no
                // translation view is touched here.
                if (message.getDirect() == MsgDirectionEnum.In) {
                    if (StringUtils.isBlank(localExpInfo.getTranslationMsg())) {
                        showDefaultTranslationText();
                    } else {
                        // Clearing the listener keeps taps from requesting a translation that is
                        // already shown.
                        translationView.setOnClickListener(null);
                        showTranslationText(localExpInfo.getTranslationMsg());
                    }
                } else {
                    textViewGravityDefault();
                }
            } else {
                showDefaultTranslationText();
            }
        } else {
            showDefaultTranslationText();
        }
    }

    public void getMarketExpandMsg() {
        // Parsed again on every call, so the field tracks the message most recently bound.
        msgExpInfo = getRemoteExtension(message);
        if (message == null || msgExpInfo == null) {
            hideStrategyLetterView();
        } else {
            // Without a local extension the flag is "" and so cannot equal REPLY_YES.
            String replyFlag = message.getLocalExtension() != null
                    ? (String) message.getLocalExtension().get("reply") : "";
            // The list shows only with at least one reply option and a reply flag other than "1";
            // two options with flag "1" stay hidden. This test also runs for sent messages and can
            // undo the hide done in layoutDirection.
            if ((msgExpInfo != null && msgExpInfo.getReplyList() != null && msgExpInfo.getReplyList().size() > 0)
                    && !REPLY_YES.equals(replyFlag)) {
                showStrategyLetterView();
                // initView builds a new layout manager and adapter on each bind that shows the
                // list.
                initView();
                msgAdapter.setList(msgExpInfo.getReplyList());
            } else {
                hideStrategyLetterView();
            }
        }
    }

    public void hideStrategyLetterView() {
        recyclerViewMsgMarket.setVisibility(View.GONE);
    }

    public void showStrategyLetterView() {
        recyclerViewMsgMarket.setVisibility(View.VISIBLE);
    }

    public void hideTranslationView() {
        translationTextView.setVisibility(View.GONE);
        translationView.setVisibility(View.GONE);
    }

    public void showTranslationView() {
        translationTextView.setVisibility(View.VISIBLE);
        translationView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the translation text, marks the control pressed and lets the one-line check set the
     * top margin.
     */
    public void showDefaultTranslationText() {
        translationTextView.setVisibility(View.GONE);
        translationView.setBackgroundResource(R.drawable.nim_message_translation_pressed);
        textViewGravitySet();
    }

    /**
     * With a translation shown, the control is hidden and the bubble takes zero margins.
     */
    public void showTranslationText(String translationMsg) {
        translationTextView.setVisibility(View.VISIBLE);
        translationView.setVisibility(View.GONE);
        translationTextView.setText(translationMsg);
        translationView.setBackgroundResource(R.drawable.nim_message_translation_normal);
        textViewGravityDefault();
    }

    public void initView() {
        recyclerViewMsgMarket.setLayoutManager(new LinearLayoutManager(context));
        msgAdapter = new StrategyLetterAdapter(context);
        recyclerViewMsgMarket.setFocusable(false);
        recyclerViewMsgMarket.setAdapter(msgAdapter);
        msgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Empty entries are ignored. Others are cast to MsgReplyInfo, given the record detail
            // id from msgExpInfo when that id is not blank, and passed to the event listener with
            // this holder.
            if (EmptyUtils.isNotEmpty(adapter.getData().get(position))) {
                MsgReplyInfo msgReplyInfo = (MsgReplyInfo) adapter.getData().get(position);
                if (StringUtils.isNotBlank(msgExpInfo.getRecordDetailId())) {
                    msgReplyInfo.setRecordDetailId(msgExpInfo.getRecordDetailId());
                }
                getChatAdapter().getEventListener().onStrategyLetterListener(msgReplyInfo, ChatViewHolderText.this);
            }
        });
    }
}
