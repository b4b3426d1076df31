/*
 * Builds the action bar binding from a four-slot array, with the root constraint layout in slot 0
 * and the three text views found by id in slots 1 to 3. It observes nothing and declares no
 * variables. Its single dirty flag therefore only tracks whether a first or forced pass is still
 * due, and executeBindings just clears it.
 */
package com.weltalia.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;

public class ConversationChatActionbarLayoutBindingImpl extends ConversationChatActionbarLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which view each cast in the constructor receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_tv_back, 1);
        sViewsWithIds.put(R.id.chat_tv_more, 2);
        sViewsWithIds.put(R.id.chat_tv_name, 3);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyConstraintLayout rootLayout;

    public ConversationChatActionbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 for the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ConversationChatActionbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because there are no observable fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[1]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[2]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[3]
            );
        this.rootLayout = (com.weltalia.online.view.sysui.Xx_MyConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, so overwriting the field loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has run once, because the field starts with every
            // bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, because the layout declares no variables.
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
            // Clearing the flag is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
