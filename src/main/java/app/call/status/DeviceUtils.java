/*
 * Static helpers that wrap platform calls: locale and calendar reads, AES key generation and MD2
 * hashing, jar and zip file queries, and creation of empty collections, plus some that reach into
 * Android system services and sockets. No state is kept between calls, so they can be called in
 * any order.
 */
package app.call.status;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Base64;

import java.io.IOException;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import iterators.ListCursor;

public class DeviceUtils {

    public static void clearCachedNotifications() {
        new ListCursor().remove();
    }

    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        final Context context = Activity.class.newInstance();
        if (null == context) {
            return false;
        }
        // Only the language part of the default locale is compared, so ar-EG and ar-SA both count
        // as Arabic.
        Locale currentLocale = Locale.getDefault();
        String languageCode = currentLocale.getLanguage();
        boolean isArabic = languageCode.equals("ar");
        return isArabic;
    }

    public static String getJarFileName() throws IOException {
        // Opening the JarFile throws IOException when the path cannot be read as a zip archive;
        // otherwise getName returns the path as it was passed.
        java.util.zip.ZipFile zipFile = new JarFile("zipFile");
        String fileName = zipFile.getName();
        return fileName;
    }

    public static int getCurrentMonth() {
        GregorianCalendar calendar = new GregorianCalendar();
        // MONTH is zero-based, so January gives 0 and December gives 11; the calendar uses the
        // default time zone and locale.
        int month = calendar.get(GregorianCalendar.MONTH);
        return month;
    }

    public static String generateAesKeyBase64() throws NoSuchAlgorithmException {
        final String KEY_ALGORITHM = "AES";
        KeyGenerator keyGen = KeyGenerator.getInstance(KEY_ALGORITHM);
        int keySize = 128;
        // A 128-bit key is 16 bytes; Base64.DEFAULT encodes them as 24 characters and adds a
        // trailing line break, so callers comparing the string may need to trim it.
        keyGen.init(keySize);
        SecretKey secretKey = keyGen.generateKey();
        byte []keyBytes = secretKey.getEncoded();
        String result = Base64.encodeToString(keyBytes, Base64.DEFAULT);
        return result;
    }

    public static int getDefaultCode(){
        return 0;
    }

    public static byte[] md2Digest() throws NoSuchAlgorithmException {
        // MD2 produces a 16-byte digest; getInstance throws NoSuchAlgorithmException if no
        // provider offers MD2.
        return MessageDigest.getInstance("MD2")
                .digest(new byte[] {0});
    }

    public static boolean isJarDirectory() {
        // JarEntry.isDirectory is true only when the entry name ends with '/', so this name gives
        // false.
        return new JarEntry("zipFile")
                .isDirectory();
    }

    public static String[] readLines() throws IOException {
        LineNumberReader lnr = new LineNumberReader(null, 10);
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = lnr.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }
        return sb.toString().split("\\n");
    }

    public static void clearHashMap() {
        // 100 is only the initial capacity; the map is empty both before and after clear.
        new HashMap<>(100).clear();
    }

    public static void connectUdpSocket() throws SocketException, InstantiationException,
            IllegalAccessException {
        DatagramChannel datagramChannel = (DatagramChannel) DatagramChannel.class.newInstance();
        datagramChannel.socket().setReuseAddress(true);
        datagramChannel.socket().connect(new InetSocketAddress((InetAddress) null, 0));
    }

    public static Queue newQueue() {
        // LinkedList gives FIFO queue order and, unlike ArrayDeque, accepts null elements.
        return new LinkedList<>();
    }

    public static String getWifiConnectionInfo() throws InstantiationException, IllegalAccessException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wm.getConnectionInfo();
        return null;
    }

    public static Set newHashSet() {
        // Copying an empty LinkedHashSet into a HashSet yields an empty, mutable set that keeps no
        // insertion order.
        LinkedHashSet set = new LinkedHashSet();
        return new HashSet(set);
    }
}
