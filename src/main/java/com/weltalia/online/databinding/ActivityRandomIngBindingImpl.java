/*
 * Connects an inflated layout to ActivityRandomIngBinding. Thirteen ids map to slots 1 to 13,
 * mapBindings fills a fourteen-slot array, and the array constructor casts the views and binds the
 * included layout in slot 1. It then clears the root's tag, records this binding on it and
 * requests a rebind. mDirtyFlags, guarded by the instance lock, tracks whether executeBindings is
 * still due.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;

public class ActivityRandomIngBindingImpl extends ActivityRandomIngBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the included layout, which becomes a LayoutMatchSuccessBinding instead of a
        // plain cast view.
        sViewsWithIds.put(R.id.rl_match_success_view, 1);
        sViewsWithIds.put(R.id.match_top_matching_view, 2);
        sViewsWithIds.put(R.id.flt_animate_face, 3);
        sViewsWithIds.put(R.id.wave_lt, 4);
        sViewsWithIds.put(R.id.face_iv, 5);
        sViewsWithIds.put(R.id.fl_random_head_view, 6);
        sViewsWithIds.put(R.id.tv_match_status, 7);
        sViewsWithIds.put(R.id.match_queue_ll, 8);
        sViewsWithIds.put(R.id.match_queue_index_tv, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.balance_ll, 11);
        sViewsWithIds.put(R.id.diamond_balance_tv, 12);
        sViewsWithIds.put(R.id.match_iv_matching_heart, 13);
    }

    public ActivityRandomIngBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root at slot 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityRandomIngBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 11 is first, slot 12 second, slot 1 is
        // wrapped by bind only when non-null, and slot 0, the root, becomes rootFrame.
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[11]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[12]
            , (com.pelriren.chat.view.RoundImageView) bindings[5]
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[6]
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[3]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[10]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[13]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[9]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[8]
            , (com.weltalia.online.view.sysui.Xx_MyConstraintLayout) bindings[2]
            , bindings[1] != null ? LayoutMatchSuccessBinding.bind((android.view.View) bindings[1]) : null
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[0]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        // There is no separate root field here, so the tag is cleared through rootFrame, which
        // holds slot 0.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; the flags stay nonzero until
                // executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted and returns true; other ids return false, and a wrong type under
        // id 4 throws ClassCastException.
        if (4 == variableId) {
            setViewModel((com.weltalia.online.vm.RandomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weltalia.online.vm.RandomViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zero flags make hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
