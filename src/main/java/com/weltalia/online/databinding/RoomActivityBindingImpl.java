/*
 * Binds the room screen layout to typed view references and tracks whether a rebind is pending. A
 * static table gives 26 layout view ids the array slots 1 through 26. The first constructor has
 * mapBindings walk the inflated tree into a 27-slot array, and the second casts each slot into the
 * parent constructor by position, keeping slot 0 as the field root. mDirtyFlags is the only
 * mutable state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without writing any view. The class stores no variables and registers zero observable fields.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class RoomActivityBindingImpl extends RoomActivityBinding {

    /**
     * No included layouts are merged, so only the ids in the table below, plus the root, get
     * slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array. Every index must be
        // unique and less than the 27 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.big_video_view_container, 1);
        sViewsWithIds.put(R.id.llt_small_video_wrap, 2);
        sViewsWithIds.put(R.id.small_video_view_container, 3);
        sViewsWithIds.put(R.id.call_record_times, 4);
        sViewsWithIds.put(R.id.circular_progress_bar, 5);
        sViewsWithIds.put(R.id.user_face_iv, 6);
        sViewsWithIds.put(R.id.user_nick_tv, 7);
        sViewsWithIds.put(R.id.follow_tv, 8);
        sViewsWithIds.put(R.id.rv_tag, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.ll_msg_view, 11);
        sViewsWithIds.put(R.id.rv_room_msg, 12);
        sViewsWithIds.put(R.id.ll_msg_area_view, 13);
        sViewsWithIds.put(R.id.gift_tv, 14);
        sViewsWithIds.put(R.id.ll_msg_input_view, 15);
        sViewsWithIds.put(R.id.et_msg, 16);
        sViewsWithIds.put(R.id.translation_btn, 17);
        sViewsWithIds.put(R.id.tv_msg_send, 18);
        sViewsWithIds.put(R.id.view_keyboard, 19);
        sViewsWithIds.put(R.id.svga_image, 20);
        sViewsWithIds.put(R.id.sale_video_tips_view, 21);
        sViewsWithIds.put(R.id.llt_leave_room, 22);
        sViewsWithIds.put(R.id.iv_leave_room_end, 23);
        sViewsWithIds.put(R.id.svg_leave_room, 24);
        sViewsWithIds.put(R.id.tv_leave_room, 25);
        sViewsWithIds.put(R.id.room_root_web_view, 26);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout root;

    /**
     * Inflation entry point. 27 is the root's slot 0 plus the 26 ids in sViewsWithIds, and the
     * filled array goes straight to the second constructor.
     */
    public RoomActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] cast must match both the view found at the id mapped to n and the parent
     * parameter at that position. For example, bindings[4] comes from call_record_times and must
     * be a Chronometer, otherwise the cast throws ClassCastException. The local field count passed
     * to super is 0.
     */
    public RoomActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyRelativeLayout) bindings[1]
            , (android.widget.Chronometer) bindings[4]
            , (com.weltalia.online.view.Xx_CircularProgressBar) bindings[5]
            , (com.weltalia.online.view.sysui.Xx_MyEditText) bindings[16]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[8]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[14]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[10]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[23]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[13]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[15]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[11]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[22]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[2]
            , (com.weltalia.online.core.chat.view.Xx_RoomWebView) bindings[26]
            , (com.weltalia.online.core.chat.ui.Xx_MsgRoomRlv) bindings[12]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[9]
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[21]
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[17]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[25]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[18]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[6]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[7]
            , (android.view.View) bindings[19]
            );
        // Slot 0 has no entry in sViewsWithIds; it holds the layout root, stored in the field
        // root.
        this.root = (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[0];
        // Mapping is finished at this point, so the tag on the root view is cleared.
        this.root.setTag(null);
        // Here root is the constructor's View parameter, which shadows the field of the same name,
        // so the binding is attached to the passed-in view.
        setRootTag(root);
        // Instance field initializers run after super returns, so mDirtyFlags is all ones here.
        // This call replaces that value with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same instance lock guards the flag in hasPendingBindings and executeBindings, so
        // each of them sees one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        // The rebind is requested outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The flag is all ones before the constructor
            // calls invalidateAll, 1 after invalidateAll, and 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId but keeps nothing, so no later binding step reads the
        // value passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because zero local fields were registered to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        // Binding consists only of clearing the flag. No view is written, and hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
