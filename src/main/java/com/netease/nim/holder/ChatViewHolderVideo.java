/*
 * Video message row on top of the thumbnail base holder: inflation finds the play icon and sends
 * top-up view clicks to the item click. Binding hides the icon while the top-up state shows. A
 * click either goes to the adapter's event listener or opens the attachment URL in a player.
 * Thumbnails are extracted from the source file into the attachment's save path.
 */
package com.netease.nim.holder;

import android.view.View;
import android.widget.ImageView;

import app.dialog.AppUtils;
import app.util.StringUtils;

import com.pelriren.chat.ui.BasePlayActivity;
import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.utils.BitmapDecoder;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

public class ChatViewHolderVideo extends ChatViewHolderThumbBase {
    public ImageView ivMessageVideoPlay;

    public ChatViewHolderVideo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // Set before the base binding runs; hidden whenever isShowTopUpStatus is true.
        ivMessageVideoPlay.setVisibility(isShowTopUpStatus() ? View.GONE : View.VISIBLE);
        super.bindContentView();
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_video;
    }

    @Override
    public void inflateContentView() {
        super.inflateContentView();
        ivMessageVideoPlay = findViewById(R.id.message_item_video_play);
        topUpView.setOnClickListener(v -> onItemClick());
    }

    @Override
    public void onItemClick() {
        // A visible top-up view takes precedence, so playback starts only once it is hidden.
        if (topUpView.getVisibility() == View.VISIBLE) {
            getChatAdapter().getEventListener().onClickListener(topUpView, this);
            return;
        }
        String url = ((VideoAttachment) message.getAttachment()).getUrl();
        if (StringUtils.isBlank(url)) {
            AppUtils.showToastThrottled(context.getString(R.string.base_no_data));
        } else {
            BasePlayActivity.startWithUrl(context, url);
        }
    }

    @Override
    public String thumbFromSourceFile(String path) {
        VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();
        String thumbPath = videoAttachment.getThumbPathForSave();
        // Null signals failed extraction; on success the save path holds the thumbnail.
        if (!BitmapDecoder.extractThumbnail(path, thumbPath)) {
            return null;
        }
        return thumbPath;
    }
}
