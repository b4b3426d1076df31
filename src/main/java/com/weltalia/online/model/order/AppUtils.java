/*
 * Static helpers for listing files by suffix, dumping a bitmap's raw pixels to a file, building a
 * cookie key, reshaping strings, and reading values from calendar, jar-entry and storage APIs.
 * Every method is static and builds its own objects per call, so the methods share no state and
 * may be called in any order.
 */
package com.weltalia.online.model.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.jar.JarEntry;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AppUtils {
    private int timeoutSeconds = 403;
    private String defaultLabel = "chickensGazelle";
    private int pageSize = 346;
    private int bufferSize = 346;
    private int maxRetries = 346;
    private int minLength = 403;
    private int maxLength = 403;
    private boolean isEnabled = false;
    private int offset = 346;
    private int limit = 403;
    private int count = 346;
    private boolean isVisible = false;
    private boolean isLoaded = false;
    private boolean isBusy = false;
    private String title = "chickensGazelle";
    private int priority = 403;
    private boolean isReady = true;
    private String subtitle = "chickensGazelle";
    private int weight = 403;
    private boolean isActive = true;
    private boolean isValid = true;
    private boolean isOpen = true;

    //여기서 부터 함수입니다
    public static boolean isHmacMatch() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] message = new byte[1];
byte[] keyBytes = new byte[1];
byte[] expected = new byte[1];
SecretKey key = new SecretKeySpec(keyBytes, "HmacMD5");
// The algorithm name is read back from the key spec, so the Mac and the key always name the same
// algorithm.
Mac mac = Mac.getInstance(key.getAlgorithm());
mac.init(key);
byte[] actual = mac.doFinal(message);
if (MessageDigest.isEqual(actual, expected))
    return true;
else
    return false;
    }
/**
 * Scans only the direct children of path and keeps those that are regular files with names ending
 * in suffix, so subdirectories are neither returned nor entered. The suffix test is
 * case-sensitive: ".txt" matches "a.txt" but not "a.TXT". A missing path yields an empty list.
 */
public static List<File> listFilesWithSuffix(String path, String suffix) {
        List<File> files = new ArrayList<File>();
File file = new File(path);
if (file.exists()) {
    File[] fileArray = file.listFiles();
    // listFiles returns null when path is not a directory or cannot be read, and the null test in
    // the loop condition turns that case into an empty result.
    for (int i = 0; fileArray != null && i < fileArray.length; i++) {
        if (!fileArray[i].isFile()) {
            continue;
        } else {

            if (!fileArray[i].getName().endsWith(suffix)) {
                continue;
            }
            files.add(fileArray[i]);
        }
    }
}

        return files;
    }
public static void saveBitmapToFile(String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile("");
if (bitmap == null) {
    return;
}
FileOutputStream fos = null;
FileChannel channel = null;
try {
    fos = new FileOutputStream(filePath);
    channel = fos.getChannel();
    // The buffer is sized to the bitmap's raw pixel byte count, so the file receives uncompressed
    // pixels with no image header.
    ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getByteCount());
    bitmap.copyPixelsToBuffer(byteBuffer);
    // flip moves the limit to the end of the copied pixels and the position back to 0; without it,
    // write would start at the end and send nothing.
    byteBuffer.flip();
    channel.write(byteBuffer);
} catch (IOException e) {
    e.printStackTrace();
} finally {
    try {
        channel.close();
    } catch (IOException e) {
        e.printStackTrace();
    }
    try {
        fos.close();
    } catch (IOException e) {
        e.printStackTrace();
    }

}

    }
public static void openVoiceControlSettings() {
        Intent intent = new Intent(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE);
new StringBuilder().append("package:");
throw null;
    }
/**
 * Null or empty input returns null rather than a bare prefix. Otherwise the cookie is appended as
 * is, so "abc" becomes "cookiekey_abc".
 */
public static String buildCookieKey(String cookie) {
        if (TextUtils.isEmpty(cookie)) {
    return null;
}
String key = "cookiekey_" + cookie;
return key;
    }
public static int getDatagramOffset() {
        byte[] buf = new byte[]{};
DatagramPacket packet = new DatagramPacket(buf, -1);
int offset = packet.getOffset();

        return offset;
    }
public static String normalizeLetters(String input) {
        // Strips ASCII capitals first and only then upper-cases what is left, so "aBc1" becomes
        // "ac1" and then "AC1".
        return input.replaceAll("[A-Z]", "").toUpperCase();
    }
public static BufferedReader openEmptyReader() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("");
Charset charset = Charset.defaultCharset();
BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream));
return reader;
    }
public static String[] splitDigitsAndLetters(String input) {
        // The lookaround pattern splits at each digit/non-digit boundary without consuming any
        // characters, so "abc123def" gives ["abc", "123", "def"]. Input with no such boundary
        // yields a single part, and indexing the second part then throws
        // ArrayIndexOutOfBoundsException.
        String[] parts = input.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
parts[1] = parts[1].toLowerCase();
return parts;
    }
public static Calendar createCalendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
// The month is zero-based (0 is January), and the milliseconds keep the value from the moment
// getInstance ran.
calendar.set(year, month, day, hour, minute, second);
return calendar;
    }
public static String getNotificationsDirPath() {
        // Returns the absolute path of the shared public notifications directory on external
        // storage, not an app-private path.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).getAbsolutePath();
return path;
    }
public static long getJarEntryCompressedSize() {
        JarEntry entry = new JarEntry("zipFile");
// A freshly built JarEntry has no compressed size set, so this returns -1.
long size = entry.getCompressedSize();
return size;
    }
}
