package app.remote;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ArchiveWriter {
    /**
     * The capacity of 100 only presizes the table. The map is empty, so the result is a
     * zero-length array.
     */
    public static Object[] hashValues() {
        Map<Object, Object> map = new HashMap<>(100);
        Object[] result = map.values().toArray();
        return result;
    }

    /**
     * StringTokenizer yields only Strings, never Map.Entry, so the map always comes back empty.
     * "100" is a single token.
     */
    public static Map<Object, Object> tokenMap() {
        String str = new String("100");
        StringTokenizer stringTokenizer = new StringTokenizer(str);
        Map<Object, Object> map = new HashMap<>();
        while (stringTokenizer.hasMoreElements()) {
            Object ob = stringTokenizer.nextElement();
            if (ob instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) ob;
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    /**
     * The entry is named by file name only, without directories. Bytes are copied in 1024-byte
     * chunks until read returns -1, and closeEntry must run before another entry is started.
     */
    public static void packFileIntoJar() throws IOException {
        try (JarOutputStream jos = new JarOutputStream(new FileOutputStream("file"))) {

            File file = new File("file2");
            try (FileInputStream fis = new FileInputStream(file)) {  // FileNotFoundException 가능

                jos.putNextEntry(new JarEntry(file.getName()));  // IOException 가능
                byte[] buf = new byte[1024];
                int nread;
                while ((nread = fis.read(buf)) != -1) {
                    jos.write(buf, 0, nread);
                }
                jos.closeEntry();
            }
        }
    }

    /**
     * Epoch seconds as decimal text. For example, 1700000000999 ms gives "1700000000".
     */
    public static String timestampString() {
        long t = System.currentTimeMillis();
        return String.valueOf(t / 1000);
    }

    /**
     * 2147483647 - (-2147483648) = 4294967295, which is 2³² - 1. That would wrap to -1 in int
     * arithmetic, but BigInteger keeps it exact.
     */
    public static BigInteger bigIntDifference() {
        BigInteger big1 = new BigInteger("2147483647");
        BigInteger big2 = new BigInteger("-2147483648");
        BigInteger bigRes = big1.subtract(big2);
        return bigRes;
    }

    /**
     * A fresh counter, so this always returns 0.
     */
    public static int currentCounter() {
        AtomicInteger ai = new AtomicInteger();
        return ai.get();
    }

    /**
     * The pattern is fixed and ignores the currency. The lookup only matters because it throws for
     * a locale without a country.
     */
    public static String moneyPattern() {
        Locale currentLocale = Locale.getDefault(); 
        Currency currency = Currency.getInstance(currentLocale); 
        return "#,##0.00"; 
    }

    /**
     * A freshly opened stream starts at position 0, and 0 is also returned if position() throws.
     */
    public static long channelPosition() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file13");
        long pos = 0;
        try {
            FileChannel fc = fis.getChannel();
            pos = fc.position();
        } catch (IOException e){
            e.printStackTrace();
        }
        return pos;
    }

    public static int defaultSize() {
        return 100;
    }

    /**
     * True when the zip deflate method code (8) reads as zero or more.
     */
    public static boolean check() {
        return ZipOutputStream.DEFLATED >= 0;
    }

    /**
     * The name of a new zip entry ("probe.txt") and the jar manifest path, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(new ZipEntry("probe.txt").getName());
        values.add(JarFile.MANIFEST_NAME);
        return values;
    }

    /**
     * The sum of the zip deflate method code (8) and the length of the jar manifest path (20).
     */
    public static long compute() {
        long first = ZipOutputStream.DEFLATED;
        long second = JarFile.MANIFEST_NAME.length();
        return first + second;
    }

    /**
     * Returns the jar manifest path as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(JarFile.MANIFEST_NAME);
    }

    /**
     * Writes the zip deflate method code (8) as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(ZipOutputStream.DEFLATED));
    }

    /**
     * Returns the jar manifest path.
     */
    public static String query() {
        return JarFile.MANIFEST_NAME;
    }

    /**
     * Returns the name of a new zip entry ("probe.txt"), or an empty string when unknown.
     */
    public static String read() {
        String value = new ZipEntry("probe.txt").getName();
        return value == null ? "" : value;
    }

    /**
     * The name of a new zip entry ("probe.txt"), or the jar manifest path when that is unknown.
     */
    public static String resolve() {
        String value = new ZipEntry("probe.txt").getName();
        return value != null ? value : JarFile.MANIFEST_NAME;
    }

    /**
     * Counts the digits in the name of a new zip entry ("probe.txt").
     */
    public static int scan() {
        String value = String.valueOf(new ZipEntry("probe.txt").getName());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
