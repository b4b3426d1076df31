/*
 * Binds the conversation screen layout, which contains one included action bar layout whose
 * binding is kept as a child. The static block records that include at index 3 and the tagged ids
 * at the other indexes, and the constructor casts the mapped array into the parent's order.
 * Lifecycle owner, invalidation, pending checks and rebinds are each passed on to the child, and a
 * change reported by the child as local field 0 sets dirty bit 0x1, while 0x2 means rebind
 * everything.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lamour.call.R;

public class ConversationActivityBindingImpl extends ConversationActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, the same count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // States that the view at index 0 contains an include of
        // conversation_chat_actionbar_layout whose binding goes to index 3.
        sIncludes.setIncludes(0, new String[] {"conversation_chat_actionbar_layout"},
            new int[] {3}, new int[] {R.layout.conversation_chat_actionbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // chat_activity_text_layout is placed at index 2, the slot passed to
        // LayoutChatInputBinding.bind in the constructor.
        sViewsWithIds.put(R.id.chat_activity_text_layout, 2);
        sViewsWithIds.put(R.id.chat_rlv, 4);
        sViewsWithIds.put(R.id.chat_list_empty_view, 5);
        sViewsWithIds.put(R.id.chat_video_call_view, 6);
        sViewsWithIds.put(R.id.view_keyboard, 7);
        sViewsWithIds.put(R.id.chat_llt_recharge_area, 8);
        sViewsWithIds.put(R.id.chat_tv_risk_warning, 9);
        sViewsWithIds.put(R.id.chat_tv_recharge_guide, 10);
        sViewsWithIds.put(R.id.chat_svga_image, 11);
    }
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout mboundView0;

    public ConversationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ConversationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes room for the action bar binding as local field 0.
        // chatInputLayout is built with LayoutChatInputBinding.bind only when index 2 holds a
        // view; otherwise null is passed.
        super(bindingComponent, root, 1
            , (com.weltalia.online.databinding.ConversationChatActionbarLayoutBinding) bindings[3]
            , bindings[2] != null ? com.weltalia.online.databinding.LayoutChatInputBinding.bind((View) bindings[2]) : null
            , (com.weltalia.online.view.Xx_EmptyListView) bindings[5]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[8]
            , (com.weltalia.online.view.sysui.Xx_MyLinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[10]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[9]
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Makes this binding the container of the action bar binding, so rebind requests from the
        // child are routed through this one.
        setContainedBinding(this.actionbarLayout);
        this.textLayout.setTag(null);
        // The root at index 0 has no field in the parent, so it is kept here before its layout tag
        // is cleared.
        this.mboundView0 = (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes the same lifecycle.
        actionbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "rebind everything" bit; 0x1 is reserved for action bar changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding requests its own rebind, so both are dirty
        // when the rebind runs.
        actionbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included action bar counts as pending here too, even when this
        // binding's own flags are 0.
        if (actionbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbarLayout((com.weltalia.online.databinding.ConversationChatActionbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActionbarLayout(com.weltalia.online.databinding.ConversationChatActionbarLayoutBinding ActionbarLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 makes hasPendingBindings return true, and the true result tells
                    // the caller the change was taken.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then executeBindingsOn runs the action bar binding's
            // pending work as part of this rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
