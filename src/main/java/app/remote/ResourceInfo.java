/*
 * Reads Android resources, display metrics, file contents and network settings, and runs small
 * routines on empty collections and map views. Display values come from Resources.getSystem, the
 * system-wide resources not tied to an application, so width, density and locales reflect the
 * device configuration. No fields are shared, and each static method works on objects it creates.
 * Each file read opens "file" afresh.
 */
package app.remote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Currency;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.ArrayList;
import java.util.List;

public class ResourceInfo {
    public static Iterator emptySetIterator() {
        Set<Object> set = new LinkedHashSet<>();
        // The set is empty, so hasNext on this iterator is false from the start.
        Iterator itr = set.iterator(); 
        return itr; 
    }

    public static void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // always ends in a NullPointerException
        throw null;
    }

    public static long unixTimeSeconds() {
        long timeMillis = System.currentTimeMillis();
        // Integer division truncates toward zero, so 12999 ms gives 12 seconds.
        return timeMillis / 1000;
    }

    /**
     * A missing file throws from the constructor, before the try. One read call fills at most 1024
     * chars, decoded with the platform default charset, and returns the count: -1 at end of file,
     * or 0 if the read throws. The finally block closes the stream either way.
     */
    public static int readFileChars() throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("file");
        StringBuilder sb = new StringBuilder();
        int n = 0;
        try {
            InputStreamReader reader = new InputStreamReader(stream);
            char[] buf = new char[1024];
            n = reader.read(buf);
            sb.append(buf);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return n;
    }

    public static String checkWifiEnabled() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance(); 
        if (context == null) return null; 
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE); 
        if (wifiManager != null) { 
            wifiManager.getConnectionInfo(); 
        } 
        wifiManager.isWifiEnabled(); 
        return null; 
    }

    public static ConcurrentNavigableMap tailRangeMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>(); 
        Object key = new Object(); 
        // In a descending view, the inclusive tail holds the keys at or below the given key in
        // ascending order. The map is new, so the view is empty.
        return map.descendingMap().tailMap(key, true); 
    }

    public static boolean addAllToSet() {
        CopyOnWriteArraySet<Object> cowSet = new CopyOnWriteArraySet<>();
        Set<Object> newElements = new HashSet<>();
        // addAll returns true only when the set changed, so adding an empty set gives false.
        return cowSet.addAll(newElements);
    }

    /**
     * Reads 1024-char chunks until read returns -1, decoding with the default charset and
     * re-encoding each chunk to bytes with it. An IOException ends the loop, and the bytes
     * gathered so far are returned.
     */
    public static byte[] readFileBytes() throws FileNotFoundException {
    	FileInputStream stream = new FileInputStream("file");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            InputStreamReader reader = new InputStreamReader(stream);
            char[] buf = new char[1024];
            int n = 0;
            while (true) {
                n = reader.read(buf);
                if (n == -1) {
                    break;
                }
                baos.write(new String(buf, 0, n).getBytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] data = baos.toByteArray();
        return data;
    }

    public static int receiveBufferSize() throws SocketException {
        // The socket binds to an ephemeral local port. The finally block closes it whether or not
        // the size query throws.
        DatagramSocket socket = new DatagramSocket();
        try {
            return socket.getReceiveBufferSize();
        } finally {
            socket.close();
        }
    }

    public static String getCurrencySymbol() {
        Locale currentLocale = Locale.getDefault(); 
        Currency currency = Currency.getInstance(currentLocale); 
        // getSymbol renders the symbol for the default display locale. Currency.getInstance throws
        // IllegalArgumentException when the default locale's country has no supported currency.
        return currency.getSymbol(); 
    }

    public static int getScreenWidth() {
    	Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // widthPixels is the current width, so it changes when the orientation changes.
        return metrics.widthPixels;
    }

    /**
     * True when the screen width in pixels reads as zero or more.
     */
    public static boolean check() {
        return Resources.getSystem().getDisplayMetrics().widthPixels >= 0;
    }

    /**
     * The screen density as text and the configured locale tag list, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        // String.valueOf prints a density of 2.0f as "2.0"; toLanguageTags joins the tags with
        // commas, for example "en-US,fr-FR".
        values.add(String.valueOf(Resources.getSystem().getDisplayMetrics().density));
        values.add(Resources.getSystem().getConfiguration().getLocales().toLanguageTags());
        return values;
    }

    /**
     * The sum of the screen width in pixels and the screen density in dpi.
     */
    public static long compute() {
        long first = Resources.getSystem().getDisplayMetrics().widthPixels;
        long second = Resources.getSystem().getDisplayMetrics().densityDpi;
        // A width of 1080 pixels and 420 dpi add up to 1500.
        return first + second;
    }

    /**
     * Returns the configured locale tag list as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Resources.getSystem().getConfiguration().getLocales().toLanguageTags());
    }

    /**
     * Returns the screen width in pixels.
     */
    public static long measure() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Writes the screen width in pixels as text and parses it back.
     */
    public static long parse() {
        // Converts the int to decimal text and back, for example 1080 to "1080" to 1080; any int
        // value round-trips.
        return Long.parseLong(String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels));
    }

    /**
     * Returns the configured locale tag list.
     */
    public static String query() {
        return Resources.getSystem().getConfiguration().getLocales().toLanguageTags();
    }

    /**
     * Returns the screen density as text, or an empty string when unknown.
     */
    public static String read() {
        String value = String.valueOf(Resources.getSystem().getDisplayMetrics().density);
        return value == null ? "" : value;
    }

    /**
     * The screen density as text, or the configured locale tag list when that is unknown.
     */
    public static String resolve() {
        String value = String.valueOf(Resources.getSystem().getDisplayMetrics().density);
        return value != null ? value : Resources.getSystem().getConfiguration().getLocales().toLanguageTags();
    }

    /**
     * Counts the digits in the screen density as text.
     */
    public static int scan() {
        // A density of 2.625 prints as "2.625" and counts 4 digits; "2.0" counts 2.
        String value = String.valueOf(Resources.getSystem().getDisplayMetrics().density);
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * True when the screen density as text is known.
     */
    public static boolean verify() {
        return String.valueOf(Resources.getSystem().getDisplayMetrics().density) != null;
    }
}
