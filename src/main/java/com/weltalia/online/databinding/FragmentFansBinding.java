/*
 * Declares the views a data-binding subclass supplies for this layout: a RecyclerView, a
 * SmartRefreshLayout, and a nested CommonTitleBarLayoutBinding for an included title bar. The
 * constructor forwards component, root and local field count to ViewDataBinding and stores the
 * three arguments in public final fields.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBarLayoutBinding titleBarBinding;

  public FragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fansRecyclerView, SmartRefreshLayout refreshLayout,
      CommonTitleBarLayoutBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = fansRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBarBinding = titleBarBinding;
  }
}
