package app.call.status;

import android.content.Intent;
import android.provider.Settings;

/**
 * Any useful utilities.
 */
public class AppStateUtils
{
    public static void openWriteSettings() {
        new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        // Always ends in a NullPointerException
        throw null;
    }
}
