/*
 * Meets the ViewBinding contract with a single root: getRoot returns whatever
 * Xx_MyConstraintLayout a caller last stored in the public followItemRoot field.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;

public final class FollowListItemBinding implements ViewBinding {
  @NonNull
  public Xx_MyConstraintLayout followItemRoot;

  @Override
  @NonNull
  public Xx_MyConstraintLayout getRoot() {
    return followItemRoot;
  }
}
