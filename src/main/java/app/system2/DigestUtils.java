/*
 * Static helpers that each build a throwaway JDK or Android object and return one value from it:
 * URL text, calendar time, Base64 of a zeroed buffer, BigInteger arithmetic, a SHA-512 digest, a
 * jar entry size and a file channel size. No state is kept, so every call is independent.
 */
package app.system2;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;

public class DigestUtils {
    public static String readUrlContent() {
        try {
            URL url = new URL("addr");
            InputStream in = url.openStream();
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static long getGregorianTimeMillis() {
        GregorianCalendar c = new GregorianCalendar();
        return c.getTimeInMillis();
    }

    public static String encodeBase64Zeros() {
        byte[] bytes = new byte[128];
        // 128 bytes are 42 full three-byte groups plus 2 bytes, so NO_WRAP gives 168 + 4 = 172
        // characters ending in one padding =, with no line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static boolean containsValueObject() {
        ConcurrentHashMap map = new ConcurrentHashMap();
        Object o1 = new Object();
        return map.containsValue(o1);
    }

    public static boolean isHashtableEmpty() {
        Hashtable hashtable = new Hashtable();
        return hashtable.isEmpty();
    }

    public static List newEmptyList() {
        return new ArrayList(0);
    }

    public static BigInteger remainderBigInt() {
        BigInteger value = new BigInteger("2147483647");
        BigInteger mod = new BigInteger("-2147483648");
        // remainder takes the sign of the dividend and accepts a negative divisor, which mod would
        // reject. Since 2147483647 is smaller in magnitude than 2147483648, the result is
        // 2147483647 itself.
        return value.remainder(mod);
    }

    public static byte[] sha512Digest() throws NoSuchAlgorithmException {
        byte[] message = new byte[1];
        MessageDigest md1 = MessageDigest.getInstance("SHA-512");
        // SHA-512 always produces 64 bytes, whatever the input length; here the input is a
        // one-byte array.
        return md1.digest(message);
    }

    public static long getJarEntryLength() {
        JarEntry entry = new JarEntry("zipFile");
        // A new JarEntry has no size set, so getSize returns -1.
        return entry.getSize();
    }

    public static long getChannelSize() throws FileNotFoundException {
        // A missing file throws FileNotFoundException to the caller. A failure while reading the
        // channel size is only printed and returns 0, so 0 can mean either an empty file or an
        // error.
        FileInputStream in = new FileInputStream("file15");
        long result = 0;
        try {
            result = in.getChannel().size();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
