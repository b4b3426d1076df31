/*
 * Exposes a constraint-layout root through ViewBinding. getRoot returns the public rootView field
 * as is, so callers must assign it first.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;

public final class SearchResultLayoutBinding implements ViewBinding {

    @NonNull
    public Xx_MyConstraintLayout rootView;


    @NonNull
    @Override
    public Xx_MyConstraintLayout getRoot() {
        return this.rootView;
    }


}
