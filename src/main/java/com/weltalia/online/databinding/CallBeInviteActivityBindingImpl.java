/*
 * Binds the incoming-call invite screen layout to typed view fields. The static id table tells
 * mapBindings which index of the bindings array each tagged view lands in, and the three-argument
 * constructor casts those entries into the argument order of the parent constructor. The layout
 * declares no variables, so mDirtyFlags carries a single "rebind everything" bit: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class CallBeInviteActivityBindingImpl extends CallBeInviteActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 0 belongs to the root view, so the tagged ids take slots 1 to 7; the 8 passed to
        // mapBindings is those seven plus the root.
        sViewsWithIds.put(R.id.exo_player_view, 1);
        sViewsWithIds.put(R.id.iv_face, 2);
        sViewsWithIds.put(R.id.iv_region, 3);
        sViewsWithIds.put(R.id.tv_provider_name, 4);
        sViewsWithIds.put(R.id.view_accept, 5);
        sViewsWithIds.put(R.id.free_iv, 6);
        sViewsWithIds.put(R.id.btn_decline, 7);
    }

    public CallBeInviteActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CallBeInviteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not index order: the decline button at
        // index 7 comes first and the root at index 0 second, so a wrong index shows up as a
        // ClassCastException at runtime.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.weltalia.online.view.sysui.Xx_MyConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[6]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[2]
            , (com.pelriren.chat.view.RoundImageView) bindings[3]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[4]
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[5]
            );
        // Clearing the tag removes the layout tag that mapBindings read, and setRootTag then
        // attaches this binding to the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single 0x1 bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written under this object's lock, here and in
        // hasPendingBindings and executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is all a rebind does, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
