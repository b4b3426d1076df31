/*
 * Binds the title bar layout to the fields of CommonTitleBarLayoutBinding. mapBindings fills a
 * six-slot array from the id table, and the constructor casts those entries into the parent's
 * order and keeps the root at index 0 in its own field. The layout has no variables, so the one
 * dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class CommonTitleBarLayoutBindingImpl extends CommonTitleBarLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Five ids take indexes 1 to 5 and the root takes 0, giving the 6 passed to mapBindings.
        sViewsWithIds.put(R.id.common_header_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.common_header_title, 3);
        sViewsWithIds.put(R.id.common_header_subtitle, 4);
        sViewsWithIds.put(R.id.common_header_line, 5);
    }
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyRelativeLayout mboundView0;

    public CommonTitleBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CommonTitleBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the casts: bindings[1] (common_header_back) becomes backLayout,
        // bindings[5] (common_header_line) becomes headerLine, bindings[4] becomes tvSubtitle,
        // bindings[3] becomes tvTitle and bindings[2] (iv_back) becomes ivBack.
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyRelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[4]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[3]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[2]
            );
        // The root has no field in the parent, so it is kept here as mboundView0 before its layout
        // tag is cleared.
        this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for "rebind everything"; no other bits are used.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
