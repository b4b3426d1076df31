/*
 * Binds the match-success layout. bind resolves eleven child views under a constraint-layout root
 * in a fixed order, stops at the first one that is absent, and otherwise passes them with the root
 * to the constructor. The constructor keeps the root plus ten views as final fields. The two heart
 * views, an SVGA animation view and an image view, must exist for bind to succeed but get no field
 * of their own.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriren.chat.view.RoundImageView;
import com.lamour.call.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public final class LayoutMatchSuccessBinding implements ViewBinding {
  @NonNull
  public final Xx_MyConstraintLayout rootView;

  @NonNull
  public final Xx_MyImageView ivMyCountry;

  @NonNull
  public final RoundImageView ivMyFace;

  @NonNull
  public final Xx_MyImageView ivProvidersCountry;

  @NonNull
  public final RoundImageView ivProvidersFace;

  @NonNull
  public final Xx_MyTextView ivProvidersName;

  @NonNull
  public final Xx_MyConstraintLayout rootLayout;

  @NonNull
  public final Xx_MyTextView matchTvState;

  @NonNull
  public final Xx_MyTextView tvMyCountry;

  @NonNull
  public final Xx_MyTextView tvMyName;

  @NonNull
  public final Xx_MyTextView tvProvidersCountry;

  /**
   * rootLayout receives the same root object as rootView, so both fields point to one view.
   */
  public LayoutMatchSuccessBinding(@NonNull Xx_MyConstraintLayout rootView,
      @NonNull SVGAImageView ivConnectingHeart, @NonNull Xx_MyImageView ivHeart,
      @NonNull Xx_MyImageView ivMyCountry, @NonNull RoundImageView ivMyFace,
      @NonNull Xx_MyImageView ivProvidersCountry, @NonNull RoundImageView ivProvidersFace,
      @NonNull Xx_MyTextView ivProvidersName, @NonNull Xx_MyConstraintLayout rootLayout,
      @NonNull Xx_MyTextView matchTvState, @NonNull Xx_MyTextView tvMyCountry,
      @NonNull Xx_MyTextView tvMyName, @NonNull Xx_MyTextView tvProvidersCountry) {
    this.rootView = rootView;
    this.ivMyCountry = ivMyCountry;
    this.ivMyFace = ivMyFace;
    this.ivProvidersCountry = ivProvidersCountry;
    this.ivProvidersFace = ivProvidersFace;
    this.ivProvidersName = ivProvidersName;
    this.rootLayout = rootLayout;
    this.matchTvState = matchTvState;
    this.tvMyCountry = tvMyCountry;
    this.tvMyName = tvMyName;
    this.tvProvidersCountry = tvProvidersCountry;
  }

  @Override
  @NonNull
  public Xx_MyConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out with id still set to that
    // view's id. For example, if iv_heart is absent, iv_connecting_heart is found, id becomes
    // R.id.iv_heart, and the exception names iv_heart without trying the remaining nine ids.
    missingId: {
      id = R.id.iv_connecting_heart;
      // The SVGAImageView comes from the SVGA player library. bind requires it to be present even
      // though the binding keeps no field for it.
      SVGAImageView ivConnectingHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectingHeart == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      Xx_MyImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_my_country;
      Xx_MyImageView ivMyCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCountry == null) {
        break missingId;
      }

      id = R.id.iv_my_face;
      RoundImageView ivMyFace = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFace == null) {
        break missingId;
      }

      id = R.id.iv_providers_country;
      Xx_MyImageView ivProvidersCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivProvidersCountry == null) {
        break missingId;
      }

      id = R.id.iv_providers_face;
      RoundImageView ivProvidersFace = ViewBindings.findChildViewById(rootView, id);
      if (ivProvidersFace == null) {
        break missingId;
      }

      id = R.id.iv_providers_name;
      Xx_MyTextView ivProvidersName = ViewBindings.findChildViewById(rootView, id);
      if (ivProvidersName == null) {
        break missingId;
      }

      // The root stands in for rootLayout without a lookup, so a root of another class throws
      // ClassCastException here.
      Xx_MyConstraintLayout rootLayout = (Xx_MyConstraintLayout) rootView;

      id = R.id.match_tv_state;
      Xx_MyTextView matchTvState = ViewBindings.findChildViewById(rootView, id);
      if (matchTvState == null) {
        break missingId;
      }

      id = R.id.tv_my_country;
      Xx_MyTextView tvMyCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCountry == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      Xx_MyTextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_providers_country;
      Xx_MyTextView tvProvidersCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvProvidersCountry == null) {
        break missingId;
      }

      // The root is passed twice: once for rootView and once in the rootLayout slot. The local
      // rootLayout variable holds the same object.
      return new LayoutMatchSuccessBinding((Xx_MyConstraintLayout) rootView, ivConnectingHeart,
          ivHeart, ivMyCountry, ivMyFace, ivProvidersCountry, ivProvidersFace, ivProvidersName,
          (Xx_MyConstraintLayout) rootView, matchTvState, tvMyCountry, tvMyName,
          tvProvidersCountry);
    }
    // id still holds the last id tried, so the message names the exact view that was not found
    // under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
