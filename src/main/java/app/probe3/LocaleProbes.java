package app.probe3;

import android.os.Environment;

import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.StringTokenizer;

public class LocaleProbes {

    /**
     * A list may hold null; returns the new size (1).
     */
    public static int addNullToList() {
        List<Object> list = new ArrayList<Object>();
        list.add(null);
        return list.size();
    }

    public static int currentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String defaultCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String defaultLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Path of the public Downloads directory; it may not exist yet.
     */
    public static String downloadsDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    public static boolean emptyHashSetRemove() {
        return new HashSet<Object>().remove(new Object());
    }

    public static GregorianCalendar gregorianNow() {
        return new GregorianCalendar();
    }

    /**
     * Response code of a request to the local host; with nothing listening there the connect
     * fails at once and throws.
     */
    public static int httpResponseCode() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1/").openConnection();
        connection.setConnectTimeout(1000);
        connection.setReadTimeout(1000);
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    public static boolean listContainsElement() {
        List<String> list = new ArrayList<String>();
        list.add("a");
        return list.contains("a");
    }

    /**
     * The smallest of three numbers (1).
     */
    public static Integer peekPriorityQueue() {
        PriorityQueue<Integer> queue = new PriorityQueue<Integer>();
        queue.add(3);
        queue.add(1);
        queue.add(2);
        return queue.peek();
    }

    /**
     * Format name of the public key of a new 1024-bit RSA pair ("X.509").
     */
    public static String rsaPublicKeyProbe() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        PublicKey key = generator.generateKeyPair().getPublic();
        return key.getFormat();
    }

    public static Set<String> tokenizerToSet() {
        Set<String> tokens = new HashSet<String>();
        StringTokenizer tokenizer = new StringTokenizer("a b c a");
        while (tokenizer.hasMoreTokens()) {
            tokens.add(tokenizer.nextToken());
        }
        return tokens;
    }

    /**
     * Hardware address of wlan0 as "aa:bb:..."; null when there is no such interface or it is
     * hidden (Android 6 and later report a fixed address or none).
     */
    public static String wlanMacAddress() throws Exception {
        NetworkInterface nif = NetworkInterface.getByName("wlan0");
        byte[] mac = nif == null ? null : nif.getHardwareAddress();
        if (mac == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : mac) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format(Locale.ROOT, "%02x", b));
        }
        return sb.toString();
    }
}
