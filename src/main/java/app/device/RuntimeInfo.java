/*
 * Static helpers that read runtime and environment values (locale, root directory, OS name, class
 * loader, calendar fields, UDP buffer size) and a restart counter file. Each builds its own
 * objects and shares no state. The counter reader returns 0 when its file is absent.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import iterators.ListCursor;

/**
 * Device/Runtime - runtime/environment helpers.
 */
public class RuntimeInfo {

    public static Locale getContextLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        // Activity.newInstance gives an unattached activity, so the locale is taken from the
        // system resources.
        return Resources.getSystem().getConfiguration().locale;
    }

    public static void putIntoLinkedMap() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        // The map is local, so the entry is dropped when the method returns.
        map.put(new Object(), new Object());
    }

    public static int readRestartCounter() {
        int counterBackupVal = 0;
        // A relative name, resolved against the working directory.
        File file = new File("restart_counter.txt");
        if (!file.exists()) {
            // Internal File does not exist
            return counterBackupVal;
        }
        // Internal File exists. Read from it
        try {
            FileInputStream in = new FileInputStream(file);
            // The whole file is read in one call into a buffer sized by available().
            byte[] inFileData = new byte[in.available()];
            in.read(inFileData);
            in.close();
            // Decoded with the platform default charset.
            String backupStringAlphaNum = new String(inFileData);
            Map<String, Integer> counterBackupKV = new HashMap<>();
            // containsKey guards get, so a missing "data" key yields 0 rather than a
            // NullPointerException from unboxing.
            counterBackupVal = counterBackupKV.containsKey("data") ? counterBackupKV.get("data") : 0;
        } catch (IOException e) {
            // On a read failure the counter keeps its starting value of 0.
            e.printStackTrace();
        }
        return counterBackupVal;
    }

    public static String getRootDirectoryPath() {
        // The root of Android's system partition, typically /system.
        return Environment.getRootDirectory().getAbsolutePath();
    }

    public static int getUdpSendBufferSize() throws SocketException {
        // The no-argument constructor binds an ephemeral local port; the result is SO_SNDBUF in
        // bytes.
        DatagramSocket socket = new DatagramSocket();
        return socket.getSendBufferSize();
    }

    public static String getOsName() {
        return System.getProperty("os.name");
    }

    public static void newAtomicFlag() {
        // A new AtomicBoolean starts as false.
        AtomicBoolean flag = new AtomicBoolean();
    }

    public static ClassLoader currentClassLoader() {
        // The class loader set on the calling thread, which can differ from the system class
        // loader.
        return Thread.currentThread().getContextClassLoader();
    }

    public static void stepCursorBack() {
        ListCursor cursor = new ListCursor();
        cursor.previous();
    }

    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), in the default time zone.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static BigInteger bigRemainder() {
        BigInteger bigint1 = new BigInteger("2147483647");
        BigInteger bigint2 = new BigInteger("-2147483648");
        // The remainder takes the dividend's sign, and 2147483647 is smaller in magnitude than
        // -2147483648, so the result is 2147483647 unchanged.
        return bigint1.remainder(bigint2);
    }
}
