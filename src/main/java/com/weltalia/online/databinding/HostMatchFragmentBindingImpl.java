/*
 * Finds the root and six id-bearing views of an inflated layout and passes them, cast to their
 * widget types, to the HostMatchFragmentBinding base fields. The binding declares no variables and
 * watches no fields, so its only state is a dirty flag. Construction sets that flag and schedules
 * a rebind, and executeBindings later clears it without touching any view.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class HostMatchFragmentBindingImpl extends HostMatchFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot in the array that mapBindings returns; slot 0 is the root layout,
        // found by its tag, so these ids take slots 1 to 6.
        sViewsWithIds.put(R.id.front_camera, 1);
        sViewsWithIds.put(R.id.iv_top_image, 2);
        sViewsWithIds.put(R.id.tv_vip_status, 3);
        sViewsWithIds.put(R.id.tv_diamond_balance, 4);
        sViewsWithIds.put(R.id.random_host_img, 5);
        sViewsWithIds.put(R.id.iv_user_face, 6);
    }

    public HostMatchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root plus the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HostMatchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.TextureView) bindings[1]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[2]
            , (com.pelriren.chat.view.RoundImageView) bindings[6]
            , (com.weltalia.online.view.sysui.Xx_MyConstraintLayout) bindings[0]
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[5]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[4]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[3]
            );
        this.constraintLayout.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view later.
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
    /**
     * Starts with all bits set; the constructor's call to invalidateAll then replaces it with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
