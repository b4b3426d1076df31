/*
 * Exposes a single text view as the ViewBinding root. getRoot returns the public rootView
 * unchanged, so it must be assigned beforehand.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyTextView;

public final class UserLoginLayoutBinding implements ViewBinding {

    @NonNull
    public Xx_MyTextView rootView;


    @NonNull
    @Override
    public Xx_MyTextView getRoot() {
        return this.rootView;
    }


}
