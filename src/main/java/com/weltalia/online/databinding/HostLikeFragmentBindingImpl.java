/*
 * Connects the like-list layout, a list inside a refresh layout, to data binding; it declares no
 * variables and observes no fields. The constructor receives four slots from mapBindings, binds
 * any refresh header and footer and marks the binding dirty. executeBindings only resets
 * mDirtyFlags.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class HostLikeFragmentBindingImpl extends HostLikeFragmentBinding  {

    // Included layouts
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no binding tag, so this map puts it in slot 3.
        viewsWithIds.put(R.id.discover_like_rv, 3);
    }

    public HostLikeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public HostLikeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Header and footer slots may be null when mapBindings finds no view, so the bind runs
        // only for the ones that are present.
        if (bindings[1] != null) {
            CommonRefreshTopLayoutBinding.bind((View) bindings[1]);
        }
        if (bindings[2] != null) {
            CommonRefreshBottomLayoutBinding.bind((View) bindings[2]);
        }
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the flags are 0x1, replacing the all-ones start value;
                // hasPendingBindings stays true until executeBindings sets them to 0.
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
            // Every id is reported as set, and no variable fields exist to store a value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
