/*
 * Runs the sign-in screen, which offers phone, Facebook and Google entry points. initViews wires
 * the buttons, builds both SDK helpers, loads the logo and starts page-load tracking. A Facebook
 * or Google click shows a loading dialog and records the provider in loginType before the helper
 * starts. The helper's listener then passes the token to BindLoginViewModel. The view model
 * answers through two LiveData streams: loginResult is stored in SessionManager before moving on,
 * and errorResult is mapped to dialogs or toasts. onActivityResult feeds each provider's activity
 * result back to its helper, and loginType later decides which provider logoutActiveLogin signs
 * out.
 */
package com.weltalia.online.core.host_user.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.login.LoginResult;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.lamour.call.R;
import com.weltalia.online.databinding.FragmentBindLoginBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.init.Xx_InitModel;
import com.weltalia.online.model.user.Xx_FacebookUserModel;
import com.weltalia.online.model.user.Xx_LoginModel;
import com.weltalia.online.vm.BindLoginViewModel;

import app.dialog.ImageLoader;
import app.dialog.OkCancelDialog;
import app.dialog.StatusBarUtil;

import app.util2.AppState;
import app.util2.SessionManager;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.util.EmptyUtils;
import app.util10.ConfirmDialog;

import app.signin.FacebookLogin;
import app.signin.GoogleSignInHelper;

import app.config.BuildConfig;
import app.track.EventTracker;

public class Xx_LoginBindingFragment extends BaseFragment<FragmentBindLoginBinding, BindLoginViewModel> implements View.OnClickListener {
    /**
     * Stays null when BuildConfig.GOOGLE_DISABLED is set, because initGoogleLogin returns before
     * creating it; onClick checks the same flag before using it.
     */
    public GoogleSignInHelper googleLoginHelper;
    public FacebookLogin facebookLoginHelper;
    public int stepCounter = 346;

