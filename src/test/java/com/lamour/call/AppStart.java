package com.lamour.call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

import backend.ApiServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app the way its host does: the backend stand-in on 127.0.0.1 with the API-address
 * setting pointed at it, MyApplication from the manifest (Robolectric creates it), then the launcher
 * activity. Prints each screen the user sees (activity name, then its visible texts, one per line)
 * and follows the app's own navigation until it waits for the user.
 * <p>
 * Run: {@code mvn -q test -Dtest=AppStart} (after {@code mvn -B test}, or on its own).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** How long a screen may stay without moving on before it counts as waiting for the user. */
    static final long QUIET_MS = 3000;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // the host's part: the backend, and the API address saved as the config screen saves it
        // (MyApplication.onCreate has run by now; ApiConstants loads with the first request)
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            intent = show(intent);
        }
    }

    /** Opens one screen, waits until it leaves or waits for the user, prints it; returns the next. */
    static Intent show(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            // not one of the app's screens (a system screen or another app): the app waits there
            System.out.println("== " + intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData()));
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        Intent next = null;
        for (long start = System.currentTimeMillis(); next == null
                && System.currentTimeMillis() - start < QUIET_MS; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        print(activity);
        if (activity.isFinishing()) {
            controller.pause().stop().destroy();
        }
        return next;
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        texts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog " + dialog.getClass().getName());
            texts(dialog.getWindow().getDecorView());
        }
    }

    static void texts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() == 0 && tv instanceof EditText ? tv.getHint() : tv.getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }
}
