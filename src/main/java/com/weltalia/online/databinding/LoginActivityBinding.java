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

/**
 * Base for the login screen. Several fields take a parameter with a different name: flAccountLogin
 * from llAccountLogin, flFacebookLogin from lltFacebookLogin, flGoogleLogin from lltGoogleLogin,
 * and logFaidLang from lltVisitorLogin. When renaming, follow the assignment, not the parameter
 * name.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Xx_MyFrameLayout agreementSwitchFrame;

  @NonNull
  public final Xx_MyFrameLayout flAccountLogin;

  @NonNull
  public final Xx_MyFrameLayout flFacebookLogin;

  @NonNull
  public final Xx_MyFrameLayout flGoogleLogin;

  @NonNull
  public final Xx_MyTextView logFaidLang;

  @NonNull
  public final Xx_MyTextView tvAgreement;

  @NonNull
  public final Xx_GradientTextView tvAppName;

  @NonNull
  public final Xx_MyTextView tvLastLoginAccount;

  @NonNull
  public final Xx_MyTextView tvLastLoginFacebook;

  @NonNull
  public final Xx_MyTextView tvLastLoginGoogle;

  @NonNull
  public final Xx_MyTextView tvLastLoginVisitor;

  /**
   * Parameter order must match the argument order in LoginActivityBindingImpl. Views such as
   * ivLogo, llLogin, llTip and the icon views are accepted, but no field keeps them.
   */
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
    this.agreementSwitchFrame = agreementSwitchFrame;
    this.flAccountLogin = llAccountLogin;
    this.flFacebookLogin = lltFacebookLogin;
    this.flGoogleLogin = lltGoogleLogin;
    this.logFaidLang = lltVisitorLogin;
    this.tvAgreement = tvAgreement;
    this.tvAppName = tvAppName;
    this.tvLastLoginAccount = tvLastLoginAccount;
    this.tvLastLoginFacebook = tvLastLoginFacebook;
    this.tvLastLoginGoogle = tvLastLoginGoogle;
    this.tvLastLoginVisitor = tvLastLoginVisitor;
  }
}
