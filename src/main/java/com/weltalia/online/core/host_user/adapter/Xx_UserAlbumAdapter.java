/*
 * Shows a list of image address strings as album covers, one item_person_album row per string,
 * each loaded through ImageLoader with shared options.
 */
package com.weltalia.online.core.host_user.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;

import app.dialog.ImageLoader;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class Xx_UserAlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Built once and reused for every row. Corners are rounded with radius 9, and the same default
     * picture shows while loading and on failure.
     */
    public RequestOptions imageOptions = new RequestOptions()
            .transform(new RoundedCorners(9))
            .placeholder(R.mipmap.ic_pic_default)
            .error(R.mipmap.ic_pic_default);

    public Xx_UserAlbumAdapter() {
        super(R.layout.item_person_album);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        // 使用 ImageLoader 加载图片
        ImageLoader.loadImageWithOptions(holder.getView(R.id.iv_album_cover), item, imageOptions);
    }
}
