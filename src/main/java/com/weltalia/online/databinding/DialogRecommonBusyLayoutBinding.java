/*
 * Declares the views a data-binding subclass must supply for this layout and keeps four of them in
 * public final fields for callers. The constructor passes the binding component, root and local
 * field count to ViewDataBinding before storing the views.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyRelativeLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class DialogRecommonBusyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Xx_MyImageView iconView;

  @NonNull
  public final Xx_MyImageView closeView;

  @NonNull
  public final Xx_MyTextView messageView;

  @NonNull
  public final Xx_MyTextView titleView;

  public DialogRecommonBusyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Xx_MyImageView avatarImage, Xx_MyImageView closeImage, Xx_MyRelativeLayout msgWrapLayout,
      Xx_MyTextView handlerText, Xx_MyTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are matched by position, not by name: iconView takes avatarImage and messageView takes
    // handlerText, so swapping two same-typed arguments would silently swap fields.
    this.iconView = avatarImage;
    this.closeView = closeImage;
    this.messageView = handlerText;
    this.titleView = titleText;
  }
}
