/*
 * Connects the settings layout to data binding. The constructor takes the views that mapBindings
 * found, registers the included title bar as a child binding and marks everything dirty.
 * mDirtyFlags is set by invalidateAll, ORed by onChangeSttTitleBar and cleared by executeBindings,
 * each under the lock on this. setVariable accepts a view model under id 6 and passes it on to
 * setViewModel.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lamour.call.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    // Included layouts
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the included title bar and 2 is the list
        // found by id.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
            new String[] {"common_title_bar_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_bar_layout});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.setting_rlv, 2);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyLinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields; only field 0, the title bar, is handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.weltalia.online.databinding.CommonTitleBarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones start value becomes 0x4 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        // requestRebind schedules a later executeBindings pass, which also runs the title bar
        // after its own invalidateAll.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 6 returns false, which tells the caller this binding has no such
        // variable.
        if (6 == variableId) {
            setViewModel((com.weltalia.online.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weltalia.online.vm.SettingViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSttTitleBar((com.weltalia.online.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSttTitleBar(com.weltalia.online.databinding.CommonTitleBarLayoutBinding SttTitleBar, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a title-bar change turns 0x4 into 0x5. Any nonzero value keeps
                    // hasPendingBindings true until executeBindings zeroes it.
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
        // Flags are cleared before the child runs, so a change that arrives during the pass sets
        // its bit again for the next pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
