/*
 * Exposes a layout whose root is an Xx_MyLinearLayout; getRoot hands back the public rootView
 * field unchanged.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyLinearLayout;

public final class HostFilterDialogBinding implements ViewBinding {
  @NonNull
  public Xx_MyLinearLayout rootView;

  @Override
  @NonNull
  public Xx_MyLinearLayout getRoot() {
    return rootView;
  }
}
