/*
 * Base holder for the main screen. It forwards the binding component, root and observed-field
 * count to ViewDataBinding, then keeps the content ViewPager2, the CircularProgressBar and the tab
 * RecyclerView it is given, under the names viewPager, loadingView and tabRecyclerView.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CircularProgressBar loadingView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 contentViewPager, CircularProgressBar progressBar, RecyclerView tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = contentViewPager;
    this.loadingView = progressBar;
    this.tabRecyclerView = tabView;
  }
}
