/*
 * Binds the personal profile layout to UserPersonalActivityBinding's view fields and tracks one
 * pending-rebind flag. The static table assigns 22 view ids to slots 1 through 22. The first
 * constructor has mapBindings fill a 23-slot array, and the second casts each slot into the parent
 * constructor by position and keeps slot 0 as root3. invalidateAll sets mDirtyFlags,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock, and no
 * view is written during binding.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class UserPersonalActivityBindingImpl extends UserPersonalActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, only ids in the table below, plus the root, get slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order listed here, while the super call uses a different order. For
        // example, call_view is slot 18 but is the first view argument.
        sViewsWithIds.put(R.id.media_banner, 1);
        sViewsWithIds.put(R.id.tool_bar_title, 2);
        sViewsWithIds.put(R.id.user_tv_top_back, 3);
        sViewsWithIds.put(R.id.user_tv_top_more, 4);
        sViewsWithIds.put(R.id.ll_host_user_info, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.iv_line_status, 7);
        sViewsWithIds.put(R.id.iv_host_follow, 8);
        sViewsWithIds.put(R.id.rv_tag, 9);
        sViewsWithIds.put(R.id.tv_user_id, 10);
        sViewsWithIds.put(R.id.rv_banner_indicator, 11);
        sViewsWithIds.put(R.id.tv_desc_label, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.tv_personal_label, 14);
        sViewsWithIds.put(R.id.rv_personal_tag, 15);
        sViewsWithIds.put(R.id.ll_bottom_btn, 16);
        sViewsWithIds.put(R.id.ll_message_btn, 17);
        sViewsWithIds.put(R.id.call_view, 18);
        sViewsWithIds.put(R.id.iv_call_video, 19);
        sViewsWithIds.put(R.id.tv_video_call, 20);
        sViewsWithIds.put(R.id.flt_price_wrap, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root3;

    public UserPersonalActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root's slot 0 plus the 22 table entries. An id added to the table needs this
        // count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public UserPersonalActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot's id and the parent parameter at that
        // position. Trace tv_nickname: it is slot 6, passed as the sixteenth view argument
        // tvNickname, and stored as tvHostName. A type mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyConstraintLayout) bindings[18]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[21]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[19]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[8]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[7]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[16]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[5]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[17]
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[13]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[12]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[6]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[14]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[22]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[10]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[20]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[3]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[4]
            );
        // Slot 0 has no table entry. The root is typed as androidx ConstraintLayout here rather
        // than as an Xx_ layout type.
        this.root3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root3.setTag(null);
        // setRootTag receives the constructor's View parameter root, which shadows nothing here,
        // after root3's tag has been cleared.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing that with 1
        // and requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
        // Any variableId is reported as set, and nothing is stored.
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
            // Clearing to 0 is all binding does. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
