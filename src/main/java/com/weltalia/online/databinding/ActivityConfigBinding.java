/*
 * Exposes a nested scroll view as the root of a view binding; getRoot returns the public,
 * reassignable rootView field as it currently stands.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivityConfigBinding implements ViewBinding {
  @NonNull
  public NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

}
