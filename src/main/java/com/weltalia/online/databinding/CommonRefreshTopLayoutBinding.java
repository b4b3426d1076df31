/*
 * Wraps a single root view as a view binding for the top refresh layout, created through bind and
 * returned unchanged by getRoot.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * CommonRefreshTopLayout
 */
public final class CommonRefreshTopLayoutBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public CommonRefreshTopLayoutBinding(@NonNull View rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonRefreshTopLayoutBinding bind(@NonNull final View rootView) {
        // Fails at once with a NullPointerException whose message is "rootView", instead of
        // building a binding whose getRoot would return null.
        Objects.requireNonNull(rootView, "rootView");

        return new CommonRefreshTopLayoutBinding(rootView);
    }
}
