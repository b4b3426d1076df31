package com.weltalia.online.core.host_user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lamour.call.R;
import com.weltalia.online.core.host_user.viewholder.Xx_VideoHolder;
import com.weltalia.online.model.user.Xx_ProviderMediaModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.dialog.ImageLoader;

/**
 * The host page's media banner: one page per album item. A video (type 1) shows its cover with
 * the play mark; any other type shows the picture itself. Clicks go to the banner's listener.
 */
public class Xx_HostMediaAdapter extends BannerAdapter<Xx_ProviderMediaModel, RecyclerView.ViewHolder> {

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    public Activity activity;

    public Xx_HostMediaAdapter(Activity activity, List<Xx_ProviderMediaModel> data) {
        super(data);
        this.activity = activity;
    }

    /** The whole media list, in banner order. */
    public List<Xx_ProviderMediaModel> getData() {
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        Xx_ProviderMediaModel item = getData(getRealPosition(position));
        return item != null && item.getTypeProviderMedia() == 1 ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Xx_VideoHolder(view);
        }
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Xx_ImageHolder(imageView);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, Xx_ProviderMediaModel data, int position, int size) {
        if (holder instanceof Xx_VideoHolder) {
            ImageLoader.loadImage(((Xx_VideoHolder) holder).coverImage, data.getVideoFaceCoverProviderMedia());
        } else if (holder instanceof Xx_ImageHolder) {
            ImageLoader.loadImage(((Xx_ImageHolder) holder).imageView, data.getUrlProviderMedia());
        }
    }
}
