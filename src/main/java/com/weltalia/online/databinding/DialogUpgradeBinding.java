/*
 * Meets the ViewBinding contract with a single root: getRoot returns whatever Xx_MyLinearLayout a
 * caller last stored in the public, non-final upgradeRootLayout field.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyLinearLayout;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  public Xx_MyLinearLayout upgradeRootLayout;

  @Override
  @NonNull
  public Xx_MyLinearLayout getRoot() {
    return upgradeRootLayout;
  }
}
