package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weltalia.online.view.sysui.Xx_MyFrameLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for the discover tab. It holds the views the fragment reaches directly, and
 * each is assigned once in the constructor.
 */
public abstract class DiscoverTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Xx_MyLinearLayout filterLayout;

  @NonNull
  public final Xx_MyFrameLayout containerFrame;

  @NonNull
  public final Xx_MyImageView arrowImage;

  @NonNull
  public final Xx_MyImageView regionImage;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final Xx_MyTextView labelText;

  @NonNull
  public final ViewPager2 discoverPager;

  public DiscoverTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Xx_MyLinearLayout filterLayout, Xx_MyFrameLayout containerFrame, Xx_MyImageView arrowImage,
      Xx_MyImageView regionImage, View statusView, MagicIndicator tabIndicator, Xx_MyTextView labelText,
      ViewPager2 discoverPager) {
    // The Impl's casts must keep to this parameter order. arrowImage and regionImage share a type,
    // so swapping them would compile and bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.containerFrame = containerFrame;
    this.arrowImage = arrowImage;
    this.regionImage = regionImage;
    this.tabIndicator = tabIndicator;
    this.labelText = labelText;
    this.discoverPager = discoverPager;
  }
}
