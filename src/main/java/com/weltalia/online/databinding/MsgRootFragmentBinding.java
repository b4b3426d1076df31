/*
 * Declares the typed view references for the message root screen layout on top of ViewDataBinding.
 * A generated subclass finds the views and passes them into the constructor. The constructor
 * forwards the binding component, root view and local field count to the base class, then stores
 * each view in a final field, so the references are fixed once construction ends.
 */
package com.weltalia.online.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weltalia.online.view.sysui.Xx_MyConstraintLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MsgRootFragmentBinding extends ViewDataBinding {

    @NonNull public final Button button;

    @NonNull public final Xx_MyLinearLayout linearLayout;

    @NonNull public final Xx_MyImageView callLogImage;

    @NonNull public final Xx_MyImageView notifyCloseImage;

    @NonNull public final MagicIndicator magicIndicator;

    @NonNull public final ViewPager2 viewPager;

    @NonNull public final Xx_MyConstraintLayout notifyWarpLayout;

    /**
     * Arguments arrive in a fixed order that the subclass must match. The fields are stored only
     * after super() returns, because Java runs the base constructor first.
     */
    public MsgRootFragmentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button button,
            Xx_MyLinearLayout linearLayout,
            Xx_MyImageView callLogImage,
            Xx_MyImageView notifyCloseImage,
            MagicIndicator magicIndicator,
            ViewPager2 viewPager,
            Xx_MyTextView notifyDescText,
            Xx_MyTextView notifyTipsText,
            Xx_MyConstraintLayout notifyWarpLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.linearLayout = linearLayout;
        this.callLogImage = callLogImage;
        this.notifyCloseImage = notifyCloseImage;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.notifyWarpLayout = notifyWarpLayout;
    }
}
