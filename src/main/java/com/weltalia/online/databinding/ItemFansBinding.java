/*
 * Satisfies ViewBinding for an Xx_MyConstraintLayout root: rootView is a public mutable field, and
 * getRoot simply returns its current value.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  public Xx_MyConstraintLayout rootView;

  @NonNull
  @Override
  public Xx_MyConstraintLayout getRoot() {
    return rootView;
  }
}
