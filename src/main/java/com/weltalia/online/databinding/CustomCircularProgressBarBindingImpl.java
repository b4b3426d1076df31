package com.weltalia.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;

/**
 * Builds the circular progress binding from four slots: the root frame layout in slot 0 and the
 * progress view and two text views found by id in slots 1 to 3. It observes nothing and declares
 * no variables, so its single dirty flag only records whether a pass is still due, and
 * executeBindings clears it.
 */
public class CustomCircularProgressBarBindingImpl extends CustomCircularProgressBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number text goes to slot 2 and the money text to slot 3, which is the reverse of the
        // constructor's parameter order.
        sViewsWithIds.put(R.id.circleProgressBar, 1);
        sViewsWithIds.put(R.id.txv_diamond_number, 2);
        sViewsWithIds.put(R.id.txv_diamond_money, 3);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout rootLayout;

    public CustomCircularProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CustomCircularProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, progress, money, number, so slot 3 (money) is
        // passed before slot 2 (number).
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.Xx_CircleProgressView) bindings[1]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[3]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[2]
            );
        this.rootLayout = (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, because there are no fields or variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first executeBindings, because the field starts with every
            // bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, because no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
