/*
 * Connects a fragment layout's views to one binding object and keeps that object in step with its
 * included empty-state binding. The constructor asks mapBindings to fill an 11-slot array, using
 * sIncludes for the included layout and sViewsWithIds for views found by id, then passes those
 * slots to the parent type. A long of dirty bits starts with every bit set, so it reports pending
 * work until the first pass. invalidateAll and changes reported by the child set bits,
 * hasPendingBindings reads the bits together with the child's state, and executeBindings clears
 * them before running the child's bindings.
 */
package com.weltalia.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;

public class ConversationCalledFragmentBindingImpl extends ConversationCalledFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the frame layout, holds one include whose binding is stored in slot 5, and the
        // table is sized to the same 11 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"conversation_empty_called_layout"},
            new int[] {5},
            new int[] { R.layout.conversation_empty_called_layout});
        // Views found by resource id land in slots 6 through 10, and slots 0 to 5 are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.common_header_title, 8);
        sViewsWithIds.put(R.id.tab_called, 9);
        sViewsWithIds.put(R.id.rv_called, 10);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyLinearLayout rootLayout;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout frameLayout;

    public ConversationCalledFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 is the highest index used (10) plus one; a smaller count would leave
        // no room for the tab or list slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ConversationCalledFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included binding, which
        // onFieldChange switches on. Each cast takes the slot the tables assigned, for example
        // slot 8 for the header title and slot 5 for the include.
        super(bindingComponent, root, 1
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[8]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[7]
            , (com.weltalia.online.databinding.ConversationEmptyCalledLayoutBinding) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.weltalia.online.view.Xx_SliderTabView) bindings[9]
            , (com.weltalia.online.view.sysui.Xx_MyRelativeLayout) bindings[6]
            );
        this.rootLayout = (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 3 and 4 appear in neither table, so they can be empty, and each is bound only when
        // it is present.
        if (bindings[3] != null) {
            CommonRefreshTopLayoutBinding.bind((android.view.View) bindings[3]);
        }
        if (bindings[4] != null) {
            CommonRefreshBottomLayoutBinding.bind((android.view.View) bindings[4]);
        }
        this.frameLayout = (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        // Registering the include as a child is what routes its field changes to onFieldChange as
        // local field 0.
        setContainedBinding(this.emptyCalledLayout);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules a rebind so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which drops any 0x1 bit already set; the child
                // is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        emptyCalledLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits for the child.
        if (emptyCalledLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        emptyCalledLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, and any other id falls through and returns false.
                return onChangeEmptyCalledLayout((com.weltalia.online.databinding.ConversationEmptyCalledLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyCalledLayout(com.weltalia.online.databinding.ConversationEmptyCalledLayoutBinding EmptyCalledLayout, int fieldId) {
        // Field id 0 marks the whole child as changed: flags of 0x2 become 0x3. Other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared under the lock before the child runs, so a change that arrives
        // during the child's pass sets a fresh bit.
        executeBindingsOn(emptyCalledLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyCalledLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
