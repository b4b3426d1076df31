/*
 * Meets the ViewBinding contract with one root: getRoot returns whatever CardView a caller has
 * stored in the public newMsgRootCard field.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogNewMsgBinding implements ViewBinding {
  @NonNull
  public CardView newMsgRootCard;

  @Override
  @NonNull
  public CardView getRoot() {
    return newMsgRootCard;
  }
}
