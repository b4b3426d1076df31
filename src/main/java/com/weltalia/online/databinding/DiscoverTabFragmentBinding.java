/*
 * Declares the view fields a data-binding subclass fills for this tab layout: a filter row, the
 * container frame, two filter images, a MagicIndicator tab strip, a label and a ViewPager2. The
 * constructor forwards component, root and local field count to ViewDataBinding and then keeps
 * seven of its eight view arguments; field names differ from parameter names, so the pairing is
 * fixed by position.
 */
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

public abstract class DiscoverTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Xx_MyLinearLayout filterLayout;

  @NonNull
  public final Xx_MyFrameLayout containerFrame;

  @NonNull
  public final Xx_MyImageView ivFilter;

  @NonNull
  public final Xx_MyImageView ivFilterValue;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Xx_MyTextView tvFilterKey;

  @NonNull
  public final ViewPager2 viewPager;

  public DiscoverTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Xx_MyLinearLayout filterLayout, Xx_MyFrameLayout containerFrame, Xx_MyImageView arrowImage,
      Xx_MyImageView regionImage, View statusView, MagicIndicator tabIndicator, Xx_MyTextView labelText,
      ViewPager2 discoverPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.containerFrame = containerFrame;
    // ivFilter is the arrowImage argument and ivFilterValue the regionImage argument, not the
    // other way round.
    this.ivFilter = arrowImage;
    this.ivFilterValue = regionImage;
    this.magicIndicator = tabIndicator;
    this.tvFilterKey = labelText;
    this.viewPager = discoverPager;
  }
}
