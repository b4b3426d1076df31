// Stand-in for the Facebook SDK (com.facebook.login.LoginBehavior): how the login dialog is shown.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
