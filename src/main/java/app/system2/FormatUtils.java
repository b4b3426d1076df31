/*
 * Static helpers that read locale, currency, clock and UUID values, or exercise an empty JDK
 * collection and return one result. Nothing is shared between calls.
 */
package app.system2;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Currency;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FormatUtils {
    public static boolean isLinkedListEqual() {
        LinkedList ll1 = new LinkedList();
        LinkedList ll2 = new LinkedList();
        // LinkedList equality compares elements pairwise in order, so two empty lists are always
        // equal and this returns true.
        return ll1.equals(ll2);
    }

    public static void putAllTables() {
        Hashtable table1 = new Hashtable();
        Hashtable table2 = new Hashtable();
        table1.putAll(table2);
    }

    public static void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        Activity act = null;
        act.startActivity(intent);
    }

    public static String getUnixTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Integer division truncates the milliseconds, so 1999 ms gives 1 s. The value counts
        // seconds since the Unix epoch and does not depend on the time zone.
        long unixTime = currentTimeMillis / 1000;
        return String.valueOf(unixTime);
    }

    public static String getCurrencySymbol() {
        // Currency.getInstance throws IllegalArgumentException when the default locale's country
        // is missing or not a supported ISO 3166 code, because a currency is tied to a country.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getSymbol();
    }

    public static int getListSize() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        return list.size();
    }

    public static int getMapSize() {
        ConcurrentHashMap map = new ConcurrentHashMap();
        return map.size();
    }

    public static String randomUuid() {
        UUID uuid = UUID.randomUUID();
        // randomUUID gives a version 4 UUID from a cryptographically strong generator. Its text
        // form is 36 characters: 32 hex digits in five hyphen-separated groups.
        return uuid.toString();
    }

    public static String getCurrencyFormat() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        String symbol = currency.getSymbol();
        // In DecimalFormat pattern syntax the suffix means comma grouping by thousands and exactly
        // two decimals, so 1234.5 would print as 1,234.50.
        return symbol + " " + "#,##0.00";
    }

    public static boolean removeFromList() {
        LinkedList list = new LinkedList<>();
        Object element = new Object();
        return list.remove(element);
    }

    public static int readFirstByte() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file9");
        int b = 0;
        try {
            b = fis.read(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }

    public static String joinTokens() {
        // StringTokenizer splits on whitespace by default, so this input gives one token and the
        // result is 100 followed by a comma. Every token, the last included, gets a trailing
        // comma.
        Enumeration elements = new StringTokenizer("100");
        StringBuilder builder = new StringBuilder();
        while (elements.hasMoreElements()) {
            Object nextElement = elements.nextElement();
            builder.append(nextElement);
            builder.append(",");
        }

        return builder.toString();
    }
}
