/*
 * Meets the ViewBinding contract with a single root: getRoot returns whatever
 * Xx_MyConstraintLayout a caller has stored in the public invitationCodeRootLayout field.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;

public final class DialogInvitationCodeBinding implements ViewBinding {
  @NonNull
  public Xx_MyConstraintLayout invitationCodeRootLayout;

  @Override
  @NonNull
  public Xx_MyConstraintLayout getRoot() {
    return invitationCodeRootLayout;
  }
}
