/*
 * Exposes a layout rooted in a card view; getRoot returns the public, reassignable rootView field.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class HostBannerVideoBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
