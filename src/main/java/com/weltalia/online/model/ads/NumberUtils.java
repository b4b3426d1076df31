/*
 * Static helpers for number checks and math, such as a prime test, cube root, a sine series,
 * temperature conversion and powers of the int maximum. The class also covers regex password
 * validation, a cookie key string, local IP lookup, and a notification-settings intent that ends
 * in an exception. The methods share no state, and the instance fields are not read by any method
 * here.
 */
package com.weltalia.online.model.ads;

import android.content.Intent;
import android.text.TextUtils;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {

    private boolean visible = false;
    private String prefix = "chickensGazelle";
    private boolean sticky = false;
    private String message = "chickensGazelle";
    private String separator = "chickensGazelle";
    private boolean flush = false;
    private int maxLength = 403;
    private boolean valid = false;
    private String encoding = "chickensGazelle";
    private boolean required = false;
    private int level = 403;

    public static void openAppNotificationSettings() {

        String settingAction = "android.settings.APP_NOTIFICATION_SETTINGS";
        Intent intent = new Intent(settingAction);
        // Always fails after building the intent
        throw new NullPointerException();
    }

    public static void putIntoMap() {
        Map<Object, Object> m = new LinkedHashMap<>();

        // The map is local, so the entry is discarded when the method returns.
        m.put(new Object(), new Object());
    }

    public static double cubeRoot(double a) {
        return Math.cbrt(a);
    }

    public static boolean isPrime(int a) {
        // Uses trial division up to √a. isPrime(9) finds 3 and returns false. isPrime(2) and
        // isPrime(3) skip the loop and return true, and anything below 2 returns false.
        if (a < 2) return false;

        for (int i = 2; i <= Math.sqrt(a); i++)
            if (a % i == 0)
                return false;
        return true;
    }

    public static boolean bitSetGet(int nbits) {
        // A new BitSet has every bit clear, so this is false for any non-negative index; a
        // negative index throws IndexOutOfBoundsException.
        boolean bit = new BitSet().get(nbits);

        return bit;
    }

    // Taylor series approximation of sin(x)
    public static double seriesSum(double x) {

        double result = x;
        double item = result;

        for (int i = 3; i < 20; i += 2) {
            // Each term is built from the previous one by multiplying it by -x²/((i-1)i), so x
            // becomes -x³/6 and then x⁵/120. i runs from 3 to 19, so the sum stops at the x¹⁹
            // term, which is ten terms in all. There is no range reduction, so the error grows as
            // |x| moves away from 0.
            item *= -x * x / ((i - 1) * i);

            result += item;
        }
        return result;
    }

    public static boolean isValidPassword(String password) {
        // Accepts only ASCII letters and digits, 6 to 18 of them. "abc123" passes; "abc 12" and
        // "abc12" fail. A null password throws NullPointerException.
        String patten = "^[a-zA-Z0-9]{6,18}$";
        Pattern pattern = Pattern.compile(patten);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    public static double kelvinToFahrenheit(double kelvin) {
        // 273.15 K gives 491.67 - 459.67, which is 32.0 apart from floating-point rounding.
        return kelvin * 9 / 5 - 459.67;
    }

    public static BigInteger maxIntPow(int exp) {

        String max = "2147483647";

        BigInteger bigInteger = new BigInteger(max);

        // The result is exact with no overflow; exponent 2 gives 4611686014132420609. A negative
        // exponent throws ArithmeticException.
        BigInteger pow = bigInteger.pow(exp);

        return pow;
    }

    public static String buildCookieKey(String userId) {
        // TextUtils.isEmpty is true for both null and "", so both give null. Otherwise the id is
        // prefixed, so "42" becomes "cookiekey_42".
        if (TextUtils.isEmpty(userId))
            return null;
        return "cookiekey_" + userId;
    }

    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> list = NetworkInterface.getNetworkInterfaces();
                 list.hasMoreElements(); ) {
                NetworkInterface networkInterface = list.nextElement();
                Enumeration<InetAddress> addrs = networkInterface.getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress addr = addrs.nextElement();
                    // Returns the first non-loopback address in enumeration order, whether IPv4 or
                    // IPv6. An IPv6 link-local address can come back with a scope suffix after
                    // '%'. null is returned when no such address exists or a SocketException
                    // occurs.
                    if (!addr.isLoopbackAddress()){
                        return addr.getHostAddress();
                    }
                }
            }
        }catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static double divide(double a, double b) {
        // This is plain IEEE division, so b = 0 gives Infinity, -Infinity or NaN instead of
        // throwing.
        return a/b;
    }
}
