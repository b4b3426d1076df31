/*
 * Exposes a layout whose root is a plain View, which getRoot returns from the public rootView
 * field.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostFilterLineItemBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
