/*
 * Abstract base for the language-setting screen binding. It exposes the list and the included
 * title-bar binding as final fields, set once by the constructor from the views the subclass
 * found.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSettingLanguageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonTitleBarLayoutBinding titleBar;

    public FragmentSettingLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView recyclerView, CommonTitleBarLayoutBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
