/*
 * Binds the outgoing call invite layout to the typed fields of CallInviteActivityBinding.
 * mapBindings walks the root view and places each view whose id is in the static table at its
 * index, and the three-argument constructor casts those entries into the parent's parameter order.
 * The layout has no variables, so the dirty flag holds one bit that invalidateAll sets,
 * hasPendingBindings reports and executeBindings clears.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class CallInviteActivityBindingImpl extends CallInviteActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill indexes 1 to 11 with 0 kept for the root, which is why mapBindings is given 12.
        sViewsWithIds.put(R.id.exo_player_view, 1);
        sViewsWithIds.put(R.id.iv_face, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_count_down_time, 4);
        sViewsWithIds.put(R.id.country_iv, 5);
        sViewsWithIds.put(R.id.tv_provider_name, 6);
        sViewsWithIds.put(R.id.llt_call_cancel_warp, 7);
        sViewsWithIds.put(R.id.iv_cancel_call, 8);
        sViewsWithIds.put(R.id.iv_hang_up, 9);
        sViewsWithIds.put(R.id.svga_waiting_love, 10);
        sViewsWithIds.put(R.id.tv_waiting_msg, 11);
    }

    public CallInviteActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CallInviteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, bindings[5] (country_iv) becomes
        // labelImage, bindings[8] (iv_cancel_call) becomes cancelButton, and bindings[4]
        // (tv_count_down_time) becomes statusContainer, while bindings[9] and bindings[7] are
        // passed in but not kept as fields.
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyConstraintLayout) bindings[0]
            , (com.pelriren.chat.view.RoundImageView) bindings[5]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[8]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[2]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[9]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[4]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[3]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[6]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[11]
            );
        // Clears the layout tag read during mapping, and setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this layout uses.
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
            // No views are bound here, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
