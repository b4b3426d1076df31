// Stand-in for the Facebook SDK (com.facebook.login.DefaultAudience): who sees what the app posts.
package com.facebook.login;

public enum DefaultAudience {
    FRIENDS
}
