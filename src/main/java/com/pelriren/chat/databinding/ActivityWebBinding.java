package com.pelriren.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelriren.chat.jsbridge.VWebView;
import com.pelriren.chat.manager.jsweb.WebLoadingView;

/**
 * Web screen (activity_web): the root layout (contentLayout) holds the title bar and below it the
 * web view with the loading / error view on top of it.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final WebTitleBarBinding titleBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final VWebView webView;
    @NonNull
    public final WebLoadingView stateView;

    public ActivityWebBinding(Object bindingComponent, View root, int localFieldCount,
                              LinearLayout contentLayout, WebLoadingView stateView,
                              WebTitleBarBinding titleBar, VWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.stateView = stateView;
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
