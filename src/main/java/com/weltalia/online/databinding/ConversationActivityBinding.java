/*
 * Holds the views of the conversation screen for a data-binding layout: the chat recycler and its
 * empty view, recharge and risk texts, an SVGA image, a video call frame and a keyboard view. Two
 * fields are themselves bindings, one for the action bar and one for the chat input. The subclass
 * builds every value and passes it to the constructor, which stores each one under its own name.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * ConversationActivity
 */
public abstract class ConversationActivityBinding extends ViewDataBinding {

    /**
     * Child binding of an included layout; ConversationActivityBindingImpl links it as a contained
     * binding and forwards lifecycle and invalidation to it.
     */
    @NonNull
    public final com.weltalia.online.databinding.ConversationChatActionbarLayoutBinding actionbarLayout;

    /**
     * Built by LayoutChatInputBinding.bind on a plain view rather than by an include.
     */
    @NonNull
    public final LayoutChatInputBinding chatInputLayout;

    @NonNull
    public final com.weltalia.online.view.Xx_EmptyListView chatListEmptyView;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyLinearLayout rechargeArea;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyLinearLayout textLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatRecycler;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView chatSvgaImage;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView rechargeGuideText;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyTextView riskWarningText;

    @NonNull
    public final com.weltalia.online.view.sysui.Xx_MyFrameLayout videoCallView;
    @NonNull
    public final View keyboardView;

    /**
     * Parameter order must match the casts in ConversationActivityBindingImpl; each parameter is
     * assigned to the field of the same name.
     */
    public ConversationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.weltalia.online.databinding.ConversationChatActionbarLayoutBinding actionbarLayout
        , com.weltalia.online.databinding.LayoutChatInputBinding chatInputLayout
        , com.weltalia.online.view.Xx_EmptyListView chatListEmptyView
        , com.weltalia.online.view.sysui.Xx_MyLinearLayout rechargeArea
        , com.weltalia.online.view.sysui.Xx_MyLinearLayout textLayout
        , androidx.recyclerview.widget.RecyclerView chatRecycler
        , com.opensource.svgaplayer.SVGAImageView chatSvgaImage
        , com.weltalia.online.view.sysui.Xx_MyTextView rechargeGuideText
        , com.weltalia.online.view.sysui.Xx_MyTextView riskWarningText
        , com.weltalia.online.view.sysui.Xx_MyFrameLayout videoCallView
        , View keyboardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLayout = actionbarLayout;
        this.chatInputLayout = chatInputLayout;
        this.chatListEmptyView = chatListEmptyView;
        this.rechargeArea = rechargeArea;
        this.textLayout = textLayout;
        this.chatRecycler = chatRecycler;
        this.chatSvgaImage = chatSvgaImage;
        this.rechargeGuideText = rechargeGuideText;
        this.riskWarningText = riskWarningText;
        this.videoCallView = videoCallView;
        this.keyboardView = keyboardView;
    }

}
