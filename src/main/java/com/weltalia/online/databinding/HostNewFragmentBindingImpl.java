/*
 * Builds the binding from a four-slot view array: slot 0 becomes refreshLayout, slot 3 becomes
 * recyclerView, and slots 1 and 2, when present, go to the header and footer binding classes. It
 * declares no variables, so it keeps only a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class HostNewFragmentBindingImpl extends HostNewFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the RecyclerView is found by id, at slot 3; slots 1 and 2 have no id entry and
        // sIncludes is null, so only layout tags can fill them.
        sViewsWithIds.put(R.id.rv_discover_new_host, 3);
    }

    public HostNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HostNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // bind the included refresh header and footer layouts
        if (bindings[1] != null) {
            // A null slot means the tag was absent, and the bind call is then skipped.
            com.weltalia.online.databinding.CommonRefreshTopLayoutBinding.bind((android.view.View) bindings[1]);
        }
        if (bindings[2] != null) {
            com.weltalia.online.databinding.CommonRefreshBottomLayoutBinding.bind((android.view.View) bindings[2]);
        }
        this.refreshLayout.setTag(null);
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
            // Clearing the flag is all that happens here; no view is written, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
