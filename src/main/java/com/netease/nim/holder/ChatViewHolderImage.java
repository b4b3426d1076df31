/*
 * Renders a custom image message. It loads the image url, then sizes the card so that the image's
 * longer side becomes 190dp and its aspect ratio is kept. The model from the last bind is stored,
 * so a tap on the card can open it in a full-screen viewer. inflateContentView must run before
 * binding, because it finds the views and registers this holder as the card's click listener.
 */
package com.netease.nim.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.util.EmptyUtils;
import app.util.ScreenUtils;

import com.pelriren.chat.dragdropview.ImageViewer;
import com.pelriren.chat.dragdropview.config.DiootoConfig;
import com.pelriren.chat.dragdropview.config.ImageModel;
import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.attachment.CustomImageAttachment;
import com.netease.nim.entity.CustomImageModel;
import com.netease.nim.uikit.R;

import app.dialog.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatViewHolderImage extends ChatViewHolderBase implements View.OnClickListener {

    private ImageView imageIv;
    private CardView flChatImage;
    private CustomImageAttachment customImageAttachment;
    /**
     * Set on each bind that has an attachment; a null model leaves it null, and taps then do
     * nothing.
     */
    private CustomImageModel customImageModel;


    public ChatViewHolderImage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        customImageAttachment = (CustomImageAttachment) message.getAttachment();
        customImageModel = customImageAttachment.getImageModel();
        if (customImageModel == null) {
            return;
        }
        ImageLoader.loadImage(imageIv, customImageModel.getUrl());
        // Width and height are strings, and Float.parseFloat throws if either one is not numeric.
        // Example 190 wide by 380 high: rate 2 and rateWide 1 give w 95, so the card is 95dp by
        // 190dp. For 380 by 190 the else branch gives 190dp by 95dp, and a square image also takes
        // the else branch, giving 190dp by 190dp.
        float rate = (Float.parseFloat(customImageModel.getHeight()) / 190.0f);
        float rateWide = (Float.parseFloat(customImageModel.getWidth()) / 190.0f);
        float h = Float.parseFloat(customImageModel.getHeight()) / rateWide;
        float w = Float.parseFloat(customImageModel.getWidth()) / rate;
        FrameLayout.LayoutParams layoutParams;
        if (rate > rateWide) {
            layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPxFromContext(context, w),
                    ScreenUtils.dpToPxFromContext(context, 190));
        } else {
            layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPxFromContext(context, 190),
                    ScreenUtils.dpToPxFromContext(context, h));
        }
        // The size is applied to the card rather than to the image view, so the card's clipping
        // follows the computed box.
        flChatImage.setLayoutParams(layoutParams);

    }

    @Override
    public int getContentResId() {
        return R.layout.view_custom_image;
    }

    @Override
    public void inflateContentView() {
        imageIv = findViewById(R.id.image_iv);
        flChatImage = findViewById(R.id.fl_chat_image);
        flChatImage.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view == flChatImage) {
            onPlayAlbums(imageIv);
        }
    }

    /**
     * Wraps the single url in a one-item list and opens the viewer at index 0, using imageIv as
     * the source view.
     */
    public void onPlayAlbums(ImageView view) {
        if (customImageModel == null) {
            return;
        }
        List<String> images = Collections.<String>singletonList(customImageModel.getUrl());
        if (EmptyUtils.isNotEmpty(images)) {
            int size = images.size();
            final List<ImageModel> imageModelList = new ArrayList<>();
            for (String url : images) {
                ImageModel imageModel = new ImageModel(5, url);
                imageModelList.add(imageModel);
            }
            new ImageViewer(context).indicatorVisibility(0).imageModels(imageModelList).type(DiootoConfig.PHOTO).immersive(true)
                    .position(0, 0).views(view).photoLoader((view1, pos) -> {
                        view1.displayImage(imageModelList.get(pos).getUrl());
                    }).start();

        }
    }
}
