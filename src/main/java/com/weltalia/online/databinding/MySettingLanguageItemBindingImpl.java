/*
 * Builds the language row binding. mapBindings fills a three-slot array with the root frame and
 * two id-mapped text views, the root is kept as mboundView0, and the binding attaches itself to
 * the root. A dirty flag, read and written under synchronized(this), marks a pending rebind from
 * invalidateAll until executeBindings clears it.
 */
package com.weltalia.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;
import com.weltalia.online.view.sysui.Xx_MyFrameLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;
import com.weltalia.online.vm.LanguageSetViewModel;

public class MySettingLanguageItemBindingImpl extends MySettingLanguageItemBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is the root, and language_tv and select_language_tv take slots 1 and 2, which matches
     * the size of 3 passed to mapBindings.
     */
    @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.language_tv, 1);
        viewIdMap.put(R.id.select_language_tv, 2);
    }
    @NonNull public final Xx_MyFrameLayout mboundView0;

    public MySettingLanguageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public MySettingLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Xx_MyTextView) bindings[1]
            , (Xx_MyTextView) bindings[2]
            );
        this.mboundView0 = (Xx_MyFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value here makes hasPendingBindings return true until
                // executeBindings resets it to 0.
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
        // Only variable id 5 is accepted. setVariable(5, vm) casts vm to LanguageSetViewModel and
        // returns true, while setVariable(4, x) returns false. A non-null object of another type
        // under id 5 throws ClassCastException.
        if (5 == variableId) {
            setViewModel((LanguageSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expressions, so the view model is not kept.
    public void setViewModel(@Nullable LanguageSetViewModel viewModel) {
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
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
