/*
 * Declares the views a data-binding subclass supplies for this layout: a RecyclerView, a
 * SmartRefreshLayout and a nested CommonTitleBarLayoutBinding from an included title bar. The
 * constructor hands component, root and local field count to ViewDataBinding and keeps the three
 * arguments, the recycler coming from followRecyclerView, in public final fields.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBarLayoutBinding titleBarBinding;

  public FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView followRecyclerView, SmartRefreshLayout refreshLayout,
      CommonTitleBarLayoutBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = followRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBarBinding = titleBarBinding;
  }
}
