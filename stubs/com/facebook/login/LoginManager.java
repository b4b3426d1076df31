// Stand-in for the Facebook SDK (com.facebook.login.LoginManager): no Facebook here. Logging in starts
// a login "activity" whose intent already carries a local account and token; the activity result,
// forwarded through CallbackManager, ends in the registered callback as in the SDK: the intent back
// with RESULT_OK logs in, RESULT_CANCELED cancels, anything else is an error.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    // The SDK's request code of its login activity.
    public static final int REQUEST_CODE = 64206;
    static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    static final String EXTRA_TOKEN = "com.facebook.login.token";
    static final String EXTRA_USER_ID = "com.facebook.login.userId";

    private static final LoginManager instance = new LoginManager();

    private LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;
    private DefaultAudience defaultAudience = DefaultAudience.FRIENDS;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public LoginBehavior getLoginBehavior() {
        return loginBehavior;
    }

    public void setLoginBehavior(LoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
    }

    public DefaultAudience getDefaultAudience() {
        return defaultAudience;
    }

    public void setDefaultAudience(DefaultAudience defaultAudience) {
        this.defaultAudience = defaultAudience;
    }

    // The callback manager only routes activity results here, so the callback is kept here.
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (!FacebookSdk.isInitialized()) {
            if (callback != null) {
                callback.onError(new FacebookException("The SDK has not been initialized"));
            }
            return;
        }
        Intent intent = new Intent(ACTION_LOGIN).setPackage(activity.getPackageName());
        intent.putExtra(EXTRA_TOKEN, "local." + UUID.randomUUID());
        intent.putExtra(EXTRA_USER_ID, "local-facebook-user");
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public boolean onActivityResult(int resultCode, Intent data) {
        if (callback == null) {
            return true;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (resultCode != Activity.RESULT_OK || data == null || !ACTION_LOGIN.equals(data.getAction())) {
            callback.onError(new FacebookException("Unexpected call to LoginManager.onActivityResult"));
        } else if (data.getStringExtra(EXTRA_TOKEN) == null) {
            callback.onError(new FacebookAuthorizationException("No access token in the login result"));
        } else {
            AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_USER_ID));
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        }
        return true;
    }
}
