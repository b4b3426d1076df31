// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInClient): no Google account
// service here. The sign-in intent carries the local account, so handing it back as the activity
// result signs in; a result without it fails (see GoogleSignIn.getSignedInAccountFromIntent).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    // The local account, with only the parts the options asked for.
    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
        intent.putExtra(GoogleSignIn.EXTRA_ID, options.id ? "local-google-user" : null);
        intent.putExtra(GoogleSignIn.EXTRA_EMAIL, options.email ? "local.user@example.com" : null);
        intent.putExtra(GoogleSignIn.EXTRA_NAME, options.profile ? "Local User" : null);
        intent.putExtra(GoogleSignIn.EXTRA_ID_TOKEN, options.serverClientId != null ? "local." + UUID.randomUUID() : null);
        return intent;
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
