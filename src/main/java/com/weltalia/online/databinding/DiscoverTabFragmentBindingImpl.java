/*
 * Supplies the concrete binding: mapBindings fills an eight-slot array from sViewsWithIds, the
 * array constructor casts each slot into the parent's fields, and a dirty-flag long records
 * whether a rebind is pending. No view takes a bound value, so executeBindings only clears that
 * flag.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class DiscoverTabFragmentBindingImpl extends DiscoverTabFragmentBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot numbers follow the constructor's casts: status_view at 1 becomes the plain View
    // argument, tabRootCardTitle at 2 the MagicIndicator, and vp_discover_root at 7 the
    // ViewPager2.
    sViewsWithIds.put(R.id.status_view, 1);
    sViewsWithIds.put(R.id.tabRootCardTitle, 2);
    sViewsWithIds.put(R.id.discover_llt_filter, 3);
    sViewsWithIds.put(R.id.tv_label, 4);
    sViewsWithIds.put(R.id.iv_region, 5);
    sViewsWithIds.put(R.id.iv_arrow, 6);
    sViewsWithIds.put(R.id.vp_discover_root, 7);
  }

  public DiscoverTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public DiscoverTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[3]
        , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[0]
        , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[6]
        , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[5]
        , (android.view.View) bindings[1]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
    // Slot 0 is the root, which here is containerFrame itself, so its tag is cleared through that
    // field rather than a separate root field.
    this.containerFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses; any nonzero value keeps hasPendingBindings
        // true until executeBindings runs.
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
    // Every variable id is reported as set, although nothing is stored.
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
