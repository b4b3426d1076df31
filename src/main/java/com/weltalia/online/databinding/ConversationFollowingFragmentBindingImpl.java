package com.weltalia.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;

/**
 * Builds the following-list binding from six slots, with the refresh layout itself as the root in
 * slot 0. Slot 1 is a frame layout that holds the empty-message include at slot 4, the list is
 * found by id at slot 5, and slots 2 and 3 hold optional refresh header and footer views. The
 * include is observed field 0: its field-0 changes set dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both before running the include.
 */
public class ConversationFollowingFragmentBindingImpl extends ConversationFollowingFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, and its binding goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_msg"},
            new int[] {4},
            new int[] { R.layout.layout_empty_msg});
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id; every other slot comes from the include table or from view
        // tags.
        sViewsWithIds.put(R.id.msg_following_rlv, 5);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout frameLayout;

    public ConversationFollowingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ConversationFollowingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 gives the include local field 0. Slot 0, the root, is cast to the
        // refresh layout.
        super(bindingComponent, root, 1
            , (com.weltalia.online.databinding.LayoutEmptyMsgBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Registered before the optional header and footer, so the include's changes reach
        // onFieldChange as field 0.
        setContainedBinding(this.layoutEmptyMsg);
        // Slots 2 and 3 are in neither table and may be empty, so each is bound only when present.
        if (bindings[2] != null) {
            CommonRefreshTopLayoutBinding.bind((android.view.View) bindings[2]);
        }
        if (bindings[3] != null) {
            CommonRefreshBottomLayoutBinding.bind((android.view.View) bindings[3]);
        }
        this.frameLayout = (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // The refresh layout is also the root, so its tag is cleared here before setRootTag stores
        // this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and discards any 0x1, then invalidates the include separately.
                mDirtyFlags = 0x2L;
        }
        layoutEmptyMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include keeps this binding pending as well.
        if (layoutEmptyMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id reports true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
        layoutEmptyMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, and other ids return false.
                return onChangeLayoutEmptyMsg((com.weltalia.online.databinding.LayoutEmptyMsgBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutEmptyMsg(com.weltalia.online.databinding.LayoutEmptyMsgBinding LayoutEmptyMsg, int fieldId) {
        // A field-0 change in the include ORs in 0x1: flags of 0x2 become 0x3. Other field ids
        // leave the flags unchanged.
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
        // The flags are cleared under the lock first, so a change raised while the include runs
        // sets a new bit for the next pass.
        executeBindingsOn(layoutEmptyMsg);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
