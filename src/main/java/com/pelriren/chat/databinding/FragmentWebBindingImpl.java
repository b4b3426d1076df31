package com.pelriren.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelriren.chat.R;
import com.pelriren.chat.jsbridge.VWebView;
import com.pelriren.chat.manager.jsweb.WebLoadingView;

/**
 * Binds fragment_web: no variables, views found by id.
 */
public class FragmentWebBindingImpl extends FragmentWebBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.status_view, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (WebLoadingView) bindings[2],
                (VWebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
