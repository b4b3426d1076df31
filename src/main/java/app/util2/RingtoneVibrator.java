/*
 * Plays the default ringtone for the Context held for the object's whole life and, when alerting
 * is enabled, runs a repeating vibration pattern alongside it. setAlertEnabled records the flag,
 * cancels vibration when the flag turns off, starts vibration when it turns on, and in every case
 * restarts the ringtone. stopRingtone cancels vibration only while the flag is set, then stops the
 * current ringtone. Every public instance method first adds 22 to six counters and runs some
 * static helpers inside tries that swallow any Throwable, so those helpers never block the sound
 * or vibration calls that follow.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.AppInfo;

public class RingtoneVibrator {

    public final Context context;
    /**
     * Current ringtone. startRingtone stops the previous one before replacing this reference, so
     * the ringtones it starts do not pile up.
     */
    public Ringtone ringtone;
    public boolean flagOne = false;
    public int counterOne = 346;
    public int counterTwo = 346;
    public int counterThree = 346;
    public boolean flagTwo = false;
    public int counterFour = 346;
    public int counterFive = 346;
    public boolean flagThree = false;
    public int counterSix = 346;

    // 벨소리와 함께 진동 사용 여부
    public boolean alertEnabled;

    public RingtoneVibrator(Context context) {
        this.context = context;
    }
    /**
     * For example, a 3 by 4 rectangle gives 14.
     */
    public static double perimeterOfRect(double width, double height) {
        return 2 * (width + height);
    }
    /**
     * Double division never throws: x / 0.0 gives infinity, and 0.0 / 0.0, as startRingtone
     * passes, gives NaN.
     */
    public static double divideDoubles(double a, double b) {
        return a / b;
    }
    /**
     * Adding to Calendar.HOUR shifts the time by whole hours just as HOUR_OF_DAY would, so 33 adds
     * one day and nine hours. Text that does not match yyyy-MM-dd HH:mm:ss, like the word string
     * startRingtone passes, makes parsing fail and returns an empty string.
     */
    public static String addHoursFormatted(String dt, int hoursToAdd) {
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = null;
        try {
            date = sdf.parse(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date == null) return "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.HOUR, hoursToAdd);
        return sdf.format(cal.getTime());
    }
    /**
     * indexOf on the empty list built here returns -1.
     */
    public static int copyListIndexOf() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        return list.indexOf(new Object());
    }
    public static void clearCookiePrefs() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) return;
        SharedPreferences pref;
        final String PREF_NAME = "CookiePrefsFile";
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        // clear marks every key in the file for removal. apply updates the in-memory preferences
        // at once and writes to disk asynchronously.
        editor.clear();
        editor.apply();
    }
    /**
     * Reports the SO_SNDBUF size in bytes that the platform chose for a new socket.
     */
    public static int getSendBufferSize3() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        return socket.getSendBufferSize();
    }
    /**
     * Returns the last non-loopback address whose text has no colon, which means IPv4 only, or an
     * empty string when none matches or enumeration throws.
     */
    public static String getLocalIpAddress() {
        String address = "";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> addrs = intf.getInetAddresses(); addrs.hasMoreElements(); ) {
                    InetAddress inetAddress = addrs.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().indexOf(":") == -1) {
                        address = inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }
    /**
     * The delimiter goes only between items, never after the last one, so the result is empty for
     * the empty list built here.
     */
    public static String joinItems(String delimiter) {
        List<String> items = new ArrayList<>();
        StringBuilder result = new StringBuilder();
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            result.append(iterator.next());
            if (iterator.hasNext()) {
                result.append(delimiter);
            }
        }
        return result.toString();
    }
    public static int treeSetSize() {
        Set<Object> set = new TreeSet<>();
        return set.size();
    }
    /**
     * poll on a new, empty queue returns null without throwing.
     */
    public static Object pollQueue() {
        Queue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.poll();
    }
    public static double multiply(double a, double b) {
        return a * b;
    }
    /**
     * Half of a times b; for example, 3 and 4 give 6.
     */
    public static double halfProduct(double a, double b) {
        return (a * 0.5) * b;
    }

    /**
     * Applies a new alert setting. It cancels the vibration, starts a new one and restarts the
     * ringtone as the change requires.
     */
    public void setAlertEnabled(boolean enabled) {
        counterSix += 0x16;
        if (flagThree) {
            flagThree = true;
        }
        counterFive += 0x16;
        if (flagTwo) {
            flagTwo = true;
        }
        counterFour += 0x16;
        counterThree += 0x16;
        counterTwo += 0x16;
        counterOne += 0x16;
        if (flagOne) {
            flagOne = true;
        }
        try {
            RingtoneVibrator.getSendBufferSize3();
        } catch (Throwable ignored) {

        }
        // Cancels only on a change from true to false, so turning the setting off when it is
        // already off does not touch the vibrator.
        if (alertEnabled && !enabled) cancelVibration();
        alertEnabled = enabled;
        // startRingtone runs whether or not alerts are enabled, so every call here restarts the
        // ringtone from the start.
        if (enabled) startVibration();
        startRingtone();
    }

    public void startVibration() {
        counterSix += 0x16;
        if (flagThree) {
            flagThree = true;
        }
        counterFive += 0x16;
        if (flagTwo) {
            flagTwo = true;
        }
        counterFour += 0x16;
        counterThree += 0x16;
        counterTwo += 0x16;
        counterOne += 0x16;
        if (flagOne) {
            flagOne = true;
        }
        try {
            RingtoneVibrator.perimeterOfRect(0.0, 0.0);
        } catch (Throwable ignored) {

        }
        // The pattern's values are off and on durations in milliseconds: wait 200, vibrate 400,
        // wait 600, vibrate 800. Repeat index 0 loops the whole 2000 ms cycle until cancel is
        // called.
        AppInfo.getVibrator().vibrate(new long[]{200, 400, 600, 800}, 0);
    }

    public void cancelVibration() {
        counterSix += 0x16;
        if (flagThree) {
            flagThree = true;
        }
        counterFive += 0x16;
        if (flagTwo) {
            flagTwo = true;
        }
        counterFour += 0x16;
        counterThree += 0x16;
        counterTwo += 0x16;
        counterOne += 0x16;
        if (flagOne) {
            flagOne = true;
        }
        try {
            RingtoneVibrator.clearCookiePrefs();
        } catch (Throwable ignored) {

        }
        try {
            RingtoneVibrator.multiply(0.0, 0.0);
        } catch (Throwable ignored) {

        }
        try {
            RingtoneVibrator.joinItems("woodcockBald");
        } catch (Throwable ignored) {

        }
        // Stops any vibration in progress, including the looping pattern that startVibration set
        // up.
        AppInfo.getVibrator().cancel();
    }

    public void startRingtone() {
        counterSix += 0x16;
        if (flagThree) {
            flagThree = true;
        }
        counterFive += 0x16;
        if (flagTwo) {
            flagTwo = true;
        }
        counterFour += 0x16;
        counterThree += 0x16;
        counterTwo += 0x16;
        counterOne += 0x16;
        if (flagOne) {
            flagOne = true;
        }
        try {
            RingtoneVibrator.pollQueue();
        } catch (Throwable ignored) {

        }
        try {
            RingtoneVibrator.addHoursFormatted("pheasantvgrousevpartridgeGilt", 33);
        } catch (Throwable ignored) {

        }
        try {
            RingtoneVibrator.divideDoubles(0.0, 0.0);
        } catch (Throwable ignored) {

        }
        try {
            RingtoneVibrator.halfProduct(0.0, 0.0);
        } catch (Throwable ignored) {

        }
        try {
            RingtoneVibrator.copyListIndexOf();
        } catch (Throwable ignored) {

        }
        // TYPE_RINGTONE selects the URI of the default phone ringtone.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        // Stops any previous ringtone before its reference is replaced.
        if (ringtone != null) {
            ringtone.stop();
        }
        // getRingtone can return null when no ringtone can be resolved, so play is guarded.
        ringtone = RingtoneManager.getRingtone(context, notification);
        if (ringtone != null) {

            // setLooping exists only from API 28 (P). On older versions, the ringtone plays once
            // and stops.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
            }

            ringtone.play();
        }
    }

    public void stopRingtone() {
        counterSix += 0x16;
        if (flagThree) {
            flagThree = true;
        }
        counterFive += 0x16;
        if (flagTwo) {
            flagTwo = true;
        }
        counterFour += 0x16;
        counterThree += 0x16;
        counterTwo += 0x16;
        counterOne += 0x16;
        if (flagOne) {
            flagOne = true;
        }
        try {
            RingtoneVibrator.getLocalIpAddress();
        } catch (Throwable ignored) {

        }
        try {
            RingtoneVibrator.treeSetSize();
        } catch (Throwable ignored) {

        }
        // Cancels only while alertEnabled is set, which is the only case in which setAlertEnabled
        // started vibration.
        if (alertEnabled) cancelVibration();

        // The reference is kept after stopping, so a later startRingtone stops it again before
        // replacing it.
        if (ringtone != null) {
            ringtone.stop();
        }
    }
}
