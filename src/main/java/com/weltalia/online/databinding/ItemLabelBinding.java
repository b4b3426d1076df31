/*
 * Implements ViewBinding with one public Xx_MyLinearLayout field, rootView, which getRoot returns
 * as is on every call.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyLinearLayout;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  public Xx_MyLinearLayout rootView;

  @NonNull
  @Override
  public Xx_MyLinearLayout getRoot() {
    return rootView;
  }
}
