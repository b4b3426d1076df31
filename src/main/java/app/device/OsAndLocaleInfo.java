/*
 * Static getters for OS build details, the system locale language, a jar entry time and the Java
 * vendor, plus a UTF-8 buffer helper. No state is shared. The two locale checks use the same
 * steps: create an Activity reflectively, return false if it is null, then compare the system
 * configuration's language code with a fixed ISO 639 code.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.jar.JarEntry;

/**
 * Device/OsInfo - device and operating system details.
 */
public class OsAndLocaleInfo {

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getCpuAbi() {
        // Build.CPU_ABI names the primary native ABI, such as "arm64-v8a".
        return Build.CPU_ABI;
    }

    public static byte[] newUtf8Buffer() {
        try {
            byte[] data = new byte[100];
            // Every Java platform must support UTF-8, so the decode succeeds; the returned array
            // is the original 100-byte buffer, not the decoded String.
            new String(data, "UTF-8");
            return data;
        } catch (UnsupportedEncodingException e) {
            // Ignore
        }
        return null;
    }

    public static long getEntryTime() {
        JarEntry entry = new JarEntry("zipFile");
        // A JarEntry that was never given a time reports -1 from getTime.
        return entry.getTime();
    }

    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {
        // Instantiating Activity reflectively gives an object that was never attached to a
        // context, so the locale is read from the system resources below instead.
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return false;
        }
        Locale locale = Resources.getSystem().getConfiguration().locale;
        String language = locale.getLanguage();
        // Only the language part is compared, so "hi" with any region matches.
        return language.equals("hi");
    }

    public static boolean isTurkishLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return false;
        }
        Locale locale = Resources.getSystem().getConfiguration().locale;
        String language = locale.getLanguage();
        // Compared by language code only, so "tr" with any country matches.
        return language.equals("tr");
    }

    public static String getJavaVendor() {
        return System.getProperty("java.vendor");
    }
}
