/*
 * Supplies the concrete binding: mapBindings collects seven views into an array, placing each id
 * at the slot given in sViewsWithIds, and the array constructor casts those slots into the
 * parent's fields and keeps slot 0 as the root Xx_MyConstraintLayout. A dirty-flag long marks a
 * pending rebind, and executeBindings just clears it since no view takes a bound value.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class FragmentBindLoginBindingImpl extends FragmentBindLoginBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Trace for one view: bind_iv_back maps to slot 2, the array constructor passes bindings[2] as
    // the first view argument, and the parent stores it as tvPhoneLogin.
    sViewsWithIds.put(R.id.bind_iv_bg_anime, 1);
    sViewsWithIds.put(R.id.bind_iv_back, 2);
    sViewsWithIds.put(R.id.bind_tv_app_name, 3);
    sViewsWithIds.put(R.id.bind_iv_logo, 4);
    sViewsWithIds.put(R.id.bind_llt_google_login, 5);
    sViewsWithIds.put(R.id.bind_llt_facebook_login, 6);
  }
  // views
  @NonNull
  public final com.weltalia.online.view.sysui.Xx_MyConstraintLayout mboundView0;

  public FragmentBindLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six ids registered at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentBindLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[2]
        , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[1]
        , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[4]
        , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[6]
        , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[5]
        , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[3]
        );
    this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyConstraintLayout) bindings[0];
    // Clears the root view's tag before setRootTag registers this binding on root, then
    // invalidateAll queues the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag here; hasPendingBindings returns true while it is set.
        mDirtyFlags = 0x1L;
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
    return variableSet;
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
