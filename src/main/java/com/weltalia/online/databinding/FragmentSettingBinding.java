/*
 * Abstract base for the settings screen binding. It holds the list and the included title-bar
 * binding as final fields, each assigned once in the constructor from views the subclass supplies.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonTitleBarLayoutBinding titleBar;

    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView recyclerView, CommonTitleBarLayoutBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
