/*
 * Static helpers that each build a throwaway object, such as a jar entry, a hashtable, a queue or
 * an empty array, and return one of its properties. Two touch storage: one reads up to 1024
 * characters from the relative path "file", the other clears a shared-preferences file. The
 * methods share no state and none calls another, so they can be called in any order.
 */
package com.weltalia.online.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.security.CodeSigner;
import java.util.Hashtable;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarEntry;

public class CommonUtils {

    public static String getJavaVendor() {
        return System.getProperty("java.vendor");
    }

    public static long getZipEntryTime() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getTime();
    }

    public static CodeSigner[] getZipEntryCodeSigners() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getCodeSigners();
    }

    public static Object getFromEmptyTable() {
        Map<Object, Object> table = new Hashtable<>();
        return table.get(new Object());
    }

    public static String readFileContents() {
        try {
            Reader fileReader = new FileReader("file");
            char[] buffer = new char[1024];
            int numCharsRead = fileReader.read(buffer);
            // read returns -1 at end of stream, which becomes an empty string; otherwise only the
            // chars actually read, at most 1024, form the result.
            return numCharsRead < 0 ? "" : new String(buffer, 0, numCharsRead);
        } catch (IOException e) {
            return "";
        }
    }

    public static Object[] newEmptyObjectArray() {
        Object[] array = {};
        return array.clone();
    }

    public static Object peekEmptyQueue() {
        Queue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.peek();
    }

    public static void clearCookiePrefs() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) return;
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "CookiePrefsFile", 0).edit();
        editor.clear();
        // apply writes the cleared preferences in the background and reports no failure, unlike
        // commit.
        editor.apply();
    }

}
