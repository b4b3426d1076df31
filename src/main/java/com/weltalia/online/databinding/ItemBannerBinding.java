/*
 * Exposes a CardView root through ViewBinding, with getRoot returning the public rootView field
 * exactly as assigned.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }
}
