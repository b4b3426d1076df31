/*
 * Wraps one root frame for ViewBinding. Nothing here sets rootView, so it must be assigned before
 * getRoot, which returns it unchanged.
 */
package com.weltalia.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltalia.online.view.sysui.Xx_MyFrameLayout;

public final class RoomWebLayoutBinding implements ViewBinding {

    @NonNull
    public Xx_MyFrameLayout rootView;


    @NonNull
    @Override
    public Xx_MyFrameLayout getRoot() {
        return this.rootView;
    }


}
