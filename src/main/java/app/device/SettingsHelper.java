/*
 * Static helpers for locale and Wi-Fi checks, algorithm parameter setup, settings intents,
 * calendar fields and empty concurrent collections. No state is shared. The calendar methods use
 * the default time zone and locale, and the two intent methods end with a NullPointerException
 * through throw null.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import iterators.ListCursor;

/**
 * Device/Settings - settings and calendar helpers.
 */
public class SettingsHelper {

    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        // The unattached Activity has no resources, so the default locale is read instead.
        Context context = (Context) Activity.class.newInstance();
        // Only the language is compared, so zh_CN and zh_TW both match.
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        return language.equals("zh");
    }

    public static void initAlgorithmParams() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        // The name is looked up among the installed providers; if none supplies it,
        // NoSuchAlgorithmException is thrown.
        AlgorithmParameters params = AlgorithmParameters.getInstance("data");
        params.init((AlgorithmParameterSpec) null);
    }

    public static void openWriteSettings() {
        // ACTION_MANAGE_WRITE_SETTINGS targets the screen for granting permission to write system
        // settings.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        throw null;
    }

    public static long getCalendarMillis() {
        Calendar calendar = Calendar.getInstance();
        // Epoch milliseconds, the same instant System.currentTimeMillis reports.
        return calendar.getTimeInMillis();
    }

    public static int getDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The day of month is 1-based, so the first of the month gives 1.
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int lastIndexInList() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        // -1 because the empty list holds no element equal to the new Object.
        return list.lastIndexOf(new Object());
    }

    public static Object getConcurrentValue() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        // ConcurrentHashMap.get returns null for an absent key; a null key would throw instead.
        return map.get(new Object());
    }

    public static String checkWifiEnabled() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        // The system service is looked up by name through the application context; the cast relies
        // on WIFI_SERVICE mapping to a WifiManager.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            wifiManager.getConnectionInfo();
        }
        wifiManager.isWifiEnabled();
        return null;
    }

    public static int getHourOfDay() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs 0-23, unlike HOUR, which runs 0-11.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static void setCursorNull() {
        ListCursor cursor = new ListCursor();
        cursor.set(null);
    }
}
