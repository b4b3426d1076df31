/*
 * Connects an inflated layout to the fields of ActivityLanguageBinding. A static id table tells
 * mapBindings which slot of a four-slot array each view lands in, and the array constructor casts
 * those slots into the superclass. mDirtyFlags, touched only under the instance lock, records
 * whether executeBindings still has to run.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root layout; these three ids fill slots 1 to 3, the indexes the
        // array constructor reads back.
        sViewsWithIds.put(R.id.lan_title, 1);
        sViewsWithIds.put(R.id.language_rlv, 2);
        sViewsWithIds.put(R.id.language_tv_save, 3);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyLinearLayout mboundView0;

    public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[3]
            );
        // Slot 0 is the root layout, which has no entry in the id table.
        this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set all 64 flag bits, so the binding leaves
        // construction with flags at 0x2 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 is accepted: setVariable(2, null) returns true, setVariable(5, x) returns
        // false, and an id-2 value of another type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.weltalia.online.vm.ChooseLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weltalia.online.vm.ChooseLanguageViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
