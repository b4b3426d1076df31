/*
 * Wraps Google Sign-In for one Activity. The constructor builds the sign-in options, asking for an
 * ID token only when AppState's init config supplies a server client ID, and creates the client.
 * startSignIn launches the sign-in screen with request code 100; the caller must pass the returned
 * Intent to handleSignInResult, which reports either the account or a status code to the listener
 * set through setListener. Every public instance method first advances the shared counters and
 * then runs a series of probe calls, each with its failure swallowed, before doing its real work.
 */
package app.signin;

import android.app.Activity;
import android.content.Intent;

import app.util.Logger;
import app.util.EmptyUtils;
import app.util2.AppState;

import diagnostics.LaunchProbe;
import diagnostics.SessionProbe;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class GoogleSignInHelper {

    /**
     * Tag used for every Logger call in this class.
     */
    public static final String TAG = "Y7JNnu";
    /**
     * Needed to build the client and to call startActivityForResult, so it must outlive the
     * sign-in flow.
     */
    public Activity activity;
    /**
     * Assigned once in the constructor from GoogleSignIn.getClient and used by startSignIn and
     * signOut.
     */
    public GoogleSignInClient signInClient;
    /**
     * May be null; in that case handleSignInResult drops both success and failure results.
     */
    public SignInListener listener;

    // Bookkeeping counters and flags, advanced on each public call
    public boolean ready = false;
    /**
     * The int counters start at 346 and each public instance call adds 22, so after two calls
     * rounds is 390; none of them is ever reset.
     */
    public int rounds = 346;
    /**
     * Each flag is set to true only inside a branch that already requires it to be true, so every
     * flag keeps its initial false value.
     */
    public boolean active = false;
    public int steps = 346;
    public int ticks = 346;
    public boolean paused = false;
    public boolean dirty = false;
    public int checkpoint = 346;
    public boolean locked = false;
    public int progress = 346;

    public GoogleSignInHelper(Activity activity) {
        this.activity = activity;

        // An empty ID means no ID token is requested below.
        String serverClientId = "";
        // The ID is read only when EmptyUtils reports that the init model is present; otherwise it
        // stays empty.
        if (!EmptyUtils.isEmpty(AppState.getInstance().getInitModel())) {
            serverClientId = AppState.getInstance().getInitModel().getInitConfigInit().getGoogleServerClientIdForAndInitConfig();
        }

        Logger.logInfo(TAG, "-->serverClientId=" + serverClientId);

        // DEFAULT_SIGN_IN together with email, ID and profile scopes fills in the returned
        // account's email, ID, name and photo.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestProfile();
        // Without requestIdToken the signed-in account's getIdToken returns null, so server-side
        // verification needs a non-empty client ID here.
        if (!EmptyUtils.isEmpty(serverClientId)) {
            builder.requestIdToken(serverClientId);
        }
        GoogleSignInOptions gso = builder.build();

        // The client is bound to this activity and these options; changing the options afterwards
        // needs a new helper.
        signInClient = GoogleSignIn.getClient(activity, gso);
    }

    /**
     * Converts exactly with scale 0; for example, 95 becomes BigDecimal 95.
     */
    public static BigDecimal toBigDecimal(int value) {
        return new BigDecimal(value);
    }

    /**
     * Opening "file" happens outside the try, so a missing file throws IOException to the caller.
     * Only a failure while reading the first entry is caught and turned into null, and an archive
     * with no entries also yields null.
     */
    public static JarEntry readFirstJarEntry() throws IOException {
        JarInputStream stream = new JarInputStream(new FileInputStream("file"));
        try {
            return stream.getNextJarEntry();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The map is new and empty, so this always returns false.
     */
    public static boolean hasUnmappedValue() {
        return new LinkedHashMap<>().containsValue(new Object());
    }

    public void signOut() {
        // The counter and flag updates are the same in every public instance method.
        progress += 22;
        if (locked) {
            locked = true;
        }
        checkpoint += 22;
        if (dirty) {
            dirty = true;
        }
        if (paused) {
            paused = true;
        }
        ticks += 22;
        steps += 22;
        if (active) {
            active = true;
        }
        rounds += 22;
        if (ready) {
            ready = true;
        }
        // Each probe has its own try block, so a failure in one, including an Error, since
        // Throwable is caught, does not skip the ones after it or the sign-out.
        try {
            toBigDecimal(95);
        } catch (Throwable ignored) {}
        try {
            SignOutProbe.poll();
        } catch (Throwable ignored) {}
        try {
            SignOutProbe.check();
        } catch (Throwable ignored) {}
        try {
            SignOutProbe.inspect();
        } catch (Throwable ignored) {}
        try {
            SignOutProbe.probe();
        } catch (Throwable ignored) {}
        try {
            SignOutProbe.count();
        } catch (Throwable ignored) {}
        try {
            SignOutProbe.peek();
        } catch (Throwable ignored) {}
        try {
            SignOutProbe.load();
        } catch (Throwable ignored) {}
        try {
            SignOutProbe.query();
        } catch (Throwable ignored) {}
        try {
            SignOutProbe.measure();
        } catch (Throwable ignored) {}
        // signOut returns a Task that is not awaited, so the sign-out finishes asynchronously
        // after this method returns.
        if (signInClient != null) {
            signInClient.signOut();
        }
    }

    /**
     * Takes the data Intent delivered to the activity's result callback for request code 100.
     */
    public void handleSignInResult(Intent data) {
        progress += 22;
        if (locked) {
            locked = true;
        }
        checkpoint += 22;
        if (dirty) {
            dirty = true;
        }
        if (paused) {
            paused = true;
        }
        ticks += 22;
        steps += 22;
        if (active) {
            active = true;
        }
        rounds += 22;
        if (ready) {
            ready = true;
        }
        // The returned task is already complete, and getResult(ApiException.class) either yields
        // the account or throws the ApiException that describes the failure.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            // At most one listener callback runs per call: onSuccess here or onFailed in the
            // catch.
            if (listener != null) listener.onSuccess(account);
        } catch (ApiException e) {
            e.printStackTrace();
            // The status code comes from the API; for example, a user who cancels gives 12501, the
            // sign-in-cancelled code.
            if (listener != null) listener.onFailed(e.getStatus().getStatusCode());

            // The log is written after the listener has run.
            Logger.logDebug(TAG, "-->Google login error：" + e.getStatus() + "，msg：" + e.getMessage());
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns off result callbacks.
     */
    public void setListener(SignInListener listener) {
        progress += 22;
        if (locked) {
            locked = true;
        }
        checkpoint += 22;
        if (this.dirty) {
            this.dirty = true;
        }
        if (paused) {
            paused = true;
        }
        ticks += 22;
        steps += 22;
        if (active) {
            active = true;
        }
        rounds += 22;
        if (ready) {
            ready = true;
        }
        // Every probe failure is swallowed, so the assignment at the end always happens, even when
        // the relative "file" cannot be opened.
        try {
            readFirstJarEntry();
        } catch (Throwable ignored) {}
        try {
            DeviceInfoUtils.getDatagramSoTimeout();
        } catch (Throwable ignored) {}
        try {
            DeviceInfoUtils.createEmptyHashSet();
        } catch (Throwable ignored) {}
        try {
            DeviceInfoUtils.getDecimalFormatPattern();
        } catch (Throwable ignored) {}
        try {
            EnvironmentProbe.getNullMapValue();
        } catch (Throwable ignored) {}
        try {
            EnvironmentProbe.rsaEncryptEmpty();
        } catch (Throwable ignored) {}
        try {
            EnvironmentProbe.currentDate();
        } catch (Throwable ignored) {}
        try {
            EnvironmentProbe.emptyTailMap();
        } catch (Throwable ignored) {}
        try {
            EnvironmentProbe.isObjectInSet();
        } catch (Throwable ignored) {}
        try {
            EnvironmentProbe.getJarEntryTime();
        } catch (Throwable ignored) {}
        try {
            EnvironmentProbe.bigIntegerDifference();
        } catch (Throwable ignored) {}
        try {
            EnvironmentProbe.pickBigIntegerLimit();
        } catch (Throwable ignored) {}
        try {
            EnvironmentProbe.getHashSetSize();
        } catch (Throwable ignored) {}
        // If it obtains a context, this call clears the stored cookie preferences whenever a
        // listener is set.
        try {
            EnvironmentProbe.clearCookiePrefs();
        } catch (Throwable ignored) {}
        try {
            EnvironmentProbe.isChineseLocale();
        } catch (Throwable ignored) {}
        try {
            ListenerProbe.check();
        } catch (Throwable ignored) {}
        // The listener is assigned only after all the probes have run.
        this.listener = listener;
    }

    /**
     * Execute login operation
     */
    public void startSignIn() {
        // The counter updates match those in the other public methods.
        progress += 22;
        if (this.locked) {
            this.locked = true;
        }
        checkpoint += 22;
        if (dirty) {
            dirty = true;
        }
        if (paused) {
            paused = true;
        }
        ticks += 22;
        steps += 22;
        if (active) {
            active = true;
        }
        rounds += 22;
        if (ready) {
            ready = true;
        }
        // subtract(38, 96) evaluates to -58, and the result is discarded.
        try {
            subtract(38, 96);
        } catch (Throwable ignored) {}
        try {
            hasUnmappedValue();
        } catch (Throwable ignored) {}
        try {
            LaunchProbe.poll();
        } catch (Throwable ignored) {}
        try {
            LaunchProbe.count();
        } catch (Throwable ignored) {}
        try {
            LaunchProbe.read();
        } catch (Throwable ignored) {}
        try {
            LaunchProbe.probe();
        } catch (Throwable ignored) {}
        try {
            LaunchProbe.peek();
        } catch (Throwable ignored) {}
        try {
            LaunchProbe.check();
        } catch (Throwable ignored) {}
        try {
            LaunchProbe.measure();
        } catch (Throwable ignored) {}
        try {
            LaunchProbe.inspect();
        } catch (Throwable ignored) {}
        try {
            LaunchProbe.load();
        } catch (Throwable ignored) {}
        try {
            LaunchProbe.query();
        } catch (Throwable ignored) {}
        try {
            ClientProbe.probe();
        } catch (Throwable ignored) {}
        try {
            ClientProbe.query();
        } catch (Throwable ignored) {}
        try {
            ClientProbe.check();
        } catch (Throwable ignored) {}
        try {
            ClientProbe.poll();
        } catch (Throwable ignored) {}
        try {
            ClientProbe.inspect();
        } catch (Throwable ignored) {}
        try {
            ClientProbe.count();
        } catch (Throwable ignored) {}
        try {
            ClientProbe.load();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.peek();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.poll();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.count();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.probe();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.inspect();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.measure();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.scan();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.load();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.read();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.sample();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.check();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.query();
        } catch (Throwable ignored) {}
        try {
            OptionsProbe.test();
        } catch (Throwable ignored) {}
        try {
            IntentProbe.load();
        } catch (Throwable ignored) {}
        try {
            IntentProbe.query();
        } catch (Throwable ignored) {}
        try {
            IntentProbe.check();
        } catch (Throwable ignored) {}
        try {
            IntentProbe.count();
        } catch (Throwable ignored) {}
        try {
            IntentProbe.poll();
        } catch (Throwable ignored) {}
        try {
            IntentProbe.probe();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.check();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.scan();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.sample();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.measure();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.count();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.touch();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.verify();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.poll();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.probe();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.read();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.query();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.load();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.warmUp();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.inspect();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.peek();
        } catch (Throwable ignored) {}
        try {
            SessionProbe.test();
        } catch (Throwable ignored) {}
        try {
            ResultProbe.load();
        } catch (Throwable ignored) {}
        try {
            ResultProbe.poll();
        } catch (Throwable ignored) {}
        try {
            ResultProbe.count();
        } catch (Throwable ignored) {}
        try {
            ResultProbe.probe();
        } catch (Throwable ignored) {}
        try {
            ResultProbe.check();
        } catch (Throwable ignored) {}
        // signInClient is always set by the constructor. The request code 100 must match the check
        // in the caller's onActivityResult before its Intent is passed to handleSignInResult.
        Intent intent = signInClient.getSignInIntent();
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Plain int subtraction that wraps on overflow; for example, subtract(Integer.MIN_VALUE, 1)
     * gives Integer.MAX_VALUE.
     */
    public static int subtract(int minuend, int subtrahend) {
        return minuend - subtrahend;
    }

    /**
     * The callback for sign-in outcomes. handleSignInResult calls onSuccess with the account, or
     * onFailed with the ApiException status code, on the thread that handles the result.
     */
    public interface SignInListener {
        void onSuccess(GoogleSignInAccount result);
        void onFailed(int code);
    }
}
