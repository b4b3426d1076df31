package com.netease.nim.holder;

import android.text.TextUtils;
import android.view.View;

import app.util.ScreenUtils;

import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.view.MsgThumbImageView;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

import java.io.File;

/**
 * Picture and video rows: a thumbnail of the attachment and, for paid content a non-VIP user
 * received, a top-up cover over a blurred thumbnail.
 */
public abstract class ChatViewHolderThumbBase extends ChatViewHolderBase {

    protected MsgThumbImageView thumbnail;
    protected View topUpView;

    public ChatViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
        topUpView = findViewById(R.id.message_item_top_up);
    }

    @Override
    public void bindContentView() {
        boolean locked = isShowTopUpStatus();
        topUpView.setVisibility(locked ? View.VISIBLE : View.GONE);
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String source = null;
        if (attachment != null) {
            // A local thumbnail first, then one made from the local file, then the remote file.
            if (isFile(attachment.getThumbPath())) {
                source = attachment.getThumbPath();
            } else if (isFile(attachment.getPath())) {
                source = thumbFromSourceFile(attachment.getPath());
            }
            if (source == null) {
                source = attachment.getUrl();
            }
        }
        thumbnail.loadAsPath(source, getImageMaxEdge(), getImageMaxEdge(), maskBg(), "", locked);
    }

    private static boolean isFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    private int maskBg() {
        return R.drawable.nim_message_item_round_bg;
    }

    /**
     * The longest edge of a thumbnail: about half the screen width.
     */
    public static int getImageMaxEdge() {
        return (int) (165.0 / 320.0 * ScreenUtils.screenWidth);
    }

    /**
     * Whether the top-up cover shows: on received messages while the user is not VIP.
     */
    public boolean isShowTopUpStatus() {
        return isReceivedMessage() && !getChatAdapter().isVip();
    }

    /**
     * The thumbnail to show for a local source file, or null when none can be had.
     */
    public abstract String thumbFromSourceFile(String path);
}
