/*
 * Binds the chat input bar. bind looks up each required child of a linear-layout root by resource
 * id and passes them to the constructor, which stores them under its own field names. The layout
 * ids differ from those names: gift_btn becomes toggleButton, picture_button becomes mediaButton,
 * buttonSendMessage becomes sendTextButton and editTextMessage becomes inputEditText. Callers
 * reach the views through the final fields and reach the root through getRoot.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lamour.call.R;
import com.weltalia.online.view.sysui.Xx_MyEditText;
import com.weltalia.online.view.sysui.Xx_MyFrameLayout;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public final class LayoutChatInputBinding implements ViewBinding {
  @NonNull
  public final Xx_MyLinearLayout rootView;

  @NonNull
  public final Xx_MyTextView sendTextButton;

  @NonNull
  public final Xx_MyEditText inputEditText;

  @NonNull
  public final Xx_MyFrameLayout toggleButton;

  @NonNull
  public final Xx_MyFrameLayout mediaButton;

  @NonNull
  public final Xx_MyFrameLayout sendLayout;

  @NonNull
  public final Xx_MyLinearLayout panelLayout;

  @NonNull
  public final Xx_MyFrameLayout translateButton;

  /**
   * The parameter names follow the layout ids. panelLayout receives the rootLayout argument, which
   * bind fills with the root view itself, so panelLayout and rootView refer to the same object.
   */
  public LayoutChatInputBinding(@NonNull Xx_MyLinearLayout rootView,
      @NonNull Xx_MyTextView buttonSendMessage, @NonNull Xx_MyEditText editTextMessage,
      @NonNull Xx_MyFrameLayout giftBtn, @NonNull Xx_MyFrameLayout pictureButton,
      @NonNull Xx_MyFrameLayout sendLayout, @NonNull Xx_MyLinearLayout rootLayout,
      @NonNull Xx_MyFrameLayout translateButton) {
    this.rootView = rootView;
    this.sendTextButton = buttonSendMessage;
    this.inputEditText = editTextMessage;
    this.toggleButton = giftBtn;
    this.mediaButton = pictureButton;
    this.sendLayout = sendLayout;
    this.panelLayout = rootLayout;
    this.translateButton = translateButton;
  }

  @Override
  @NonNull
  public Xx_MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was
    // absent. For example, if gift_btn is missing, the first two lookups succeed, id becomes
    // R.id.gift_btn, and the exception names gift_btn without checking the later views.
    missingId: {
      id = R.id.buttonSendMessage;
      Xx_MyTextView buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      Xx_MyEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.gift_btn;
      Xx_MyFrameLayout giftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.picture_button;
      Xx_MyFrameLayout pictureButton = ViewBindings.findChildViewById(rootView, id);
      if (pictureButton == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      Xx_MyFrameLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      // The root serves as rootLayout without a lookup. A root of any other class makes this cast
      // throw ClassCastException instead of the missing-view error.
      Xx_MyLinearLayout rootLayout = (Xx_MyLinearLayout) rootView;

      id = R.id.translate_button;
      Xx_MyFrameLayout translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      return new LayoutChatInputBinding((Xx_MyLinearLayout) rootView, buttonSendMessage,
          editTextMessage, giftBtn, pictureButton, sendLayout, rootLayout, translateButton);
    }
    // getResourceName returns the full package:type/entry name, and that name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
