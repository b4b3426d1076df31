/*
 * Builds the message root binding from an inflated view tree and tracks whether a rebind is
 * pending. The first constructor has mapBindings collect the root and eight id-mapped views into a
 * nine-slot array. The second constructor casts those slots into the base constructor.
 * mDirtyFlags, guarded by synchronized(this), is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings. The layout binds no expressions, so a rebind only clears the
 * flags.
 */
package com.weltalia.online.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lamour.call.R;
import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MsgRootFragmentBindingImpl extends MsgRootFragmentBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is kept for the root. For
     * example, R.id.iv_call_log goes to slot 2, which the constructor casts to Xx_MyImageView and
     * stores as callLogImage.
     */
    @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.msg_all_magic_indicator, 1);
        viewIdMap.put(R.id.iv_call_log, 2);
        viewIdMap.put(R.id.un_notify_warp, 3);
        viewIdMap.put(R.id.iv_notify_close, 4);
        viewIdMap.put(R.id.tv_notify_tips, 5);
        viewIdMap.put(R.id.tv_notify_desc, 6);
        viewIdMap.put(R.id.btn_go_setting, 7);
        viewIdMap.put(R.id.msg_all_view_pager, 8);
    }

    public MsgRootFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must be at least one more than the largest slot in viewIdMap, here 8 for
        // msg_all_view_pager, with slot 0 taken by the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public MsgRootFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor's parameters, not slot order: bindings[7]
        // comes first as the Button and bindings[0], the root, comes second as linearLayout.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Xx_MyLinearLayout) bindings[0]
            , (Xx_MyImageView) bindings[2]
            , (Xx_MyImageView) bindings[4]
            , (MagicIndicator) bindings[1]
            , (ViewPager2) bindings[8]
            , (Xx_MyTextView) bindings[6]
            , (Xx_MyTextView) bindings[5]
            , (Xx_MyConstraintLayout) bindings[3]
            );
        this.linearLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It replaces that
        // value with 0x1 and asks for a first rebind.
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
