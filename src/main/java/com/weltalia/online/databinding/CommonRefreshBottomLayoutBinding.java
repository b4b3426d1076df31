/*
 * Wraps a single root view as a view binding for the bottom refresh layout, created through bind
 * and returned unchanged by getRoot.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * CommonRefreshBottomLayout
 */
public final class CommonRefreshBottomLayoutBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public CommonRefreshBottomLayoutBinding(@NonNull View rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonRefreshBottomLayoutBinding bind(@NonNull View rootView) {
        // Fails at once with a NullPointerException whose message is "rootView", instead of
        // building a binding whose getRoot would return null.
        Objects.requireNonNull(rootView, "rootView");

        return new CommonRefreshBottomLayoutBinding(rootView);
    }
}
