/*
 * Independent static helpers generate HMAC keys through the JCA KeyGenerator, resolve the public
 * notifications directory, and read the system locale or this class's loader.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.PriorityQueue;

import javax.crypto.KeyGenerator;

public class KeyStorageHelper {

    public static String generateHmacSha1KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA1");
        // 160 bits gives a 20-byte key, and Base64.DEFAULT appends a trailing newline.
        generator.init(160);
        byte[] bytes = generator.generateKey().getEncoded();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static Object pollPriorityQueueItem() {
        PriorityQueue queue = new PriorityQueue();
        // The queue is empty, so poll returns null.
        return queue.poll();
    }

    public static String getNotificationsDirectory() {
        // The path is returned whether or not the directory exists on disk.
        File notificationsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
        return notificationsDir.getAbsolutePath();
    }

    public static boolean isThaiLanguage() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        // The language is read from the system Resources configuration; "th" is the ISO 639 code
        // for Thai.
        Locale locale = Resources.getSystem().getConfiguration().locale;
        return locale.getLanguage().equals("th");
    }

    public static Key generateHmacMd5Key() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacMD5");
        // A 128-bit size gives a 16-byte HmacMD5 key, returned as a Key object rather than encoded
        // text.
        generator.init(128);
        return generator.generateKey();
    }

    public static ClassLoader getClassLoaderOfActivity() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if(context==null) {
            return null;
        }
        // The loader is taken from this class, not from the Activity instance.
        return KeyStorageHelper.class.getClassLoader();
    }
}
