/*
 * Maps a four-slot view tree from an inflated layout: slot 0 is the Xx_MyConstraintLayout root,
 * kept as mboundView0, and slots 1 to 3 hold the id views passed to the LaunchActivityBinding
 * constructor. With no variables or observed fields, the only state is a dirty flag that is set at
 * construction and cleared by executeBindings.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class LaunchActivityBindingImpl extends LaunchActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 3 of the mapBindings array because slot 0 is reserved for the
        // tagged root.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.tv_flag, 3);
    }
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyConstraintLayout mboundView0;

    public LaunchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LaunchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.app_name) becomes tvAppName and slot 1 (R.id.iv_logo) becomes ivAppLogo
        // through the base constructor.
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[2]
            , (com.pelriren.chat.view.RoundImageView) bindings[1]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[3]
            );
        this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root, before the root is
        // tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
