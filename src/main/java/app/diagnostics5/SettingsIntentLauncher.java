package app.diagnostics5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the system screen where the user grants write-settings permission.
 */
public class SettingsIntentLauncher {
    public static void launchWriteSettings() {
        Intent in10 = new Intent(android.provider.
                Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // no context is available here, so the package lookup fails with a NullPointerException
        Context context = null;
        // The data URI targets the calling app's own package in that settings screen.
        in10.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(in10);
    }
}
