/*
 * Unrelated static helpers that each create a local collection, file stream, number, date or
 * Android object and return one reading from it. Nothing is shared between calls. The two channel
 * checks differ only in the file they open.
 */
package app.util8;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;

public class MiscUtils {
    public static Iterator<?> emptyCopyOnWriteIterator() {
        List<String> list = new CopyOnWriteArrayList<>();
        // A CopyOnWriteArrayList iterator walks a snapshot and does not support remove. For this
        // empty list it has no elements.
        return list.iterator();
    }

    public static long getJarEntryTime() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // A new entry reports -1 as its time until one is set.
        return jarEntry.getTime();
    }

    public static int readCharCount() throws FileNotFoundException {
        int res = 0;
        FileInputStream fis = new FileInputStream("file");
        InputStreamReader isr = new InputStreamReader(fis);
        try {
            // The capacity counts bytes, but the result counts decoded chars, so multi-byte text
            // gives fewer. With UTF-8 as the default charset, six bytes of "ééé" read as 3.
            res =  isr.read(CharBuffer.allocate(fis.available()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    public static boolean containsNewObject() {
        Set<Object> objectSet = new LinkedHashSet<>();
        Object o = new Object();
        // Object uses identity equality and the set is empty, so this is false.
        return objectSet.contains(o);
    }

    public static BigInteger multiplyBigIntegers() {
        BigInteger int1 = new BigInteger("2147483647");
        BigInteger int2 = new BigInteger("-2147483648");
        // Integer.MAX_VALUE × Integer.MIN_VALUE = −4611686016279904256. That overflows int, but
        // BigInteger holds it exactly.
        return int1.multiply(int2);
    }

    public static String currentDateString() {
        Date date = new Date();
        Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = format.format(date);
        return dateString;
    }

    public static boolean isOtherFileChannelOpen() throws FileNotFoundException {
        // The stream is created outside the try, so a missing file throws to the caller. The
        // channel of a still-open stream reports true.
        FileInputStream fis = new FileInputStream("file15");
        boolean result = false;
        try {
            result = fis.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Object[] keySetArray() {
        Map<String,String> map = new HashMap<>(100);
        // 100 is only the initial capacity; an empty map gives an array of length 0.
        return map.keySet().toArray();
    }

    public static void clearCopyOnWriteList() {
        List<String> list = new CopyOnWriteArrayList<>();
        list.clear();
    }

    public static void throwNull() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        StringBuilder data = new StringBuilder().append("package:");
        // throw null raises a NullPointerException, so this method never returns normally.
        throw null;
    }

    public static String getWifiInfo() throws IllegalAccessException, InstantiationException {
        Context context = (Context) android.app.Activity.class.newInstance();
        if(context == null) {
            return null;
        }
        // Reads the Wi-Fi state (requires permissions)
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        }
        boolean wifi = wifiManager.isWifiEnabled();
        return null;
    }

    public static boolean isFileChannelOpen() throws FileNotFoundException {
        // Same check as isOtherFileChannelOpen, on the file named file2.
        FileInputStream fis = new FileInputStream("file2");
        boolean result = false;
        try {
            result = fis.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
