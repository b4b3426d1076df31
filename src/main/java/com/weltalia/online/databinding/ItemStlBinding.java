/*
 * Holds one Xx_MyLinearLayout as the ViewBinding root, and getRoot returns that public rootView
 * field without any further work.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyLinearLayout;

public final class ItemStlBinding implements ViewBinding {
  @NonNull
  public Xx_MyLinearLayout rootView;

  @NonNull
  @Override
  public Xx_MyLinearLayout getRoot() {
    return rootView;
  }
}
