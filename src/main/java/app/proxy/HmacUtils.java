package app.proxy;

import android.content.res.Resources;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC and small locale and display reads. Each call is quick.
 */
public class HmacUtils {

    public static int restartCount;

    /**
     * "a=1&b=2" from an ordered map of two entries.
     */
    public static String buildQueryString() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1");
        params.put("b", "2");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    public static int compareIntegerLimits() {
        return Integer.compare(Integer.MAX_VALUE, Integer.MIN_VALUE);
    }

    public static byte[] computeHmacSha1() throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("key".getBytes(Charset.forName("UTF-8")), "HmacSHA1"));
        return mac.doFinal("data".getBytes(Charset.forName("UTF-8")));
    }

    public static SecretKey generateHmacMd5Key() throws GeneralSecurityException {
        return KeyGenerator.getInstance("HmacMD5").generateKey();
    }

    public static Set<Map.Entry<String, String>> getEmptyMapEntries() {
        return new HashMap<String, String>().entrySet();
    }

    public static int getEmptyMapSize() {
        return new HashMap<String, String>().size();
    }

    public static String getLocaleCountry() {
        return Locale.getDefault().getCountry();
    }

    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Counts in memory only; the count starts again at 0 with each process.
     */
    public static int incrementRestartCounter() {
        return ++restartCount;
    }

    public static boolean isFileChannelOpen() throws IOException {
        FileInputStream in = new FileInputStream("/proc/version");
        try {
            return in.getChannel().isOpen();
        } finally {
            in.close();
        }
    }

    /**
     * poll on an empty queue returns null.
     */
    public static Object pollQueue() {
        return new ArrayDeque<Object>().poll();
    }

    /**
     * A new HmacSHA256 instance, not yet given a key.
     */
    public static Mac prepare() throws GeneralSecurityException {
        return Mac.getInstance("HmacSHA256");
    }
}
