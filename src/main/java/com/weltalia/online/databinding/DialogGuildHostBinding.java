/*
 * Meets the ViewBinding contract with a single root: getRoot hands back whatever Xx_MyFrameLayout
 * a caller has stored in the public guildHostRootFrame field.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyFrameLayout;

public final class DialogGuildHostBinding implements ViewBinding {
  @NonNull
  public Xx_MyFrameLayout guildHostRootFrame;

  @Override
  @NonNull
  public Xx_MyFrameLayout getRoot() {
    return guildHostRootFrame;
  }
}
