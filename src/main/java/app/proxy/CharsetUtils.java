package app.proxy;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.nio.charset.Charset;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;

/**
 * Charset, locale and small container reads. Each call is quick.
 */
public class CharsetUtils {

    public static volatile String last;

    public static Set<String> getAvailableCharsets() {
        return Charset.availableCharsets().keySet();
    }

    public static String getCurrencyInfo() {
        return Currency.getInstance(Locale.US).getCurrencyCode();
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so 1 is added.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static byte[] getDatagramData() {
        return new DatagramPacket(new byte[8], 8).getData();
    }

    /**
     * Keys below 2 of a map holding 1, 2 and 3: only 1.
     */
    public static ConcurrentNavigableMap<Integer, String> getHeadMap() {
        ConcurrentSkipListMap<Integer, String> map = new ConcurrentSkipListMap<>();
        map.put(1, "a");
        map.put(2, "b");
        map.put(3, "c");
        return map.headMap(2);
    }

    /**
     * A new entry's size is unknown, so this is -1.
     */
    public static long getJarEntrySize() {
        return new JarEntry("zipFile").getSize();
    }

    public static byte[] getKeyPairPublicEncoded() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair().getPublic().getEncoded();
    }

    public static boolean isZipName() {
        return new JarEntry("zipFile").getName().endsWith(".zip");
    }

    public static String probe() {
        return Charset.defaultCharset().name();
    }

    public static byte[] readFileAsBytes() throws IOException {
        InputStream in = new FileInputStream("/proc/version");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Reads the default charset again and keeps it as the last value.
     */
    public static String refresh() {
        last = Charset.defaultCharset().name();
        return last;
    }

    public static Object removeFromMap() {
        Map<String, String> map = new HashMap<>();
        map.put("charset", "UTF-8");
        return map.remove("charset");
    }
}
