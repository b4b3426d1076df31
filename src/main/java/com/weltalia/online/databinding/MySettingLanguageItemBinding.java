/*
 * Abstract base for the language list row binding. Its constructor forwards the binding component,
 * root view and local field count to ViewDataBinding, and the class declares no fields.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class MySettingLanguageItemBinding extends ViewDataBinding {

    public MySettingLanguageItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Xx_MyTextView languageTv,
            Xx_MyTextView selectLanguageTv) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
