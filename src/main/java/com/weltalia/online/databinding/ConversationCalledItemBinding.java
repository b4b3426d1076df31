/*
 * Exposes a constraint layout as an item binding's root; the public field is assigned from
 * outside, because the class never sets it.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;

public final class ConversationCalledItemBinding implements ViewBinding {
    @NonNull
    public Xx_MyConstraintLayout rootView;

    @Override
    @NonNull
    public com.weltalia.online.view.sysui.Xx_MyConstraintLayout getRoot() {
        return rootView;
    }

}
