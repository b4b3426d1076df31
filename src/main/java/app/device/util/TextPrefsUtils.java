/*
 * Helpers for clearing a preferences file, building empty concurrent and linked collection views,
 * splitting text into lines and comparing integer bounds.
 */
package app.device.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelriren.chat.base.BaseApplication;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TextPrefsUtils {

    public static void clearCookiePreferences() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) return;
        // The preferences come from BaseApplication.getAppContext(); the local context only
        // decides the early return.
        final SharedPreferences cookieConsentPrefs = BaseApplication.getAppContext().getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = cookieConsentPrefs.edit();
        editor.clear();
        // apply updates memory at once and writes to disk asynchronously.
        editor.apply();
    }

    public static boolean isListEmpty() {
        return new CopyOnWriteArrayList().isEmpty();
    }

    public static ConcurrentNavigableMap createDescendingHeadMap() {
        Object toKey = new Object();
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        // On the descending view, the exclusive headMap keeps keys greater than toKey in natural
        // order.
        return map.descendingMap().headMap(toKey, false);
    }

    public static String[] readLines() throws IOException {
        LineNumberReader reader = new LineNumberReader(new StringReader(""), 10);
        StringBuffer stringBuffer = new StringBuffer();
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                // Lines are rejoined with "\n" and split again; split drops trailing empty
                // strings, so "a\nb\n" gives ["a", "b"].
                return stringBuffer.toString().split("\\n");
            }
            stringBuffer.append(line).append("\n");
        }
    }

    public static Set createEmptyKeySet() {
        Map map = new LinkedHashMap();
        // The key set is a live view of the map and does not support add.
        return map.keySet();
    }

    public static Charset getDefaultCharset() {
        return Charset.defaultCharset();
    }

    public static int compareIntegerBounds() {
        // MAX_VALUE exceeds MIN_VALUE, so compareTo returns 1.
        return new BigInteger(String.valueOf(Integer.MAX_VALUE))
                .compareTo(new BigInteger(String.valueOf(Integer.MIN_VALUE)));
    }

}
