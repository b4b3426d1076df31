/*
 * Builds the concrete binding for a layout with an included title bar: mapBindings uses sIncludes
 * to create a child binding at slot 4 and sViewsWithIds to place the recycler view, and the array
 * constructor casts the slots into fields. Invalidation, pending checks, execution and the
 * lifecycle owner are all passed on to titleBarBinding. A change reported by the child sets dirty
 * bit 0x1, and a full invalidation sets 0x2.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFansBindingImpl extends FragmentFansBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Capacity 6 matches the bindings array; the include named common_title_bar_layout under root
    // slot 0 is placed at slot 4, so bindings[4] holds a CommonTitleBarLayoutBinding instead of a
    // view.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {4},
            new int[] {com.lamour.call.R.layout.common_title_bar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lamour.call.R.id.fans_rlv, 5);
  }
  // views
  @NonNull
  public final com.weltalia.online.view.sysui.Xx_MyFrameLayout mboundView0;

  public FragmentFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for titleBarBinding, which onFieldChange
    // routes to onChangeTitleBarBinding.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.weltalia.online.databinding.CommonTitleBarLayoutBinding) bindings[4]
        );
    this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Bind the included refresh header and footer layouts.
    if (bindings[2] != null) {
      CommonRefreshTopLayoutBinding.bind((View) bindings[2]);
    }
    if (bindings[3] != null) {
      CommonRefreshBottomLayoutBinding.bind((View) bindings[3]);
    }
    this.refreshLayout.setTag(null);
    // Registers titleBarBinding as a child of this binding so that its rebinds are driven through
    // this one.
    setContainedBinding(this.titleBarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titleBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBarBinding((com.weltalia.online.databinding.CommonTitleBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleBarBinding(com.weltalia.online.databinding.CommonTitleBarLayoutBinding TitleBarBinding, int fieldId) {
    // Field id 0 stands for a change to the whole child binding; it sets bit 0x1 and returns true
    // so the base class schedules a rebind, while other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's own pending bindings after this binding's flags are cleared.
    executeBindingsOn(titleBarBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }
}
