/*
 * getRoot exposes the relative layout held in the public rootView field, which is null until a
 * caller sets it.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyRelativeLayout;

public final class LoginProtocolDialogBinding implements ViewBinding {
  @NonNull
  public Xx_MyRelativeLayout rootView;

  @Override
  @NonNull
  public Xx_MyRelativeLayout getRoot() {
    return rootView;
  }
}
