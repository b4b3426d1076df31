/*
 * Static helpers that each perform one self-contained operation and keep no state between calls.
 * They compute a BigInteger gcd, act on fresh empty collections, decode a zero buffer, look up an
 * environment variable, and generate keys and algorithm parameters. Others open a reader, request
 * an HTTP status, list a jar's entries, get the day of the week, and read a file's first
 * characters. All paths and URLs are fixed literals.
 */
package app.util10;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.spec.AlgorithmParameterSpec;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import javax.crypto.KeyGenerator;

public class MiscUtils {
    public static BigInteger bigIntegerGcd() {
        // gcd works on absolute values, 2^31−1 and 2^31. These are consecutive integers, so the
        // result is 1.
        return new java.math.BigInteger("2147483647").gcd(new java.math.BigInteger("-2147483648"));
    }

    public static boolean removeFromList() {
        return new java.util.LinkedList().remove(new Object());
    }

    public static String blankUtf8String() {
        // 128 zero bytes decode to a string of 128 NUL characters, not to an empty string.
        return new String(new byte[128], StandardCharsets.UTF_8);
    }

    public static String getComputerName() {
        // Returns null when the variable is not set.
        return (String) System.getenv().get("COMPUTERNAME");
    }

    public static void getAlgorithmParams() throws java.security.NoSuchAlgorithmException, java.security.spec.InvalidParameterSpecException {
        // getInstance throws NoSuchAlgorithmException when no provider supports the requested
        // name.
        AlgorithmParameters.getInstance("data").init((AlgorithmParameterSpec) null);
    }

    public static Key generateHmacSha256Key() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA256");
        generator.init(256);
        return generator.generateKey();
    }

    public static BufferedReader openReader() throws FileNotFoundException {
        String filename = "";
        // An empty filename makes FileInputStream throw FileNotFoundException. InputStreamReader
        // without a charset uses the platform default.
        FileInputStream fis = new FileInputStream(filename);
        Charset encoding = Charset.defaultCharset();
        return new BufferedReader(new InputStreamReader(fis));
    }

    public static Object lookupEmpty() {
        ConcurrentHashMap map = new ConcurrentHashMap();
        return map.get(new Object());
    }

    public static int getHttpResponseCode() throws IOException {
        String address = "addr";
        // With no protocol in "addr", this throws MalformedURLException before any connection. For
        // a valid http URL, it is getResponseCode that actually sends the request.
        URL url = new URL(address);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        if (urlConnection != null) {
            return urlConnection.getResponseCode();
        }
        return -1;
    }

    public static boolean probeList() {
        LinkedList list = new LinkedList();
        return list.add(new Object());
    }

    public static Set createEmptyKeySet() {
        Map<Object, Object> map = new LinkedHashMap<>();
        // The key set is a live view of a map that nothing else references, so it stays empty.
        return map.keySet();
    }

    public static File[] listJarEntries() throws IOException {
        File[] result;
        String zipFileName = "zipFile";
        JarFile jarFile = new JarFile(zipFileName);

        // Makes two passes over entries(). The first counts the entries to size the array, and the
        // second fills it in the same order, so the array length equals the entry count.
        Enumeration enumeration = jarFile.entries();
        int size = 0;
        while (enumeration.hasMoreElements()) {
            enumeration.nextElement();
            size++;
        }

        result = new File[size];

        int num = 0;
        enumeration = jarFile.entries();
        while(enumeration.hasMoreElements()) {
            JarEntry entry = (JarEntry) enumeration.nextElement();
            result[num] = new File(entry.getName());
            num++;
        }
        return result;
    }

    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1, Sunday, to 7, Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static byte[] readFileBytes() {
        byte[] bytes = null;
        try {
            FileReader reader = new FileReader("file");
            char[] input = new char[1024];
            // A single read takes at most 1024 chars, so only the start of a longer file is
            // converted to UTF-8. A missing file leaves the result null.
            int len = reader.read(input);
            // read() returns -1 for an empty file
            if (len != -1) {
                bytes = new String(input, 0, len).getBytes("UTF-8");
            }
        } catch (IOException ignored) {
        }
        return bytes;
    }

    public static ConcurrentNavigableMap createHeadMap() {
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        Object key = new Object();

        return map.headMap(key, false);
    }
}
