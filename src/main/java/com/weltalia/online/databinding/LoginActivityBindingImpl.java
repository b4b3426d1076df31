/*
 * Concrete binding for the login screen. The public constructor has mapBindings gather the root
 * and nineteen id-marked views into a twenty-slot array, and the array constructor casts each slot
 * to its view type and passes it to the base class. Slot 0 is kept as the root container, and the
 * binding is then marked dirty. With no variables or observed fields, a binding pass only clears
 * the dirty flag.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;

public class LoginActivityBindingImpl extends LoginActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llt_app_info, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.llt_visitor_login, 4);
        sViewsWithIds.put(R.id.tv_last_login_visitor, 5);
        sViewsWithIds.put(R.id.llt_tip, 6);
        sViewsWithIds.put(R.id.ll_login, 7);
        sViewsWithIds.put(R.id.llt_google_login, 8);
        sViewsWithIds.put(R.id.iv_icon_google, 9);
        sViewsWithIds.put(R.id.tv_last_login_google, 10);
        sViewsWithIds.put(R.id.llt_facebook_login, 11);
        sViewsWithIds.put(R.id.iv_icon_facebook, 12);
        sViewsWithIds.put(R.id.tv_last_login_facebook, 13);
        sViewsWithIds.put(R.id.llt_account_login, 14);
        sViewsWithIds.put(R.id.iv_icon_account, 15);
        sViewsWithIds.put(R.id.tv_last_login_account, 16);
        sViewsWithIds.put(R.id.fl_agreement_switch, 17);
        sViewsWithIds.put(R.id.agreement_switch, 18);
        sViewsWithIds.put(R.id.tv_agreement, 19);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyConstraintLayout mboundView0;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 is root slot 0 plus the nineteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of index order to match the base constructor's parameter order: 18,
        // 17, 15, 12, 9, 2, 7, 14, 1, 11, 8, 6, 4, 19, 3, 16, 13, 10, 5. Slot 7 is cast to a plain
        // LinearLayout; a view of another class throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[18]
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[17]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[15]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[12]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[9]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[14]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[1]
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[11]
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[8]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[6]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[4]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[19]
            , (com.weltalia.online.view.Xx_GradientTextView) bindings[3]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[16]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[13]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[10]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[5]
            );
        // Slot 0 is the root, cast to a constraint layout. Its mapping tag is cleared before
        // setRootTag links the root to this binding.
        this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer's all-ones flag is replaced by 1 here, and requestRebind schedules the
        // single binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes to the flag are guarded by the binding's own monitor, so threads that
                // invalidate and the thread that executes see the same value.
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
        // Returning false means no field change ever triggers a rebind, because nothing is
        // observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
