/*
 * Meets the ViewBinding contract with a single root: getRoot returns whatever Xx_MyFrameLayout a
 * caller last stored in the public, non-final userBusyRootFrame field.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyFrameLayout;

public final class DialogUserBusyLayoutBinding implements ViewBinding {
  @NonNull
  public Xx_MyFrameLayout userBusyRootFrame;

  @Override
  @NonNull
  public Xx_MyFrameLayout getRoot() {
    return userBusyRootFrame;
  }
}
