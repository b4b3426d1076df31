/*
 * Declares typed references for a layout with a button, a constraint layout, a StyledPlayerView,
 * two image views, a round image view, a text view and a frame layout. The positional constructor
 * stores each view it receives under this class's field names, and callers must pass them in the
 * declared order.
 */
package com.weltalia.online.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelriren.chat.view.RoundImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;
import com.weltalia.online.view.sysui.Xx_MyFrameLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class CallBeInviteActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button hangUpButton;

  @NonNull
  public final Xx_MyConstraintLayout contentLayout;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final Xx_MyImageView rechargeHint;

  @NonNull
  public final Xx_MyImageView avatarImage;

  @NonNull
  public final RoundImageView labelImage;

  @NonNull
  public final Xx_MyTextView nicknameText;

  @NonNull
  public final Xx_MyFrameLayout answerButton;

  /**
   * Names shift between parameters and fields: rechargeHint gets firstImage and avatarImage gets
   * secondImage. The RoundImageView parameter named avatarImage goes to labelImage, nameText goes
   * to nicknameText and overlayLayout goes to answerButton.
   */
  public CallBeInviteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Xx_MyConstraintLayout contentLayout, StyledPlayerView playerView,
      Xx_MyImageView firstImage, Xx_MyImageView secondImage, RoundImageView avatarImage,
      Xx_MyTextView nameText, Xx_MyFrameLayout overlayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hangUpButton = button;
    this.contentLayout = contentLayout;
    this.playerView = playerView;
    this.rechargeHint = firstImage;
    this.avatarImage = secondImage;
    this.labelImage = avatarImage;
    this.nicknameText = nameText;
    this.answerButton = overlayLayout;
  }
}
