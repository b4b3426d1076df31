/*
 * Base holder for the login screen. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and keeps twelve of the nineteen views it receives,
 * under new names. Each login option pairs a container with a label: btnMobile and tagMobile come
 * from llAccountLogin and tvLastLoginAccount, and the Facebook, Google and visitor pairs follow
 * the same pattern.
 */
package com.weltalia.online.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.weltalia.online.view.Xx_GradientTextView;
import com.weltalia.online.view.sysui.Xx_MyFrameLayout;
import com.weltalia.online.view.sysui.Xx_MyImageView;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;
import com.weltalia.online.view.sysui.Xx_MyTextView;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Xx_MyFrameLayout agreementSwitchFrame;

  @NonNull
  public final Xx_MyFrameLayout btnMobile;

  @NonNull
  public final Xx_MyFrameLayout btnFacebook;

  @NonNull
  public final Xx_MyFrameLayout btnGoogle;

  @NonNull
  public final Xx_MyTextView btnVisitor;

  @NonNull
  public final Xx_MyTextView tvAgreement;

  @NonNull
  public final Xx_GradientTextView tvAppName;

  @NonNull
  public final Xx_MyTextView tagMobile;

  @NonNull
  public final Xx_MyTextView tagFacebook;

  @NonNull
  public final Xx_MyTextView tagGoogle;

  @NonNull
  public final Xx_MyTextView tagVisitor;

  /**
   * agreementCheck holds the text view passed as agreementSwitch, while agreementSwitchFrame keeps
   * the frame layout that is passed separately.
   */
  @NonNull
  public final Xx_MyTextView agreementCheck;

  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Xx_MyTextView agreementSwitch, Xx_MyFrameLayout agreementSwitchFrame,
      Xx_MyImageView ivIconAccount, Xx_MyImageView ivIconFacebook, Xx_MyImageView ivIconGoogle,
      Xx_MyImageView ivLogo, LinearLayout llLogin, Xx_MyFrameLayout llAccountLogin,
      Xx_MyLinearLayout lltAppInfo, Xx_MyFrameLayout lltFacebookLogin,
      Xx_MyFrameLayout lltGoogleLogin, Xx_MyLinearLayout llTip, Xx_MyTextView lltVisitorLogin,
      Xx_MyTextView tvAgreement, Xx_GradientTextView tvAppName,
      Xx_MyTextView tvLastLoginAccount, Xx_MyTextView tvLastLoginFacebook,
      Xx_MyTextView tvLastLoginGoogle, Xx_MyTextView tvLastLoginVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned from differently named parameters, so a change to the parameter order
    // must be matched by the array reads in the implementation constructor.
    this.agreementCheck = agreementSwitch;
    this.agreementSwitchFrame = agreementSwitchFrame;
    this.btnMobile = llAccountLogin;
    this.btnFacebook = lltFacebookLogin;
    this.btnGoogle = lltGoogleLogin;
    this.btnVisitor = lltVisitorLogin;
    this.tvAgreement = tvAgreement;
    this.tvAppName = tvAppName;
    this.tagMobile = tvLastLoginAccount;
    this.tagFacebook = tvLastLoginFacebook;
    this.tagGoogle = tvLastLoginGoogle;
    this.tagVisitor = tvLastLoginVisitor;
  }
}
