/*
 * Base holder for the empty-message layout. The constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding and keeps two text views, storing the tvDesc
 * argument under the name tvEmpty.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class LayoutEmptyMsgBinding extends ViewDataBinding {
  @NonNull
  public final Xx_MyTextView tvEmpty;

  @NonNull
  public final Xx_MyTextView tvPersonal;

  public LayoutEmptyMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Xx_MyImageView ivAvatar, Xx_MyTextView tvDesc, Xx_MyTextView tvPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvDesc;
    this.tvPersonal = tvPersonal;
  }
}
