/*
 * Shows a private image message in one of two modes, chosen by whether the chat adapter reports
 * VIP. VIP viewers get the full image from its url, sized to fit a 190dp box, and tapping it opens
 * a one-image full-screen viewer. Other viewers get a masked thumbnail under a top-up overlay, and
 * a tap on that overlay goes to the adapter's event listener. bindContentView stores the model
 * that onPlayAlbums later reads.
 */
package com.netease.nim.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.dialog.ImageLoader;
import app.util.EmptyUtils;
import app.util.ScreenUtils;

import com.pelriren.chat.dragdropview.UpgradeDialog;
import com.pelriren.chat.dragdropview.config.DiootoConfig;
import com.pelriren.chat.dragdropview.config.ImageModel;
import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.attachment.PrivateImageAttachment;
import com.netease.nim.entity.PrivateImageModel;
import com.netease.nim.uikit.R;
import com.netease.nim.view.MsgThumbImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatViewHolderPrivateImage extends ChatViewHolderBase implements View.OnClickListener {

    private MsgThumbImageView msgThumbIv;
    private ImageView msgIv;
    private ImageView topUpIv;
    private FrameLayout msgTopUpFl;
    private PrivateImageAttachment privateImageAttachment;
    /**
     * Set by bindContentView; onPlayAlbums returns early while it is still null.
     */
    private PrivateImageModel privateImageModel;

    public ChatViewHolderPrivateImage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    private int maskBg() {
        return R.drawable.nim_message_item_round_bg;
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null){
            return;
        }
        privateImageAttachment = (PrivateImageAttachment) message.getAttachment();
        privateImageModel = privateImageAttachment.getPrivateImageModel();
        if (privateImageModel == null){
            return;
        }
        // Each branch sets the visibility of all three views, which covers a reused holder that
        // was last bound in the other mode.
        if (getChatAdapter().isVip()){
            msgTopUpFl.setVisibility(View.GONE);
            msgThumbIv.setVisibility(View.GONE);
            msgIv.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(msgIv, privateImageModel.getUrl());

            // Scale the image so that its longer side is 190dp
            float x = Float.parseFloat(privateImageModel.getHeight()) / 190F;
            // x and y are how many times 190 fits into the height and the width; a height or width
            // string that is not a number makes parseFloat throw NumberFormatException.
            float y = Float.parseFloat(privateImageModel.getWidth()) / 190F;
            // height is the image height scaled to a 190dp width, and width is the image width
            // scaled to a 190dp height.
            float height = Float.parseFloat(privateImageModel.getHeight()) / y;
            float width = Float.parseFloat(privateImageModel.getWidth()) / x;
            FrameLayout.LayoutParams params;
            // x > y means taller than wide: width 100 and height 200 give about 95dp by 190dp.
            // Wide or square images take the else branch, so 380 by 190 gives 190dp by 95dp and a
            // square gives 190dp by 190dp.
            if (x > y) {
                params = new FrameLayout.LayoutParams(ScreenUtils.dpToPxFromContext(context, width), ScreenUtils.dpToPxFromContext(context, 190F));
            } else {
                params = new FrameLayout.LayoutParams(ScreenUtils.dpToPxFromContext(context, 190F), ScreenUtils.dpToPxFromContext(context, height));
            }
            msgIv.setLayoutParams(params);
        }else{
            msgIv.setVisibility(View.GONE);
            msgTopUpFl.setVisibility(View.VISIBLE);
            msgThumbIv.setVisibility(View.VISIBLE);
            ImageLoader.loadResourceImage(topUpIv, R.drawable.ic_msg_top_click);
            // The thumbnail is bounded by the shared max edge in both dimensions and drawn with
            // the round mask from maskBg.
            msgThumbIv.loadAsPath(privateImageModel.getUrl(), ChatViewHolderThumbBase.getImageMaxEdge(), ChatViewHolderThumbBase.getImageMaxEdge(), maskBg() ,"", true);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.view_private_image;
    }

    @Override
    public void inflateContentView() {
        msgThumbIv = (MsgThumbImageView) findViewById(R.id.msg_thumb_iv);
        msgIv = (ImageView) findViewById(R.id.msg_iv);
        // Only msgIv and msgTopUpFl get this holder as their click listener, and onClick tells
        // them apart by identity.
        msgIv.setOnClickListener(this);
        topUpIv = (ImageView) findViewById(R.id.top_up_iv);
        msgTopUpFl = (FrameLayout) findViewById(R.id.msg_top_up_fl);
        msgTopUpFl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == msgIv) {
            onPlayAlbums(msgIv);
        }else if(v == msgTopUpFl){
            getChatAdapter().getEventListener().onClickListener(msgTopUpFl, ChatViewHolderPrivateImage.this);
        }
    }

    public void onPlayAlbums(ImageView imageView) {
        if (privateImageModel == null){
            return;
        }
        // The viewer gets a one-entry list holding the model's url, so index 0 is the only
        // position.
        List<String> urls = Collections.singletonList(privateImageModel.getUrl());
        if (!EmptyUtils.isNotEmpty(urls)){
            return;
        }
        int currentPosition = 0;
        int itemCount = urls.size();
        List<ImageModel> list = new ArrayList<>();
        for (String url : urls) {
            ImageModel imageModel = new ImageModel(5, url);
            list.add(imageModel);
        }
        // Opens the viewer from the tapped view, and the load listener draws each page from the
        // url of the matching list entry.
        new UpgradeDialog(context).setIndex(currentPosition)
                .setImages(list)
                .setType(DiootoConfig.PHOTO)
                .setImmersive(true)
                .setLocation(0, 0)
                .setView(imageView)
                .setOnLoadListener((view1, position) -> view1.displayImage(list.get(position).getUrl()))
                .show();
    }

}
