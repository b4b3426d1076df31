package com.weltalia.online.core.host_user.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.user.Xx_FollowingModel;

import java.util.List;

import app.dialog.ImageLoader;

/**
 * One row per account this user follows: avatar, nickname, region flag and region name.
 */
public class Xx_FollowAdapter extends BaseQuickAdapter<Xx_FollowingModel, BaseViewHolder> {

    public Xx_FollowAdapter(List<Xx_FollowingModel> data) {
        super(R.layout.item_follow_user, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Xx_FollowingModel item) {
        ImageLoader.loadFaceImage(holder.getView(R.id.iv_face), item.getFaceFollowing());
        holder.setText(R.id.tv_nickname, item.getNickNameFollowing());
        ImageLoader.loadImage(holder.getView(R.id.iv_region), item.getRegionFlagFollowing());
        holder.setText(R.id.tv_region, item.getRegionFollowing());
    }
}
