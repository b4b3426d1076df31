/*
 * Locates the root and seven id-bearing views in an eight-slot array and hands them to the
 * LayoutChatHeaderBinding constructor in its parameter order. The binding keeps no variables and
 * watches no fields. Construction marks it dirty and schedules a rebind, and executeBindings only
 * clears that mark, leaving every view as inflated.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class LayoutChatHeaderBindingImpl extends LayoutChatHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 follow these ids; slot 0 is the root layout, which mapBindings places by
        // its tag.
        sViewsWithIds.put(R.id.face_iv, 1);
        sViewsWithIds.put(R.id.llt_online_status, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_region, 4);
        sViewsWithIds.put(R.id.iv_region, 5);
        sViewsWithIds.put(R.id.tv_region, 6);
        sViewsWithIds.put(R.id.rv_gallery, 7);
    }

    public LayoutChatHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutChatHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so the slots map as: 0 root, 1 face image, 5
        // region image, 4 ll_region, 2 online status, 7 gallery list, 3 name text, 6 region text.
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyConstraintLayout) bindings[0]
            , (com.pelriren.chat.view.RoundImageView) bindings[1]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[5]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[4]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[3]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[6]
            );
        this.layoutHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; the single bit 0x1 stands for the whole
                // binding, since there are no variables to track separately.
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
