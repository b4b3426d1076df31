package com.pelriren.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelriren.chat.jsbridge.VWebView;
import com.pelriren.chat.manager.jsweb.WebLoadingView;

/**
 * Web fragment (fragment_web): the web view and the loading / error view on top of it.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {

    @NonNull
    public final VWebView webView;
    @NonNull
    public final WebLoadingView statusView;

    public FragmentWebBinding(Object bindingComponent, View root, int localFieldCount,
                              WebLoadingView statusView, VWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.statusView = statusView;
        this.webView = webView;
    }
}
