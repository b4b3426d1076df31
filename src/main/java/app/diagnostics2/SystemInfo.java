package app.diagnostics2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Base64;

import java.security.PrivateKey;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;

public class SystemInfo {
    public static int getCurrentMinute() {
        Calendar calTime = Calendar.getInstance();
        calTime.setTime(new Date());
        return calTime.get(Calendar.MINUTE);
    }

    public static String getLocaleDisplayName() {
        Locale locale = Locale.getDefault();
        return locale.getDisplayName(locale);
    }

    public static Object peekPriorityQueue() {
        PriorityQueue<Object> pq = new PriorityQueue<>();
        return pq.peek();
    }

    public static Set<Object> tokenizeToSet() {
        Enumeration<Object> tokens = new StringTokenizer("100");
        Set<Object> tokenSet = new HashSet<>();
        while (tokens.hasMoreElements()) {
            tokenSet.add(tokens.nextElement());
        }
        return tokenSet;
    }

    public static String getJavaHome() {
        return System.getProperty("java.home");
    }

    public static String getPrivateKeyBase64() throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey = PrivateKey.class.newInstance();
        if (privateKey == null)
            return null;
        byte[] encoded = privateKey.getEncoded();
        return Base64.encodeToString(encoded, Base64.DEFAULT);
    }

    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Context context = (activity);
        if (context == null) return false;
        Configuration config = context.getResources().getConfiguration();
        Locale locale = config.locale;
        return locale.getLanguage().equals("ar");
    }

    public static boolean isLastBitSet() {
        BitSet bitSet = new BitSet();

        return bitSet.length() > 0 && bitSet.get(bitSet.length() - 1);
    }

    public static String getJarEntryName() {
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getName();
    }
}
