/*
 * Abstract base for a circular progress layout; its constructor receives a progress view and two
 * text views but keeps none of them as fields.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CustomCircularProgressBarBinding extends ViewDataBinding {

    public CustomCircularProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.weltalia.online.view.Xx_CircleProgressView circleProgressBar
        , com.weltalia.online.view.sysui.Xx_MyTextView txvDiamondMoney
        , com.weltalia.online.view.sysui.Xx_MyTextView txvDiamondNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
