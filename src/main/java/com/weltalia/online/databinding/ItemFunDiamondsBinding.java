/*
 * Supplies the ViewBinding root as an Xx_MyLinearLayout; getRoot returns the public rootView
 * field, so any reassignment shows through immediately.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyLinearLayout;

public final class ItemFunDiamondsBinding implements ViewBinding {
  @NonNull
  public Xx_MyLinearLayout rootView;

  @NonNull
  @Override
  public Xx_MyLinearLayout getRoot() {
    return rootView;
  }
}
