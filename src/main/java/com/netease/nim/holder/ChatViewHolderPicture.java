/*
 * Renders an image message on top of the thumbnail base class, with transparent bubble backgrounds
 * and the source path used as its own thumbnail. When the top-up overlay is visible, a tap goes to
 * the adapter's event listener. Otherwise, the tap opens a full-screen viewer of the remote url,
 * or of the local thumbnail path when the url is blank.
 */
package com.netease.nim.holder;

import android.view.View;

import app.util.EmptyUtils;
import app.util.StringUtils;

import com.pelriren.chat.dragdropview.ImageViewer;
import com.pelriren.chat.dragdropview.config.DiootoConfig;
import com.pelriren.chat.dragdropview.config.ImageModel;
import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.view.MsgThumbImageView;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatViewHolderPicture extends ChatViewHolderThumbBase {

    public ChatViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * 填充消息内容区域
     */
    @Override
    public void bindContentView() {
        super.bindContentView();
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    public void inflateContentView() {
        super.inflateContentView();
        // inflateContentView in the base class must run first, because it is what makes topUpView
        // available here.
        topUpView.setOnClickListener(view -> onItemClick());
    }

    @Override
    public int leftBackground() {
        return R.color.transparent;
    }

    @Override
    public int rightBackground() {
        return R.color.transparent;
    }

    @Override
    public void onItemClick() {
        // The visible overlay takes priority, so the viewer opens only when the overlay is hidden.
        if (topUpView.getVisibility() == View.VISIBLE) {
            getChatAdapter().getEventListener().onClickListener(topUpView, this);
        } else {
            MsgThumbImageView thumb = (MsgThumbImageView) view.findViewById(R.id.message_item_thumb_thumbnail);
            String url = ((ImageAttachment) message.getAttachment()).getUrl();
            String thumbPath = ((ImageAttachment) message.getAttachment()).getThumbPath();
            // The remote url is preferred. If both the url and the thumb path are blank, nothing
            // opens.
            if (StringUtils.isNotBlank(url)) {
                onPlayAlbums(thumb, Collections.singletonList(url), 0);
            } else if (StringUtils.isNotBlank(thumbPath)) {
                onPlayAlbums(thumb, Collections.singletonList(thumbPath), 0);
            }
        }
    }

    @Override
    public String thumbFromSourceFile(String path) {
        return path;
    }

    /**
     * pos picks the starting image in images. Callers here pass a one-item list with pos 0.
     */
    public void onPlayAlbums(MsgThumbImageView view, List<String> images, int pos) {
        if (EmptyUtils.isNotEmpty(images) && images.size() > 0) {
            final List<ImageModel> imageModelList = new ArrayList<>();
            for (String url : images) {
                ImageModel imageModel = new ImageModel(5, url);
                imageModelList.add(imageModel);
            }
            if (imageModelList.size() <= 0) return;
            // The viewer animates from view, and its loader shows the url of the model at each
            // requested index.
            new ImageViewer(context).indicatorVisibility(0).imageModels(imageModelList).type(DiootoConfig.PHOTO).immersive(true)
                    .position(pos, 0).views(view).photoLoader((view1, i) -> {
                        view1.displayImage(imageModelList.get(i).getUrl());
                    }).start();
        }
    }
}
