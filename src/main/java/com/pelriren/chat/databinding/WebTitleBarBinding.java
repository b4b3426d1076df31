package com.pelriren.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Title bar of the web screen (web_title_bar): back button and title inside the toolbar.
 */
public abstract class WebTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleView;

    public WebTitleBarBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView backButton, TextView titleView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
