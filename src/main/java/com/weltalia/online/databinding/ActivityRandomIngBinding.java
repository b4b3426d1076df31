/*
 * Declares typed references for a layout with three text views, a round image view, two frame
 * layouts, an image view, a constraint layout, a Lottie animation view and the binding of an
 * included layout. ActivityRandomIngBindingImpl passes all of them positionally, including the
 * layout's root frame itself.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelriren.chat.view.RoundImageView;
import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;
import com.weltalia.online.view.sysui.Xx_MyFrameLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class ActivityRandomIngBinding extends ViewDataBinding {
  @NonNull
  public final Xx_MyTextView diamondBalanceText;

  @NonNull
  public final RoundImageView faceImage;

  @NonNull
  public final Xx_MyFrameLayout randomHeadFrame;

  @NonNull
  public final Xx_MyImageView closeImage;

  @NonNull
  public final Xx_MyTextView matchQueueIndexText;

  @NonNull
  public final Xx_MyConstraintLayout topMatchingLayout;

  /**
   * This holds a child binding rather than a view; the Impl builds it from slot 1 with
   * LayoutMatchSuccessBinding.bind, or passes null when that slot is empty.
   */
  @NonNull
  public final LayoutMatchSuccessBinding matchSuccessBinding;

  /**
   * rootFrame is the layout's own root, read from slot 0.
   */
  @NonNull
  public final Xx_MyFrameLayout rootFrame;

  @NonNull
  public final Xx_MyTextView matchStatusText;

  @NonNull
  public final LottieAnimationView matchingAnimation;

  /**
   * Fourteen arguments come in the order ActivityRandomIngBindingImpl casts them, and reordering
   * breaks those casts. Fields mostly share their parameter names; the ten stored ones include the
   * child binding and the root frame.
   */
  public ActivityRandomIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Xx_MyLinearLayout balanceLayout, Xx_MyTextView diamondBalanceText, RoundImageView faceImage,
      Xx_MyFrameLayout randomHeadFrame, Xx_MyFrameLayout animateFrame, Xx_MyImageView closeImage,
      Xx_MyImageView matchHeartImage, Xx_MyTextView matchQueueIndexText,
      Xx_MyLinearLayout matchQueueLayout, Xx_MyConstraintLayout topMatchingLayout,
      LayoutMatchSuccessBinding matchSuccessBinding, Xx_MyFrameLayout rootFrame,
      Xx_MyTextView matchStatusText, LottieAnimationView matchingAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondBalanceText = diamondBalanceText;
    this.faceImage = faceImage;
    this.randomHeadFrame = randomHeadFrame;
    this.closeImage = closeImage;
    this.matchQueueIndexText = matchQueueIndexText;
    this.topMatchingLayout = topMatchingLayout;
    this.matchSuccessBinding = matchSuccessBinding;
    this.rootFrame = rootFrame;
    this.matchStatusText = matchStatusText;
    this.matchingAnimation = matchingAnimation;
  }
}
