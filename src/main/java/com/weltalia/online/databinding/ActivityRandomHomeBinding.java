/*
 * Declares typed references for a layout with a constraint layout, a frame layout, two image
 * views, a linear layout, two text views and a round image view. ActivityRandomHomeBindingImpl
 * fills them through the positional constructor, casting each view from its mapped slot.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelriren.chat.view.RoundImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;
import com.weltalia.online.view.sysui.Xx_MyFrameLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class ActivityRandomHomeBinding extends ViewDataBinding {
  @NonNull
  public final Xx_MyConstraintLayout emptyView;

  @NonNull
  public final Xx_MyFrameLayout avatarContainer;

  @NonNull
  public final Xx_MyImageView backButton;

  @NonNull
  public final Xx_MyImageView startMatchButton;

  @NonNull
  public final Xx_MyLinearLayout matchCardLayout;

  @NonNull
  public final Xx_MyTextView matchCardText;

  @NonNull
  public final Xx_MyTextView queueCountText;

  @NonNull
  public final RoundImageView selfAvatar;

  /**
   * Eleven views arrive in the order ActivityRandomHomeBindingImpl casts them. Fields take
   * differently named arguments: emptyView gets unMatchLayout, avatarContainer gets headFrame,
   * startMatchButton gets randomMatchImage, queueCountText gets matchTipsText and selfAvatar gets
   * myHeadImage.
   */
  public ActivityRandomHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Xx_MyConstraintLayout unMatchLayout, Xx_MyFrameLayout headFrame, Xx_MyImageView backImage,
      Xx_MyImageView randomMatchImage, Xx_MyImageView randomMatchIcon, SVGAImageView videoImage,
      Xx_MyLinearLayout matchCardLayout, Xx_MyTextView matchCardText, Xx_MyTextView matchTipsText,
      RoundImageView myHeadImage, Xx_MyTextView matchNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = unMatchLayout;
    this.avatarContainer = headFrame;
    this.backButton = backImage;
    this.startMatchButton = randomMatchImage;
    this.matchCardLayout = matchCardLayout;
    this.matchCardText = matchCardText;
    this.queueCountText = matchTipsText;
    this.selfAvatar = myHeadImage;
  }
}
