/*
 * Concrete binding for the empty-message layout. The public constructor maps the inflated tree
 * into an array, and the array constructor passes slots 1 to 3 to the base class and keeps slot 0
 * as the root container. It then marks the binding dirty; with no variables or observed fields,
 * executeBindings only clears that flag.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;

public class LayoutEmptyMsgBindingImpl extends LayoutEmptyMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_personal, 3);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyConstraintLayout mboundView0;

    public LayoutEmptyMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the root slot plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutEmptyMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[1]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[2]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[3]
            );
        this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyConstraintLayout) bindings[0];
        // Clearing the root's mapping tag and then calling setRootTag makes the root carry this
        // binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Once super returns, the field initializer has already set mDirtyFlags to all ones.
        // invalidateAll narrows the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending. After executeBindings zeroes the flag,
            // this returns false until invalidateAll runs again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
