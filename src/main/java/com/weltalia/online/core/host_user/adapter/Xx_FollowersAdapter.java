package com.weltalia.online.core.host_user.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.user.Xx_FollowersModel;

import java.util.List;

import app.dialog.ImageLoader;

/**
 * One row per account that follows this user: avatar, nickname, region flag and region name.
 */
public class Xx_FollowersAdapter extends BaseQuickAdapter<Xx_FollowersModel, BaseViewHolder> {

    public Xx_FollowersAdapter(List<Xx_FollowersModel> data) {
        super(R.layout.item_follow_user, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Xx_FollowersModel item) {
        ImageLoader.loadFaceImage(holder.getView(R.id.iv_face), item.getFaceFollowers());
        holder.setText(R.id.tv_nickname, item.getNickNameFollowers());
        ImageLoader.loadImage(holder.getView(R.id.iv_region), item.getRegionFlagFollowers());
        holder.setText(R.id.tv_region, item.getRegionFollowers());
    }
}
