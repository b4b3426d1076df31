/*
 * Builds the concrete binding for this layout: the root-view constructor asks mapBindings to
 * collect six views, using sViewsWithIds to place each id at an array slot, and the array
 * constructor casts those slots into the parent's fields. A dirty-flag long tracks whether a
 * rebind is pending; invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it because no view takes a bound value.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class DialogRecommonBusyLayoutBindingImpl extends DialogRecommonBusyLayoutBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each id maps to its slot in the bindings array; for example iv_avatar goes to slot 5, which
    // the array constructor passes as avatarImage and the parent stores as iconView.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.rlt_msg_wrap, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_handler, 4);
    sViewsWithIds.put(R.id.iv_avatar, 5);
  }
  // views
  @NonNull
  public final com.weltalia.online.view.sysui.Xx_MyFrameLayout mboundView0;

  public DialogRecommonBusyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 for the root view plus the five ids registered at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogRecommonBusyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[5]
        , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[1]
        , (com.weltalia.online.view.sysui.Xx_MyRelativeLayout) bindings[2]
        , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[4]
        , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[3]
        );
    this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[0];
    // Clears the root view's tag before setRootTag registers this binding on root, then
    // invalidateAll queues the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the flag used for a full invalidation; any nonzero value makes
        // hasPendingBindings report true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only one accepted; its value is handed to setViewModel, and any other
    // id returns false.
    if (1 == variableId) {
      setViewModel((com.pelriren.chat.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pelriren.chat.base.BaseViewModel ViewModel) {
    // The layout binds nothing from the view model.
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
