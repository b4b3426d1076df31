package com.weltalia.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;

/**
 * Builds the messages screen binding from five slots: a linear layout root in slot 0 and a frame
 * layout in slot 1 that holds the empty-message include at slot 2. The banner and list are found
 * by id in slots 3 and 4. The include is observed as local field 0: its field-0 changes OR in
 * dirty bit 0x1, invalidateAll sets 0x2, and executeBindings clears the bits and then runs the
 * include.
 */
public class ConversationsFragmentBindingImpl extends ConversationsFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // One include inside slot 1, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_msg"},
            new int[] {2},
            new int[] { R.layout.layout_empty_msg});
        // The banner goes to slot 3 and the list to slot 4; slots 0 to 2 are filled by tags and
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_banner, 3);
        sViewsWithIds.put(R.id.message_rlv, 4);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyLinearLayout rootLayout;
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout frameLayout;

    public ConversationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, match every index the two tables use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ConversationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves field 0 for the include. Each cast uses the slot its table
        // assigned.
        super(bindingComponent, root, 1
            , (com.weltalia.online.databinding.LayoutEmptyMsgBinding) bindings[2]
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers the include so that its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.layoutEmptyMsg);
        this.rootLayout = (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[0];
        // Both container tags are cleared once mapping has read them.
        this.rootLayout.setTag(null);
        this.frameLayout = (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, dropping any 0x1; the include gets its own invalidateAll just
                // below.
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
        // The include's pending work also counts as pending for this binding.
        if (layoutEmptyMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id reports true, because there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        layoutEmptyMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the include, and any other id returns false.
                return onChangeLayoutEmptyMsg((com.weltalia.online.databinding.LayoutEmptyMsgBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutEmptyMsg(com.weltalia.online.databinding.LayoutEmptyMsgBinding LayoutEmptyMsg, int fieldId) {
        // Field id 0 turns flags of 0x2 into 0x3, and other ids are ignored.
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
        // The include runs after the flags are cleared under the lock, so a change raised during
        // its pass is kept for the next one.
        executeBindingsOn(layoutEmptyMsg);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
