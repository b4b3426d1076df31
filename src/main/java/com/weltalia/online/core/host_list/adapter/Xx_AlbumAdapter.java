/*
 * Binds a list of image URL strings to album cover cells by handing each URL, together with the
 * cell's cover ImageView, to ImageLoader.
 */
package com.weltalia.online.core.host_list.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;

import app.dialog.ImageLoader;

public class Xx_AlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, String imgUrl) {
        // The item layout must contain iv_discover_album_cover, because getView looks the view up
        // inside the holder's item view.
        ImageView imageView = holder.getView(R.id.iv_discover_album_cover);
        ImageLoader.loadImage(imageView, imgUrl);
    }

    protected Xx_AlbumAdapter() {
        super(0);
    }
}
