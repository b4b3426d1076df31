/*
 * Exposes an image view as the root of a dialog binding; the public root field is assigned from
 * outside the class.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyImageView;

public final class DialogGifBinding implements ViewBinding {
    @NonNull
    public Xx_MyImageView rootView;

    @Override
    @NonNull
    public com.weltalia.online.view.sysui.Xx_MyImageView getRoot() {
        return rootView;
    }

}
