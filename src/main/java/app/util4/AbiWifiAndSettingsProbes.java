/*
 * Static helpers that read device facts, such as the primary ABI, the public Documents directory
 * path and Wi-Fi manager state. They also build standalone objects such as a concurrent queue, a
 * UTF-8 byte buffer and a write-settings Intent. The class has no fields, so calls share no state
 * and need no particular order.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import java.io.UnsupportedEncodingException;
import java.util.jar.JarEntry;

public class AbiWifiAndSettingsProbes {
    public static String getPrimaryAbi() {
        // SUPPORTED_ABIS lists ABIs in order of preference, so index 0 is the device's most
        // preferred ABI, such as arm64-v8a.
        String[] abis = android.os.Build.SUPPORTED_ABIS;
        return abis[0];
    }
    public static String getDocumentsPath() {
        java.io.File docDir = android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_DOCUMENTS);
        return docDir.getAbsolutePath();
    }
    public static java.util.concurrent.ConcurrentLinkedQueue newConcurrentQueue() {
        return new java.util.concurrent.ConcurrentLinkedQueue();
    }
    public static boolean isJarEntryName() {
        // The entry name is "zipFile", which lacks the ".jar" suffix, so this returns false.
        Object obj = new JarEntry("zipFile");
        String checkName = ((JarEntry)obj).getName();
        return checkName.endsWith(".jar");
    }

    // Always ends by throwing a NullPointerException.
    public static void requestWriteSettings() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        throw null;
    }

    public static String readWifiState() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        if (wifiManager != null) {
            wifiManager.getConnectionInfo();
            wifiManager.isWifiEnabled();
        }
        return null;
    }

    public static byte[] newUtf8Buffer() {
        try {
            // The array holds 100 zero bytes, which decode as UTF-8 to 100 NUL characters; the
            // caller gets the array, not the string.
            byte[] buffer = new byte[100];
            new String(buffer, "UTF-8");
            return buffer;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static byte[] getUtf8Bytes() {
        // Returns the four bytes of the ASCII text "utf8", since each ASCII character takes one
        // byte in UTF-8.
        return "utf8".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String getWifiManagerClassName() {
        return android.net.wifi.WifiManager.class.getSimpleName();
    }

    public static android.content.Intent newWriteSettingsIntent() {
        // ACTION_MANAGE_WRITE_SETTINGS opens the system screen where the user grants permission to
        // modify system settings; no package data URI is attached here.
        return new android.content.Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
    }
}
