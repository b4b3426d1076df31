/*
 * Connects a follow-list layout to data binding. The constructor takes the views that mapBindings
 * found, binds the included title bar and any refresh header and footer, then marks the whole
 * binding dirty. The only state is mDirtyFlags: invalidateAll sets it, onChangeSttTitleBar ORs a
 * bit into it, and executeBindings clears it, each under the lock on this. When executeBindings
 * runs, its only work is running the title bar's own pending bindings.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lamour.call.R;

public class FragmentFollowBindingImpl extends FragmentFollowBinding  {

    // Included layouts
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // There are six slots, indices 0 to 5, and slot 4 receives the title bar binding created
        // from its included layout.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
            new String[] {"common_title_bar_layout"},
            new int[] {4},
            new int[] {R.layout.common_title_bar_layout});
        viewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no binding tag, so this map is how mapBindings places it in slot
        // 5.
        viewsWithIds.put(R.id.follow_rlv, 5);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout mboundView0;

    public FragmentFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.weltalia.online.databinding.CommonTitleBarLayoutBinding) bindings[4]
            );
        this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings leaves a slot null when it finds no matching view, so the header bind runs
        // only when the view exists; its result is not kept.
        if (bindings[2] != null) {
            CommonRefreshTopLayoutBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            CommonRefreshBottomLayoutBinding.bind((View) bindings[3]);
        }
        this.refreshLayout.setTag(null);
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value with the invalidateAll bit, 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        // The title bar is invalidated as well, and requestRebind schedules a later
        // executeBindings pass that covers both.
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
        // Reports every variable id as set without storing anything, because no variable fields
        // exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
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
                    // Example: flags are 0x2 after invalidateAll, and a title-bar change makes
                    // them 0x3; hasPendingBindings then returns true until executeBindings resets
                    // them to 0.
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
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