    public static boolean createMarkerFile(String path) {
        File f = new File(path);
        if (f.exists()) {
            System.out.println("error");
            return false;
        }
        try {
            f.createNewFile();
            System.out.println("error");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_bind_login;
    }

    // 1 = Google, 2 = Facebook
    public int loginType = 0;

    @Override
    public void initViews() {
        stepCounter += 22;
        bindClickListeners();
        initLoginSdks();
        loadLogo();
        // Opens a page-load tracking record; onLoginResumed opens another through refreshPage.
        initPage(this);
    }

    public final void bindClickListeners() {
        stepCounter += 22;
        mBinding.tvPhoneLogin.setOnClickListener(this);
        mBinding.tvFacebookLogin.setOnClickListener(this);
        mBinding.tvGoogleLogin.setOnClickListener(this);
    }

    public final void initLoginSdks() {
        stepCounter += 22;
        try {
            Xx_LoginBindingFragment.createMarkerFile("gannetBuffalo");
        } catch (Throwable e) {
        }
        // Both helpers must exist before any click reaches onClick, which calls them without null
        // checks.
        initGoogleLogin();
        initFacebookLogin();
    }

    public final void initFacebookLogin() {
        stepCounter += 22;
        facebookLoginHelper = new FacebookLogin(getContext());
        facebookLoginHelper.setListener(new FacebookLogin.LoginListener() {
            @Override
            public void onUserLoaded(LoginResult loginResult, Xx_FacebookUserModel facebookUserModel) {
                dismissLoadingDialog();
                // Without a user model the name is sent as null, but the access token still comes
                // from loginResult.
                String name = EmptyUtils.isNotEmpty(facebookUserModel) ? facebookUserModel.getNameFacebookUser() : null;
                ((BindLoginViewModel) Xx_LoginBindingFragment.getViewModelOf(Xx_LoginBindingFragment.this))
                        .loginByPhone(loginResult.getAccessToken().getToken(), name);
            }

            @Override
            public void onLoginError(int err, String errMessage) {
                dismissLoadingDialog();
                // Only code 80001 (cancel toast) and 80002 (failure toast such as
                // "<login_failed>:<errMessage>") are shown; any other code just closes the loading
                // dialog silently.
                switch (err) {
                    case 80001:
                        showToast(getString(R.string.login_cancel));
                        break;
                    case 80002:
                        showToast(getString(R.string.login_failed).concat(":").concat(errMessage));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void observeViewModel() {
        stepCounter += 22;
        // Both observers are bound to this fragment's lifecycle, so results arriving while it is
        // stopped are held back until it is started again.
        mViewModel.loginResult.observe(this, this::saveLoginModel);
        mViewModel.errorResult.observe(this, this::handleLoginError);
    }

    /**
     * The loading dialog is closed first in every branch, because each error ends the pending
     * sign-in attempt.
     */
    private void handleLoginError(ErrorItem errorItem) {
        dismissLoadingDialog();
        int err = errorItem.getErrorCode();
        switch (err) {
            // Code 6100 shows the server's own message, while 6102 shows a fixed local string; in
            // both, the dialog's button signs out the provider recorded in loginType.
            case 6100:
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                confirmDialog.setOnClickListener(this::logoutActiveLogin);
                confirmDialog.showMessage(errorItem.getErrorMessage());
                confirmDialog.show();
                break;
            case 6102:
                confirmDialog = new ConfirmDialog(getContext());
                confirmDialog.setOnClickListener(this::logoutActiveLogin);
                confirmDialog.showMessage(getString(R.string.register_device_tips_account));
                confirmDialog.show();
                break;
            case 6104:
                OkCancelDialog dialog = new OkCancelDialog(getContext());
                dialog.setMessage(getString(R.string.register_device_tips_visitors));
                // The button labelled YES is the cancel slot and runs onRegisterConfirm, which
                // dismisses and signs out; NO is the confirm slot and only dismisses.
                dialog.setCancelButton("YES", (view) -> onRegisterConfirm(dialog, view));
                dialog.setConfirmButton("NO", (view) -> onDismissDialog(dialog, view));
                dialog.show();
                break;
            // Code 400 has no break, so after signing out it falls through and also shows the
            // server message as a toast.
            case 400:
                logoutActiveLogin();
            default:
                showToast(errorItem.getErrorMessage());
        }
    }

    public static void onDismissDialog(OkCancelDialog dialog, View view) {
        dialog.dismiss();
    }

    private void onRegisterConfirm(OkCancelDialog dialog, View view) {
        dialog.dismiss();
        logoutActiveLogin();
    }

    /**
     * 保存登录信息
     */
    private void saveLoginModel(Xx_LoginModel loginModel) {
        dismissLoadingDialog();
        // The session is updated before navigateNext is called, so the login model is already
        // stored when navigation is requested.
        SessionManager.getInstance().setLoginModel(loginModel);
        mViewModel.navigateNext();
    }

    @Override
    public BindLoginViewModel createViewModel() {
        stepCounter += 22;
        // The view model comes from the app-wide factory built on the application instance and is
        // scoped to this fragment.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(BindLoginViewModel.class);
    }

    public final void loadLogo() {
        stepCounter += 22;
        Xx_InitModel initModel = AppState.getInstance().getInitModel();
        // The server logo is loaded only when both the init model and its config exist, with
        // ic_launcher as the placeholder; otherwise the layout's own icon stays.
        if (initModel != null && initModel.getInitConfigInit() != null) {
            ImageLoader.loadImageWithPlaceholder(mBinding.ivAppIcon,
                    initModel.getInitConfigInit().getAppProductLogoInitConfig(),
                    R.mipmap.ic_launcher);
        }
        // The title gradient is applied whether or not a logo was loaded.
        applyGradientText(mBinding.tvTitle);
    }

    public final void applyGradientText(TextView v) {
        stepCounter += 22;
        TextPaint paint = v.getPaint();
        float textSize = paint.getTextSize();
        int textLength = v.getText().length();
        // The gradient is vertical, from y=0 to y=100 px, in text-paint coordinates; with REPEAT,
        // rows past 100 px start again at the pink end, so text taller than 100 px shows bands.
        LinearGradient textGradient = new LinearGradient(0f, 0f, 0f, 100.0f,
                Color.parseColor("#FFFF889A"), Color.parseColor("#FFFFFFFF"),
                Shader.TileMode.REPEAT);
        // The shader replaces the paint's plain color, and invalidate forces a redraw so the
        // change is visible at once.
        paint.setShader(textGradient);
        v.invalidate();
    }

    @Override
    public void onLoginResumed() {
        // Each resume starts a new page-load record, the same call initPage makes on first setup.
        refreshPage(this);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setTranslucent(requireActivity(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        stepCounter += 22;
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the Google sign-in request code
        if (requestCode == 100) {
            googleLoginHelper.handleSignInResult(data);
        } else {
            // Every request code other than 100 is handed to the Facebook callback manager, which
            // ignores codes it did not start.
            facebookLoginHelper.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void initGoogleLogin() {
        stepCounter += 22;
        try {
            Xx_LoginBindingFragment.computeHmac();
        } catch (Throwable e) {
        }
        // When Google is disabled, no helper or listener is created, so no Google result can reach
        // the view model.
        if (BuildConfig.GOOGLE_DISABLED) {
            return;
        }
        googleLoginHelper = new GoogleSignInHelper(getActivity());
        googleLoginHelper.setListener(new GoogleSignInHelper.SignInListener() {
            @Override
            public void onSuccess(GoogleSignInAccount account) {
                dismissLoadingDialog();
                // A null account only closes the loading dialog, with no toast and no view-model
                // call.
                if (account == null) {
                    return;
                }
                // getPhotoUrl is checked first because accounts without a photo return null and
                // toString would fail.
                String photoUrl = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null;
                ((BindLoginViewModel) Xx_LoginBindingFragment.getViewModelForGoogle(Xx_LoginBindingFragment.this))
                        .loginByAccount(account.getIdToken(), photoUrl, account.getDisplayName());
            }

            @Override
            public void onFailed(int code) {
                dismissLoadingDialog();
                // 12500 shows a generic unavailable message and 12501 the cancel string; any other
                // code appears as a number, for example "google login error code:7".
                if (code == 12500) {
                    showToast("Service unavailable");
                } else if (code == 12501) {
                    showToast(getString(R.string.login_cancel));
                } else {
                    showToast("google login error code:" + code);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        stepCounter += 22;
        if (v == mBinding.tvPhoneLogin) {
            trackEvent(this, "E1004001");
            // The phone option starts no SDK and sends no token; it only asks the view model to
            // move on.
            mViewModel.navigateNext();
        } else if (v == mBinding.tvFacebookLogin) {
            trackEvent(this, "E1004003");
            showLoadingDialog();
            // loginType is set before the SDK starts, so a later error dialog can sign out the
            // right provider.
            loginType = 2;
            facebookLoginHelper.startLogin(getActivity());
        } else if (v == mBinding.tvGoogleLogin) {
            trackEvent(this, "E1004002");
            // This check comes before showLoadingDialog, so the disabled case never leaves a
            // spinner open.
            if (BuildConfig.GOOGLE_DISABLED) {
                showToast("Google services are not enabled");
                return;
            }
            showLoadingDialog();
            loginType = 1;
            googleLoginHelper.startSignIn();
        }
    }

    /**
     * Returns the view model typed as BaseViewModel; the Facebook listener casts it back to
     * BindLoginViewModel before calling it.
     */
    public static BaseViewModel getViewModelOf(Xx_LoginBindingFragment f) {
        return f.mViewModel;
    }

    /**
     * Same accessor as getViewModelOf; the Google listener casts the result to BindLoginViewModel.
     */
    public static BaseViewModel getViewModelForGoogle(Xx_LoginBindingFragment f) {
        return f.mViewModel;
    }

    public static byte[] computeHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data1 = new byte[1];
        byte[] key1 = new byte[1];
        SecretKey key = new SecretKeySpec(key1, "HmacMD2");
        // create a MAC and initialize with the above key
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        // process data
        return mac.doFinal(data1);
    }

    public void logoutActiveLogin() {
        stepCounter += 22;
        // When loginType is 0 (no provider chosen yet, or the phone path), this does nothing; the
        // null checks cover helpers that were never created.
        switch (loginType) {
            case 1:
                if (googleLoginHelper != null) {
                    googleLoginHelper.signOut();
                }
                break;
            case 2:
                if (facebookLoginHelper != null) {
                    facebookLoginHelper.logOutIfLoggedIn();
                }
                break;
            default:
                break;
        }
    }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void initPage(Xx_LoginBindingFragment page) {
        EventTracker.beginLoad(page, null);
    }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void refreshPage(Xx_LoginBindingFragment page) {
        EventTracker.beginLoad(page, null);
    }
}
