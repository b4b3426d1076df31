package com.netease.nim.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.adapter.ChatAdapter;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import app.dialog.ImageLoader;

/**
 * One message row: the common frame (the sender's avatar on its side, the content area, the gift
 * strip) with the holder's own content layout inside. Subclasses name the content layout, find
 * its views and bind the message to them.
 */
public abstract class ChatViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    protected Context context;
    protected View view;
    protected IMMessage message;

    protected ImageView avatarLeft;
    protected ImageView avatarRight;
    protected LinearLayout bodyLayout;
    protected FrameLayout contentContainerWithReplyTip;
    protected LinearLayout giftLinearLayout;
    protected ImageView giftIv;
    protected TextView giftMsgTv;
    protected TextView tipTv;

    public ChatViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * The frame every message row is built in: avatar, body (content area and gift strip), avatar.
     */
    public static View createItemFrame(Context context) {
        ItemFrame frame = new ItemFrame(context);
        frame.setOrientation(LinearLayout.HORIZONTAL);
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.setPadding(dp(context, 12), dp(context, 6), dp(context, 12), dp(context, 6));

        frame.avatarLeft = newAvatar(context, R.id.message_item_portrait_left);
        frame.avatarRight = newAvatar(context, R.id.message_item_portrait_right);

        frame.body = new LinearLayout(context);
        frame.body.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        bodyParams.setMargins(dp(context, 8), 0, dp(context, 8), 0);
        frame.body.setLayoutParams(bodyParams);

        frame.content = new FrameLayout(context);
        frame.body.addView(frame.content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        frame.gift = new LinearLayout(context);
        frame.gift.setOrientation(LinearLayout.HORIZONTAL);
        frame.gift.setGravity(Gravity.CENTER_VERTICAL);
        frame.gift.setVisibility(View.GONE);
        frame.giftIv = new ImageView(context);
        frame.gift.addView(frame.giftIv, new LinearLayout.LayoutParams(dp(context, 48), dp(context, 48)));
        frame.giftMsgTv = new TextView(context);
        frame.gift.addView(frame.giftMsgTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.body.addView(frame.gift, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        frame.addView(frame.avatarLeft);
        frame.addView(frame.body);
        frame.addView(frame.avatarRight);
        return frame;
    }

    private static ImageView newAvatar(Context context, int id) {
        ImageView avatar = new ImageView(context);
        avatar.setId(id);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        return avatar;
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * The row's root: keeps its parts so a holder finds them without ids.
     */
    static final class ItemFrame extends LinearLayout {
        ImageView avatarLeft;
        ImageView avatarRight;
        LinearLayout body;
        FrameLayout content;
        LinearLayout gift;
        ImageView giftIv;
        TextView giftMsgTv;

        ItemFrame(Context context) {
            super(context);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        view = holder.getConvertView();
        context = holder.getContext();
        message = data;
        inflate();
        refresh();
        bindHolder(holder);
    }

    private void inflate() {
        ItemFrame frame = (ItemFrame) view;
        avatarLeft = frame.avatarLeft;
        avatarRight = frame.avatarRight;
        bodyLayout = frame.body;
        contentContainerWithReplyTip = frame.content;
        giftLinearLayout = frame.gift;
        giftIv = frame.giftIv;
        giftMsgTv = frame.giftMsgTv;
        // A row view always serves one view type, so its content layout is added only once.
        if (contentContainerWithReplyTip.getChildCount() == 0) {
            View.inflate(context, getContentResId(), contentContainerWithReplyTip);
        }
        inflateContentView();
    }

    private void refresh() {
        boolean received = isReceivedMessage();
        setHeadImageView(received);
        bodyLayout.setGravity(received ? Gravity.START : Gravity.END);
        int background = received ? leftBackground() : rightBackground();
        if (background != 0) {
            contentContainerWithReplyTip.setBackgroundResource(background);
        } else {
            contentContainerWithReplyTip.setBackground(null);
        }
        giftLinearLayout.setVisibility(View.GONE);
        contentContainerWithReplyTip.setOnClickListener(v -> onItemClick());
        bindContentView();
    }

    /**
     * The avatar shows on the sender's side: left for received messages, right for sent ones.
     * A tap on it goes to the adapter's event listener.
     */
    private void setHeadImageView(boolean received) {
        boolean show = isShowHeadImage();
        ImageView shown = received ? avatarLeft : avatarRight;
        ImageView hidden = received ? avatarRight : avatarLeft;
        hidden.setVisibility(View.GONE);
        shown.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount());
            ImageLoader.loadFaceImage(shown, user != null ? user.getAvatar() : null);
        }
        View.OnClickListener avatarClick = v -> {
            if (getChatAdapter().getEventListener() != null) {
                getChatAdapter().getEventListener().onClickListener(v, ChatViewHolderBase.this);
            }
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
    }

    /**
     * Called after the row is bound, with the row's view holder (for state kept per row view).
     */
    public void bindHolder(BaseViewHolder holder) {
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    public boolean isShowHeadImage() {
        return true;
    }

    public boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * Background of the content area for received messages; 0 for none.
     */
    public int leftBackground() {
        return 0;
    }

    /**
     * Background of the content area for sent messages; 0 for none.
     */
    public int rightBackground() {
        return 0;
    }

    /**
     * A tap on the content area.
     */
    public void onItemClick() {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public ChatAdapter getChatAdapter() {
        return (ChatAdapter) getAdapter();
    }

    public IMMessage getMessage() {
        return message;
    }

    /**
     * Redraws this message's row, e.g. after its extension changed.
     */
    public void refreshCurrentItem() {
        if (message != null) {
            getChatAdapter().notifyDataItemChanged(message);
        }
    }
}
