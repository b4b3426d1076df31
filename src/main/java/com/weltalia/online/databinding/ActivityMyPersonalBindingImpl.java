/*
 * Connects an inflated layout to ActivityMyPersonalBinding. A static table sends fourteen view ids
 * to slots 1 to 14, and mapBindings fills a fifteen-slot array from the view tree. The array
 * constructor then casts each slot into the superclass, tags the root and asks for a first rebind.
 * mDirtyFlags, touched only under the instance lock, drives hasPendingBindings and is cleared by
 * executeBindings.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;

public class ActivityMyPersonalBindingImpl extends ActivityMyPersonalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the index the array constructor reads the view from. Adding a view
        // needs a new slot here, a larger size in mapBindings and a matching cast below.
        sViewsWithIds.put(R.id.iv_person_cover, 1);
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.iv_person_avatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.rv_tag, 6);
        sViewsWithIds.put(R.id.tv_video_label, 7);
        sViewsWithIds.put(R.id.rv_video_list, 8);
        sViewsWithIds.put(R.id.tv_album_label, 9);
        sViewsWithIds.put(R.id.rv_album, 10);
        sViewsWithIds.put(R.id.view_no_data, 11);
        sViewsWithIds.put(R.id.user_iv_back, 12);
        sViewsWithIds.put(R.id.toolbar_title_tv, 13);
        sViewsWithIds.put(R.id.user_iv_edit, 14);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout mboundView0;

    public ActivityMyPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root at slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityMyPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of table order to fit the superclass parameters. For example, slot 2
        // (the cardview id) is the first argument and slot 1 (the cover id) is the third.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[3]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[13]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[9]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[5]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[4]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[7]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[12]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[14]
            , (com.weltalia.online.view.Xx_EmptyDataView) bindings[11]
            );
        // Slot 0 is the root layout, which has no entry in the id table.
        this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the root so this binding can later be found from the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer; either way the flags
                // stay nonzero until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Accepts only id 7: setVariable(7, null) returns true, while setVariable(3, x) returns
        // false.
        if (7 == variableId) {
            setViewModel((com.weltalia.online.core.host_user.Xx_HostUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weltalia.online.core.host_user.Xx_HostUserViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the 0 passed to super), so no observed change is
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zero flags make hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
