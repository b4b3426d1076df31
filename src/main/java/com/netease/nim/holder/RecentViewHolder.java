package com.netease.nim.holder;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.adapter.BaseQuickAdapter;
import com.netease.nim.api.RecentContactsCallback;
import com.netease.nim.drop.DropFake;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import app.dialog.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One conversation row: the contact's avatar and name, the summary of the latest message (from
 * getContent), its time and the unread badge.
 */
public abstract class RecentViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, RecentContact> {

    protected ImageView imgHead;
    protected TextView tvNickname;
    protected TextView tvMessage;
    protected TextView tvDatetime;
    protected DropFake tvUnread;
    protected View imgMsgStatus;

    public RecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, RecentContact data, int position, boolean isScrolling) {
        imgHead = holder.getView(R.id.img_head);
        tvNickname = holder.getView(R.id.tv_nickname);
        tvMessage = holder.getView(R.id.tv_message);
        tvDatetime = holder.getView(R.id.tv_date_time);
        tvUnread = holder.getView(R.id.unread_number_tip);
        imgMsgStatus = holder.getView(R.id.img_msg_status);

        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(data.getContactId());
        ImageLoader.loadFaceImage(imgHead, user != null ? user.getAvatar() : null);
        tvNickname.setText(user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : data.getContactId());
        tvMessage.setText(getContent(data));
        tvDatetime.setText(formatTime(data.getTime()));
        // The conversation list shows no per-message send state.
        imgMsgStatus.setVisibility(View.GONE);

        int unread = data.getUnreadCount();
        tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    /**
     * Today's messages show the time of day, older ones the date.
     */
    private static String formatTime(long time) {
        if (time <= 0) {
            return "";
        }
        String pattern = DateUtils.isToday(time) ? "HH:mm" : "MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * The summary line of the latest message.
     */
    public abstract String getContent(RecentContact recent);

    /**
     * The contact's online state text; none by default.
     */
    public String getOnlineStateContent(RecentContact recent) {
        return "";
    }

    public RecentContactsCallback getCallback() {
        return getAdapter().getCallback();
    }
}
