/*
 * Declares typed references to a recycler view and a confirm text view for a layout.
 * ActivityLanguageBindingImpl fills them by casting mapped views and passing them to the
 * constructor in a fixed order.
 */
package com.weltalia.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final Xx_MyTextView btnConfirm;

  /**
   * Arguments are positional. rvLanguage takes languageRecycler and btnConfirm takes the third
   * view, saveText. Reordering these parameters breaks the casts in ActivityLanguageBindingImpl.
   */
  public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Xx_MyTextView langTitleText, RecyclerView languageRecycler, Xx_MyTextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguage = languageRecycler;
    this.btnConfirm = saveText;
  }
}
