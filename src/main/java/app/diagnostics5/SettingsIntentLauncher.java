package app.diagnostics5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelriren.chat.base.BaseApplication;

/**
 * Opens the system screen where the user grants write-settings permission.
 */
public class SettingsIntentLauncher {
    public static void launchWriteSettings() {
        Intent in10 = new Intent(android.provider.
                Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The application context can start an activity only in a new task.
        in10.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = BaseApplication.getAppContext();
        // The data URI targets the calling app's own package in that settings screen.
        in10.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(in10);
    }
}
