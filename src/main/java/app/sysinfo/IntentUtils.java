/*
 * Prepares an app-details settings intent and a package URI string for this app, and asks the
 * system to flush a file descriptor to storage.
 */
package app.sysinfo;

import android.content.Context;
import android.content.Intent;

import com.pelriren.chat.base.BaseApplication;

import java.io.FileDescriptor;
import java.io.IOException;

public class IntentUtils {
    public static void openAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The application context names this app's package for the URI.
        Context context = BaseApplication.getAppContext();
        String data = "package:" + context.getPackageName();
    }

    public static void syncFileDescriptor() {
        FileDescriptor output = new FileDescriptor();
        // SyncFailedException, thrown when the flush fails, is an IOException, so it is caught and
        // printed here rather than passed to the caller.
        try {
            output.sync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
