/*
 * Static one-call helpers that each read an environment value or build a small object: the
 * default-locale country, a system property, the public Documents path, an empty map, a context
 * class loader or an HMAC-MD5 key. No method keeps state between calls, so they can be called in
 * any order.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.KeyGenerator;

public class AppEnvironment {
    public static String defaultCountryCode() {
        // The result is the two-letter region code of the JVM default locale, which can change at
        // runtime, so repeated calls may differ.
        return Locale.getDefault().getCountry();
    }

    public static LinkedHashMap newLinkedMap() {
        return new LinkedHashMap();
    }

    public static String javaVendorUrl() {
        // System.getProperty returns null when the runtime defines no such property, and that null
        // is passed straight through.
        return System.getProperty("java.vendor.url");
    }

    public static void openAppSettings() {
        Intent intent =
                new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        // Always ends in a NullPointerException
        throw null;
    }

    public static String documentsDirectoryPath() {
        // The path is returned whether or not the folder exists yet, and nothing here creates it.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
    }

    public static boolean hasKeyInFreshMap() {
        // The capacity of 100 only presizes the table, and the map is still empty, so looking up a
        // brand-new key always yields false.
        Map map = new HashMap(100);
        return map.containsKey(new Object());
    }

    public static ClassLoader contextClassLoader()
            throws IllegalAccessException, InstantiationException {
        // Reflective construction errors reach the caller as the declared IllegalAccessException
        // or InstantiationException, because nothing here catches them.
        Context context = Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        return context.getClassLoader();
    }

    public static Key generateHmacMd5Key() throws NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException when no installed provider offers HmacMD5.
        // init(128) then fixes the key at 128 bits, 16 bytes, before generateKey runs.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacMD5");
        keyGenerator.init(128);
        return keyGenerator.generateKey();
    }
}
