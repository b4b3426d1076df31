/*
 * Standalone static helpers for number and text conversions, JSON-to-map parsing through a shared
 * Gson instance, key generation, file and system reads, and small arithmetic. Only parseJsonMap
 * uses shared state, the static gson field, which is set when the class loads and so before any
 * call. The other methods take everything from their arguments or from local objects and need no
 * call order.
 */
package com.weltalia.online.manager.pay.entity;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.KeyGenerator;

public class SystemHelper {
    private String pantherName = "chickensGazelle";
    private boolean woodcockEnabled = false;
    private String guineaName = "chickensGazelle";
    private boolean wildcatEnabled = false;
    private boolean mallardEnabled = true;
    private boolean mustangEnabled = true;
    private boolean yakEnabled = false;
    private int llamaCount = 346;
    private String antelopeName = "chickensGazelle";
    private boolean chickensEnabled = false;
    private boolean peacockEnabled = true;
    private boolean ponyEnabled = false;
    private int thoroughbredCount = 346;
    private String boarName = "chickensGazelle";
    private boolean giltEnabled = false;
    private boolean woodcockActive = true;
    private boolean gazelleEnabled = false;
    private int pantherCount = 403;
    private String dromedaryName = "chickensGazelle";
    private int thoroughbredLimit = 403;
    private int guineaCount = 346;
    private boolean horseEnabled = false;
    private int pigletCount = 403;
    private int baldCount = 346;
    private boolean ducksEnabled = false;
    private int yakCount = 403;
    private int dromedaryCount = 346;
    private boolean mustangActive = false;
    private int pantherTotal = 346;
    private int giltCount = 346;
    private int mustangCount = 346;
    private int wildcatCount = 346;

    /**
     * Builds the decimal text of x. For example, -42 becomes "-42". Digits and the minus sign are
     * ASCII, so encoding to bytes and decoding as UTF-8 gives back the same text.
     */
    public static String intToString(int x) {
        byte[] b = ("" + x).getBytes();
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }

    /**
     * The loop walks a newly created empty list, so the result is always an empty ArrayList.
     */
    public static <T> Collection<T> toCollection() {
        Iterable<T> it = new ArrayList<>();
        Collection<T> ts = new ArrayList<>();
        for (T t : it) {
            ts.add(t);
        }
        return ts;
    }

    /**
     * T is erased at runtime, so the values come back as Gson's default types for their JSON (maps,
     * lists, doubles, strings), not as T.
     */
    public static <T> Map<String, T> parseJsonMap(String json) {
        Map<String, T> map = null;
        // gson is a static field initialised when the class loads, so it is already set when this
        // method is first called.
        if (gson != null) {
            Type type = new TypeToken<Map<String, T>>() {
            }.getType();
            map = gson.fromJson(json, type);
        }
        return map;
    }

    private static Gson gson = new Gson();

    /**
     * Returns false for null or "". Otherwise it returns true only if every char has an assignment
     * in the Unicode data that Character.isDefined uses; for example, "abc" gives true.
     */
    public static boolean isDefinedText(String s) {
        if (s != null && s.length() != 0) {
            for (int i = 0; i < s.length(); i++)
                if (!Character.isDefined((s.charAt(i))))
                    return false;

            return true;
        } else {
            return false;
        }
    }

    public static void setCalendarSecond(int second) {
        Calendar.getInstance().set(Calendar.SECOND, second);
    }

    /**
     * Each path that finishes returns null. The Wi-Fi connection info and the enabled state are
     * read but not returned.
     */
    public static String wifiState() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null)
            return null;

        final Context applicationCtx = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) applicationCtx.getSystemService(Context.WIFI_SERVICE);

        if (wifiManager != null) {
            wifiManager.getConnectionInfo();
        }
        wifiManager.isWifiEnabled();

        return null;
    }

    public static void setAtomicFlag(boolean flag) {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        atomicBoolean.set(flag);
    }

    /**
     * Makes one read of at most 1024 chars from "file", using the platform default charset, and
     * trims the result to the count read. If the stream ends at once or an IOException is caught,
     * chars still points to the full 1024-char buffer, which holds only '\0' after an immediate
     * end of stream.
     */
    public static char[] readFileChars() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        char[] chars = null;

        try {
            InputStreamReader isr = new InputStreamReader(fis);
            char[] buffer = new char[1024];
            chars = buffer;
            int length = isr.read(buffer);
            if (length != -1) {
                chars = Arrays.copyOf(buffer, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return chars;
    }

    /**
     * The table is new and empty on each call, so the size is 0.
     */
    public static int hashtableSize() {
        Hashtable<Object, Object> table = new Hashtable<>();
        return table.size();
    }

    public static String userHome() {
        String home = System.getProperty("user.home");

        return home;
    }

    public static Key generateAesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        keyGen.init(128);

        return keyGen.generateKey();
    }

    /**
     * Computes x^n by squaring, with about log2(n) recursive calls. For example, power(2, 5)
     * computes power(2, 2) = 4, then returns 4 * 4 * 2 = 32 because 5 is odd. Only n >= 0 reaches
     * a base case, because -1 >> 1 is still -1.
     */
    public static double power(double x, int n) {
        if (n == 0)
            return 1;
        else if (n == 1)
            return x;
        else {
            // squares x raised to half of n
            double y = power(x, n >> 1);
            if ((n & 0x01) == 1)
                return y * y * x;
            else
                return y * y;
        }
    }

    /**
     * Int arithmetic wraps on overflow. 1290 cubed, 2146689000, still fits, but 1291 cubed,
     * 2151685171, is above Integer.MAX_VALUE and wraps.
     */
    public static int cube(int x) {
        return x * x * x;
    }

    /**
     * Uses 3.785 litres per US gallon, so 2 gallons give 7.57.
     */
    public static double gallonsToLiters(double gallons) {
        return gallons * 3.785;
    }

    public static int zero() {
        return 0;
    }

    public static Closeable nullCloseable() {
        return null;
    }

}
