/*
 * Builds the tab fragment binding from an inflated tree, starting with mapBindings filling a
 * fifteen-slot array. The second constructor casts the slots into the base constructor, binds an
 * included header layout through CommonRefreshTopLayoutBinding and attaches itself to the root.
 * mDirtyFlags, guarded by synchronized(this), records a pending rebind between invalidateAll and
 * executeBindings. No expressions are bound, so a rebind only clears it.
 */
package com.weltalia.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriren.chat.view.RoundImageView;
import com.lamour.call.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public class MyTabFragmentBindingImpl extends MyTabFragmentBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Id slots start at 2 because slot 0 is the SmartRefreshLayout root and slot 1 is left for the
     * included header, which has no entry here. For instance, R.id.tv_followers_number maps to
     * slot 11 and becomes followersText.
     */
    @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.view_room_bg, 2);
        viewIdMap.put(R.id.cl_user_info_bg, 3);
        viewIdMap.put(R.id.face_iv, 4);
        viewIdMap.put(R.id.iv_edit, 5);
        viewIdMap.put(R.id.name_ll, 6);
        viewIdMap.put(R.id.name_tv, 7);
        viewIdMap.put(R.id.iv_vip, 8);
        viewIdMap.put(R.id.rv_tag, 9);
        viewIdMap.put(R.id.fans_ll, 10);
        viewIdMap.put(R.id.tv_followers_number, 11);
        viewIdMap.put(R.id.follow_ll, 12);
        viewIdMap.put(R.id.tv_following_number, 13);
        viewIdMap.put(R.id.user_mine_rlv, 14);
    }

    public MyTabFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover indices 0 to 14, and the largest slot in viewIdMap is user_mine_rlv
        // at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    public MyTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameters. bindings[0], the root, is
        // passed in ninth place as refreshLayout, not first.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (RoundImageView) bindings[4]
            , (Xx_MyLinearLayout) bindings[10]
            , (Xx_MyLinearLayout) bindings[12]
            , (Xx_MyImageView) bindings[5]
            , (Xx_MyImageView) bindings[8]
            , (Xx_MyLinearLayout) bindings[6]
            , (Xx_MyTextView) bindings[7]
            , (SmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (Xx_MyTextView) bindings[11]
            , (Xx_MyTextView) bindings[13]
            , (RecyclerView) bindings[14]
            , (View) bindings[2]
            );
        // bind the included refresh header layout, if present
        if (bindings[1] != null) {
            CommonRefreshTopLayoutBinding.bind((View) bindings[1]);
        }
        // refreshLayout is the root view itself, so this clears the root's tag before setRootTag
        // attaches the binding to it.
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
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
