/*
 * Declares typed references for a layout holding four image views, three recycler views, three
 * text views and an empty-data view. ActivityMyPersonalBindingImpl hands the views to the
 * constructor in a fixed order, and each is stored under this class's own field name.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalia.online.view.Xx_EmptyDataView;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class ActivityMyPersonalBinding extends ViewDataBinding {
  @NonNull
  public final Xx_MyImageView avatarImage;

  @NonNull
  public final Xx_MyImageView posterImage;

  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final RecyclerView labelListView;

  @NonNull
  public final RecyclerView videoListView;

  @NonNull
  public final Xx_MyTextView descText;

  @NonNull
  public final Xx_MyTextView nicknameText;

  @NonNull
  public final Xx_MyTextView videoTitle;

  @NonNull
  public final Xx_MyImageView backView;

  @NonNull
  public final Xx_MyImageView tvAction;

  @NonNull
  public final Xx_EmptyDataView emptyDataView;

  /**
   * Parameters are positional and must keep the order ActivityMyPersonalBindingImpl casts them in.
   * Several fields take differently named arguments: posterImage gets coverImage, labelListView
   * gets tagList, videoTitle gets videoLabelText, backView gets backImage and tvAction gets
   * editImage.
   */
  public ActivityMyPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, Xx_MyImageView avatarImage, Xx_MyImageView coverImage,
      RecyclerView albumList, RecyclerView tagList, RecyclerView videoList,
      Xx_MyTextView toolbarTitleText, Xx_MyTextView albumLabelText, Xx_MyTextView descText,
      Xx_MyTextView nicknameText, Xx_MyTextView videoLabelText, Xx_MyImageView backImage,
      Xx_MyImageView editImage, Xx_EmptyDataView emptyDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.posterImage = coverImage;
    this.albumList = albumList;
    this.labelListView = tagList;
    this.videoListView = videoList;
    this.descText = descText;
    this.nicknameText = nicknameText;
    this.videoTitle = videoLabelText;
    this.backView = backImage;
    this.tvAction = editImage;
    this.emptyDataView = emptyDataView;
  }
}
