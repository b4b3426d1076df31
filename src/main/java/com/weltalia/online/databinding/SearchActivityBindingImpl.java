/*
 * Binds the search screen layout. Five view ids map to slots 1 through 5, and mapBindings fills a
 * 6-slot array. The second constructor passes those slots to SearchActivityBinding in its
 * parameter order and keeps slot 0 as root2. mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, all under the instance lock, and binding
 * writes no views.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

public class SearchActivityBindingImpl extends SearchActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow constructor order. For example, background_fl is slot 1 and
        // is passed first, but iv_top_back is slot 4 and is passed second.
        sViewsWithIds.put(R.id.background_fl, 1);
        sViewsWithIds.put(R.id.search_result_view, 2);
        sViewsWithIds.put(R.id.search_anim_view, 3);
        sViewsWithIds.put(R.id.iv_top_back, 4);
        sViewsWithIds.put(R.id.tv_diamond_balance, 5);
    }
    // views
    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout root2;

    public SearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root's slot 0 plus the five table entries. A new id in the table needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's parameter order. bindings[3] must be an
        // Xx_SearchAnimView and bindings[2] an Xx_SearchResultView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[1]
            , (com.weltalia.online.view.sysui.Xx_MyImageView) bindings[4]
            , (com.weltalia.online.core.search.view.Xx_SearchAnimView) bindings[3]
            , (com.weltalia.online.core.search.view.Xx_SearchResultView) bindings[2]
            , (com.weltalia.online.view.sysui.Xx_MyTextView) bindings[5]
            );
        // Slot 0 is absent from the id table and holds the layout root.
        this.root2 = (com.weltalia.online.view.sysui.Xx_MyFrameLayout) bindings[0];
        this.root2.setTag(null);
        // The View parameter root shadows the field, so the binding is attached to the passed-in
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
