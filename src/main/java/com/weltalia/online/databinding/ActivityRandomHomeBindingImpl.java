/*
 * Connects an inflated layout to ActivityRandomHomeBinding. Eleven view ids map to slots 1 to 11,
 * and mapBindings fills a twelve-slot array. The array constructor casts each slot, including an
 * SVGAImageView, into the superclass, then tags the root and requests a rebind. mDirtyFlags,
 * guarded by the instance lock, tracks whether executeBindings is still due.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;

public class ActivityRandomHomeBindingImpl extends ActivityRandomHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the indexes the casts below read; slot 0 stays for the root.
        sViewsWithIds.put(R.id.clt_un_match_view, 1);
        sViewsWithIds.put(R.id.match_tv_tips, 2);
        sViewsWithIds.put(R.id.iv_random_match, 3);
        sViewsWithIds.put(R.id.match_card_view, 4);
        sViewsWithIds.put(R.id.match_tv_card, 5);
        sViewsWithIds.put(R.id.iv_random_match_icon, 6);
        sViewsWithIds.put(R.id.tv_match_name, 7);
        sViewsWithIds.put(R.id.iv_video, 8);
        sViewsWithIds.put(R.id.my_self_head, 9);
        sViewsWithIds.put(R.id.fl_random_head_view, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout mboundView0;

    public ActivityRandomHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityRandomHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots: slot 1 comes first, slot 10
        // second and slot 11 third, and slot 8 is cast to SVGAImageView.
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyConstraintLayout) bindings[1]
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[10]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[11]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[3]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[4]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[5]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[2]
            , (com.pelriren.chat.view.RoundImageView) bindings[9]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[7]
            );
        // The root layout sits in slot 0 and has no id-table entry.
        this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Any nonzero value, including the all-ones initial one, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is taken and returns true; any other id returns false, and a wrong type under
        // id 3 throws ClassCastException.
        if (3 == variableId) {
            setViewModel((com.weltalia.online.vm.RandomFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weltalia.online.vm.RandomFViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
