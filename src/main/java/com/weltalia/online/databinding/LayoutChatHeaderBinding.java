/*
 * Abstract base exposing seven final view fields, from a RecyclerView and a RoundImageView to
 * several custom image and text views, each set once by the constructor from arguments the
 * subclass supplies.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriren.chat.view.RoundImageView;
import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class LayoutChatHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Xx_MyImageView viewOnline;

  @NonNull
  public final Xx_MyConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final Xx_MyTextView tvRegionAge;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final Xx_MyImageView ivRegionFlag;

  @NonNull
  public final Xx_MyTextView tvRegion;

  public LayoutChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Xx_MyConstraintLayout rootLayout, RoundImageView faceImage, Xx_MyImageView regionImage,
      Xx_MyLinearLayout onlineStatusLayout, Xx_MyImageView onlineStatusImage,
      RecyclerView galleryList, Xx_MyTextView nameText, Xx_MyTextView regionText) {
    super(_bindingComponent, _root, _localFieldCount);
    // viewOnline takes onlineStatusImage and tvRegionAge takes nameText; the Impl fills these from
    // the views under R.id.llt_online_status and R.id.tv_name.
    this.viewOnline = onlineStatusImage;
    this.layoutHeader = rootLayout;
    this.rvAlbum = galleryList;
    this.tvRegionAge = nameText;
    // ivAvatar and ivRegionFlag take faceImage and regionImage, which the Impl draws from slots 1
    // and 5 of its view array.
    this.ivAvatar = faceImage;
    this.ivRegionFlag = regionImage;
    this.tvRegion = regionText;
  }
}
