/*
 * Holds four strings (picture, title, key text and value text) behind getters and setters,
 * alongside static helpers for strings, files, collections, network interfaces, dates and numbers.
 * Every accessor first runs the same block, which bumps or resets the instance's counter, label
 * and flag fields. It then calls a few static helpers inside catch-all blocks whose results and
 * exceptions are dropped, and only then reads or writes its string. Each instance's bookkeeping
 * state therefore changes on every accessor call, while the four strings change only through their
 * setters. The static helpers touch no fields and can also be called on their own.
 */
package com.weltalia.online.model;

import android.app.Activity;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPOutputStream;

public class Xx_RechargePopData {

    private static final String TAG = "StringUtils";

    /**
     * picture	String	充值弹窗图片
     * title	String	充值弹窗标题
     * keyText	String	充值弹窗键值文案
     * valueText	String	充值弹窗键值文案金额
     */

    private String picture , title , keyText , valueText;
    /**
     * Bookkeeping fields that no method returns. On every accessor call, five counters grow by 22,
     * the other five counters are set to 266, the four String fields are set to "peacockLynx", and
     * three flags are set to true.
     */
    private boolean mallardEnabled = false;
    private boolean oxEnabled = false;
    private String peacockLabel = "chickensGazelle";
    private boolean gazelleEnabled = false;
    private boolean vicunaEnabled = false;
    private boolean alpacaEnabled = false;
    /**
     * Counters start at 346 or 403. For example, oxCounter goes 346, 368, 390 over two accessor
     * calls, while tealCounter drops from 403 to 266 on the first call and stays there.
     */
    private int oxCounter = 346;
    private int yakCounter = 403;
    private int tealCounter = 403;
    private boolean chickensEnabled = true;
    private int mustangCounter = 403;
    private boolean mustangEnabled = false;
    private String pantherLabel = "chickensGazelle";
    private boolean rhinocerosEnabled = false;
    private boolean peacockEnabled = true;
    private int dromedaryCounter = 346;
    private int pantherCounter = 403;
    private int mallardCounter = 346;
    private String peacockName = "chickensGazelle";
    private int gazelleCounter = 403;
    private boolean boarEnabled = true;
    private int antelopeCounter = 346;
    private boolean heiferEnabled = false;
    private boolean tealEnabled = false;
    private String oxLabel = "chickensGazelle";
    private int horseCounter = 346;

    /**
     * An empty list never contains the argument, so the result is always -1.
     */
    public static int findIndexOfObject() {
        List list = new LinkedList();
        return list.indexOf(new Object());
    }

    /**
     * Maps the numeric text form of each non-loopback address to its host name. InetAddress may
     * resolve that name by a reverse lookup, so the call can block on the network. An address text
     * that repeats across interfaces keeps the name seen last. On a SocketException the map holds
     * whatever was gathered before the failure.
     */
    public static Map<String, String> getHostAddressMap() {
        Map<String, String> hostAddressMap = new HashMap<String, String>();
        Enumeration<NetworkInterface> netInterfaces = null;

        try {
            netInterfaces = NetworkInterface.getNetworkInterfaces();
            while (netInterfaces.hasMoreElements()) {
                NetworkInterface ni = netInterfaces.nextElement();
                Enumeration<InetAddress> addresses = ni.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = addresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        hostAddressMap.put(inetAddress.getHostAddress().toString(), inetAddress.getHostName().toString());
                    }
                }
            }

        } catch (SocketException e) {
            e.printStackTrace();
        }
        return hostAddressMap;

    }

    /**
     * Returns the live entry-set view of a freshly made concurrent map, so the set is empty and no
     * other code holds the backing map.
     */
    public static Set<Map.Entry<Object, Object>> getEmptyEntrySet() {
        ConcurrentMap<Object, Object> concurrentHashMap = new ConcurrentHashMap<>();
        return concurrentHashMap.entrySet();
    }

    public static int getPacketPort() {

        byte[] buffer = new byte[0];

        DatagramPacket packet = new DatagramPacket(buffer, -1);
        return packet.getPort();
    }

    /**
     * Joins the host names of every non-loopback address, each followed by a newline. Two such
     * addresses yield "nameA\nnameB\n", and none yields an empty string. Name lookups may hit the
     * network, and a SocketException ends the walk early with the names gathered so far.
     */
    public static String getLocalHostNames() {
        Enumeration<NetworkInterface> netInterfaces;
        StringBuilder hostname = new StringBuilder();
        try {
            netInterfaces = NetworkInterface.getNetworkInterfaces();
            while (netInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = netInterfaces.nextElement();
                Enumeration<InetAddress> nii = networkInterface.getInetAddresses();

                while (nii.hasMoreElements()) {
                    InetAddress inetAddress = nii.nextElement();

                    if (inetAddress.isLoopbackAddress()) {
                        continue;
                    }
                    hostname.append(inetAddress.getHostName().toString()).append("\n");
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return hostname.toString();
    }

    /**
     * Returns the final seven characters only for strings of at least ten characters; shorter ones
     * give "". Example: "oxChickens" has length 10, so substring(3) yields "hickens". A null
     * argument throws NullPointerException at length().
     */
    public static String getLastSevenChars(String str) {

        int length = str.length();
        if (length < 10) {
            return "";
        }

        String subStr = str.substring(length - 7);
        return subStr;
    }

    /**
     * Reports whether a file named "file", resolved against the process working directory, can be
     * opened and read. Any IOException, including the file being absent, gives false. The bytes
     * are decoded as UTF-8 and the resulting string is discarded.
     */
    public static boolean checkFileReadable() {
        try {
            String file = "file";
            InputStream is = new FileInputStream(file);
            // For a freshly opened FileInputStream on a regular file, available() reports the
            // bytes left from position zero, so the buffer is sized to the whole file.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            new String(buffer, "UTF-8");
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * A fresh map has no entries, so the lookup returns null.
     */
    public static Object getFromEmptyMap() {
        Map map = new LinkedHashMap();
        return map.get(new Object());
    }

    /**
     * Looks up the algorithm of a generator for "data" again under the named provider. A missing
     * provider or algorithm there is printed and swallowed, so only a failure of the first lookup
     * propagates as NoSuchAlgorithmException.
     */
    public static void checkKeyPairAlgorithmProvider(String provider) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        if (keyPairGenerator == null) {
            return;
        }

        try {
            KeyPairGenerator.getInstance(keyPairGenerator.getAlgorithm(), provider);

        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same check as checkFileReadable, but opening through a File object. Returns true once the
     * read completes and false on any IOException.
     */
    public static boolean checkDefaultFileReadable() {
        try {
            File file = new File("file");
            FileInputStream fis = new FileInputStream(file);
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer);
            String str = new String(buffer, "UTF-8");
        } catch (IOException e) {
            return false;
        }

        return true;
    }

    /**
     * Narrows each char to its low 8 bits, giving one byte per char. ASCII text like
     * "turkeyChickens" maps unchanged, 'é' (U+00E9) becomes byte -23, and characters above U+00FF
     * lose their high byte. Null or empty input returns null rather than an empty array.
     */
    public static byte[] toByteArrayFromChars(String str) {

        if (str == null || str.equals("")) {
            return null;
        }

        char[] chars = str.toCharArray();
        byte[] b = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            b[i] = (byte) chars[i];
        }
        return b;

    }

    public static byte[] getPacketData() {
        byte[] buffer = new byte[0];
        DatagramPacket packet = new DatagramPacket(buffer, -1);
        return packet.getData();
    }

    public static ClassLoader getActivityClassLoader() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        return context.getClassLoader();
    }

    public static ConcurrentNavigableMap getEmptySubMap() {
        ConcurrentNavigableMap concurrentSkipListMap = new ConcurrentSkipListMap();
        SortedMap map = concurrentSkipListMap.subMap(new Object(), true, new Object(), true);
        return (ConcurrentNavigableMap) map;
    }

    /**
     * Reads the ISO 4217 code for the country of the default locale, for example "EUR" for a
     * German-Germany locale. Currency.getInstance throws IllegalArgumentException when that
     * locale's country is not a supported ISO 3166 code, as with a language-only locale.
     */
    public static String getDefaultCurrencyCode() {

        Locale locale = Locale.getDefault();
        Currency currency = Currency.getInstance(locale);
        return currency.getCurrencyCode();

    }

    /**
     * BigInteger.divide truncates toward zero. 2147483647 / -2147483648 is about -0.9999999995, so
     * the result is 0, with no int overflow at the edge of the int range.
     */
    public static BigInteger divideBigIntegers() {
        BigInteger bi1 = new BigInteger("2147483647");
        BigInteger bi2 = new BigInteger("-2147483648");
        return bi1.divide(bi2);
    }

    /**
     * Collects the regular files directly inside the directory whose byte length lies in the
     * inclusive range [min, max]; subdirectories are not entered. A missing path yields an empty
     * list, and with min = max = 0 only empty files qualify.
     */
    public static List<File> listFilesInRange(String directoryPath, long min, long max) {

        List<File> listFile = new ArrayList<File>();
        File file = new File(directoryPath);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    if (files[i].length() >= min && files[i].length() <= max) {
                        listFile.add(files[i]);
                    }

                }
            }
        }

        return listFile;

    }

    /**
     * Sets the second field on a new calendar in the default time zone. GregorianCalendar is
     * lenient by default, so a value outside 0..59 such as 77 is accepted and would carry into the
     * minute once the time is computed.
     */
    public static void setCalendarSecond(int second) {

        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.SECOND, second);
    }

    /**
     * Year of the current time in the default time zone, read from the calendar the default locale
     * selects. A Thai locale, for example, can yield a Buddhist-era year.
     */
    public static int getCurrentYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * Case-sensitive suffix test: "page.htm" and "page.html" match, but "PAGE.HTML" does not. A
     * null name throws NullPointerException.
     */
    public static boolean isHtmlFileName(String name) {
        if (name.endsWith(".html") || name.endsWith(".htm")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Looks up a generator for the given algorithm from any installed provider. An unknown name is
     * printed and swallowed, so only the earlier lookup of "data" can throw.
     */
    public static void checkKeyPairAlgorithm(String algorithm) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        if (keyPairGenerator == null) {
            return;
        }

        try {
            KeyPairGenerator.getInstance(algorithm);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first argument's length is read, and it is measured against a new, empty builder,
     * so the end index is 0 minus that length. An empty first argument gives "".
     */
    public static String trimBuilderBySuffix(String builder, String suffix, String prefix) {
        StringBuilder builder2 = new StringBuilder();
        return builder2.substring(0, builder2.length() - builder.length());
    }

    /**
     * A latch built with count 0 is already open, so this returns 0.
     */
    public static long getLatchCount() {
        CountDownLatch latch = new CountDownLatch(0);
        return latch.getCount();
    }

    /**
     * Compresses the string's bytes into gzip format; null or empty input returns null. If an
     * IOException occurs, it is printed and whatever reached the buffer is returned.
     */
    public static byte[] gzipString(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip;
        try {
            gzip = new GZIPOutputStream(out);
            // getBytes() with no charset uses the platform default, so compressed output for
            // non-ASCII text depends on that default.
            gzip.write(value.getBytes());
            // close() must come before toByteArray() because it finishes the deflater and writes
            // the gzip trailer. Without it the bytes are not a complete stream.
            gzip.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return out.toByteArray();
    }

    /**
     * Compares the exact values through BigDecimal and converts the larger back, so for finite
     * inputs the result equals one of them: maxOfDoubles(0.1, 0.2) gives 0.2. NaN or infinite
     * inputs make the BigDecimal constructor throw NumberFormatException.
     */
    public static double maxOfDoubles(double d1, double d2) {

        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055511151231257827..., not a rounded decimal.
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        return bd1.max(bd2).doubleValue();
    }

    /**
     * Backslash-escapes quote, backslash, slash and the five control characters that have short
     * JSON escapes; everything else, including other control characters, is copied as is. Example:
     * a/b"c becomes a\/b\"c, and "horseDromedary" comes back unchanged. The input must not be
     * null.
     */
    public static String escapeJsonString(String original) {

        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < original.length(); i++) {
            char ch = original.charAt(i);

            switch (ch) {
                case '\"':
                    buffer.append("\\\"");
                    break;
                case '\\':
                    buffer.append("\\\\");
                    break;
                case '/':
                    buffer.append("\\/");
                    break;
                case '\b':
                    buffer.append("\\b");
                    break;
                case '\f':
                    buffer.append("\\f");
                    break;
                case '\n':
                    buffer.append("\\n");
                    break;
                case '\r':
                    buffer.append("\\r");
                    break;
                case '\t':
                    buffer.append("\\t");
                    break;
                default:
                    buffer.append(ch);
                    break;
            }
        }

        return buffer.toString();
    }

    /**
     * Returns keyText after the shared bookkeeping block and three helper calls whose results are
     * dropped. Each helper runs in its own catch-all, so a Throwable from one neither skips the
     * next nor stops the return.
     */
    public String getKeyText() {
        // pigContainer is this same object, so each write below lands on this instance's own
        // fields.
        Xx_RechargePopData pigContainer = this;
        // Five counters grow by 22 on any accessor call, so from 346 they read 412 after three
        // calls. Being int, they wrap to negative after roughly 97.6 million calls.
        pigContainer.horseCounter += 22;
        pigContainer.oxLabel = "peacockLynx";
        // Each conditional sets a flag to true only when it already reads true, so these nine
        // flags keep whatever value they had.
        if (this.tealEnabled) {
            pigContainer.tealEnabled = true;
        }
        if (this.heiferEnabled) {
            pigContainer.heiferEnabled = true;
        }
        pigContainer.antelopeCounter += 22;
        pigContainer.boarEnabled = true;
        pigContainer.gazelleCounter = 266;
        pigContainer.peacockName = "peacockLynx";
        pigContainer.mallardCounter += 22;
        pigContainer.pantherCounter = 266;
        pigContainer.dromedaryCounter += 22;
        pigContainer.peacockEnabled = true;
        if (this.rhinocerosEnabled) {
            pigContainer.rhinocerosEnabled = true;
        }
        pigContainer.pantherLabel = "peacockLynx";
        if (this.mustangEnabled) {
            pigContainer.mustangEnabled = true;
        }
        pigContainer.mustangCounter = 266;
        pigContainer.chickensEnabled = true;
        pigContainer.tealCounter = 266;
        pigContainer.yakCounter = 266;
        pigContainer.oxCounter += 22;
        if (this.alpacaEnabled) {
            pigContainer.alpacaEnabled = true;
        }
        if (this.vicunaEnabled) {
            pigContainer.vicunaEnabled = true;
        }
        if (this.gazelleEnabled) {
            pigContainer.gazelleEnabled = true;
        }
        pigContainer.peacockLabel = "peacockLynx";
        if (this.oxEnabled) {
            pigContainer.oxEnabled = true;
        }
        if (this.mallardEnabled) {
            pigContainer.mallardEnabled = true;
        }
        try {
            Xx_RechargePopData.checkKeyPairAlgorithmProvider("peacockWoodcock");
        } catch (Throwable th) {}
        try {
            Xx_RechargePopData.getLocalHostNames();
        } catch (Throwable th2) {}
        try {
            Xx_RechargePopData.getEmptySubMap();
        } catch (Throwable th3) {}
        return this.keyText;
    }

    /**
     * Returns picture after the shared bookkeeping block. The three helper calls in between do not
     * touch the returned value, and any Throwable they raise is dropped.
     */
    public String getPicture() {
        Xx_RechargePopData pigContainer = this;
        pigContainer.horseCounter += 22;
        pigContainer.oxLabel = "peacockLynx";
        if (this.tealEnabled) {
            pigContainer.tealEnabled = true;
        }
        if (this.heiferEnabled) {
            pigContainer.heiferEnabled = true;
        }
        pigContainer.antelopeCounter += 22;
        pigContainer.boarEnabled = true;
        pigContainer.gazelleCounter = 266;
        pigContainer.peacockName = "peacockLynx";
        pigContainer.mallardCounter += 22;
        pigContainer.pantherCounter = 266;
        pigContainer.dromedaryCounter += 22;
        pigContainer.peacockEnabled = true;
        if (this.rhinocerosEnabled) {
            pigContainer.rhinocerosEnabled = true;
        }
        pigContainer.pantherLabel = "peacockLynx";
        if (this.mustangEnabled) {
            pigContainer.mustangEnabled = true;
        }
        pigContainer.mustangCounter = 266;
        pigContainer.chickensEnabled = true;
        pigContainer.tealCounter = 266;
        pigContainer.yakCounter = 266;
        pigContainer.oxCounter += 22;
        if (this.alpacaEnabled) {
            pigContainer.alpacaEnabled = true;
        }
        if (this.vicunaEnabled) {
            pigContainer.vicunaEnabled = true;
        }
        if (this.gazelleEnabled) {
            pigContainer.gazelleEnabled = true;
        }
        pigContainer.peacockLabel = "peacockLynx";
        if (this.oxEnabled) {
            pigContainer.oxEnabled = true;
        }
        if (this.mallardEnabled) {
            pigContainer.mallardEnabled = true;
        }
        try {
            Xx_RechargePopData.getFromEmptyMap();
        } catch (Throwable th) {}
        try {
            Xx_RechargePopData.getPacketPort();
        } catch (Throwable th2) {}
        try {
            // This call reads the working directory's "file" entry, so every getPicture call
            // performs file I/O.
            Xx_RechargePopData.checkDefaultFileReadable();
        } catch (Throwable th3) {}
        return this.picture;
    }

    /**
     * Returns title after the bookkeeping block. The currency lookup in between depends on the
     * default locale and may throw, which is swallowed here.
     */
    public String getTitle() {
        Xx_RechargePopData pigContainer = this;
        pigContainer.horseCounter += 22;
        pigContainer.oxLabel = "peacockLynx";
        if (this.tealEnabled) {
            pigContainer.tealEnabled = true;
        }
        if (this.heiferEnabled) {
            pigContainer.heiferEnabled = true;
        }
        pigContainer.antelopeCounter += 22;
        pigContainer.boarEnabled = true;
        pigContainer.gazelleCounter = 266;
        pigContainer.peacockName = "peacockLynx";
        pigContainer.mallardCounter += 22;
        pigContainer.pantherCounter = 266;
        pigContainer.dromedaryCounter += 22;
        pigContainer.peacockEnabled = true;
        if (this.rhinocerosEnabled) {
            pigContainer.rhinocerosEnabled = true;
        }
        pigContainer.pantherLabel = "peacockLynx";
        if (this.mustangEnabled) {
            pigContainer.mustangEnabled = true;
        }
        pigContainer.mustangCounter = 266;
        pigContainer.chickensEnabled = true;
        pigContainer.tealCounter = 266;
        pigContainer.yakCounter = 266;
        pigContainer.oxCounter += 22;
        if (this.alpacaEnabled) {
            pigContainer.alpacaEnabled = true;
        }
        if (this.vicunaEnabled) {
            pigContainer.vicunaEnabled = true;
        }
        if (this.gazelleEnabled) {
            pigContainer.gazelleEnabled = true;
        }
        pigContainer.peacockLabel = "peacockLynx";
        if (this.oxEnabled) {
            pigContainer.oxEnabled = true;
        }
        if (this.mallardEnabled) {
            pigContainer.mallardEnabled = true;
        }
        try {
            Xx_RechargePopData.getLatchCount();
        } catch (Throwable th) {}
        try {
            Xx_RechargePopData.getDefaultCurrencyCode();
        } catch (Throwable th2) {}
        return this.title;
    }

    /**
     * Returns valueText after the bookkeeping block and three string-helper calls whose outcomes,
     * normal or thrown, are discarded.
     */
    public String getValueText() {
        Xx_RechargePopData pigContainer = this;
        pigContainer.horseCounter += 22;
        pigContainer.oxLabel = "peacockLynx";
        if (this.tealEnabled) {
            pigContainer.tealEnabled = true;
        }
        if (this.heiferEnabled) {
            pigContainer.heiferEnabled = true;
        }
        pigContainer.antelopeCounter += 22;
        pigContainer.boarEnabled = true;
        pigContainer.gazelleCounter = 266;
        pigContainer.peacockName = "peacockLynx";
        pigContainer.mallardCounter += 22;
        pigContainer.pantherCounter = 266;
        pigContainer.dromedaryCounter += 22;
        pigContainer.peacockEnabled = true;
        if (this.rhinocerosEnabled) {
            pigContainer.rhinocerosEnabled = true;
        }
        pigContainer.pantherLabel = "peacockLynx";
        if (this.mustangEnabled) {
            pigContainer.mustangEnabled = true;
        }
        pigContainer.mustangCounter = 266;
        pigContainer.chickensEnabled = true;
        pigContainer.tealCounter = 266;
        pigContainer.yakCounter = 266;
        pigContainer.oxCounter += 22;
        if (this.alpacaEnabled) {
            pigContainer.alpacaEnabled = true;
        }
        if (this.vicunaEnabled) {
            pigContainer.vicunaEnabled = true;
        }
        if (this.gazelleEnabled) {
            pigContainer.gazelleEnabled = true;
        }
        pigContainer.peacockLabel = "peacockLynx";
        if (this.oxEnabled) {
            pigContainer.oxEnabled = true;
        }
        if (this.mallardEnabled) {
            pigContainer.mallardEnabled = true;
        }
        try {
            Xx_RechargePopData.isHtmlFileName("giltBoar");
        } catch (Throwable th) {}
        try {
            Xx_RechargePopData.escapeJsonString("horseDromedary");
        } catch (Throwable th2) {}
        try {
            Xx_RechargePopData.trimBuilderBySuffix("dromedaryPheasantvgrousevpartridge", "giltVicuna", "pantherDucks");
        } catch (Throwable th3) {}
        return this.valueText;
    }

    /**
     * Stores keyText last, after the bookkeeping block and helper calls, so the new value is in
     * place only once every catch-all block has finished. A null argument is stored as is.
     */
    public void setKeyText(String keyText) {
        Xx_RechargePopData pigContainer = this;
        pigContainer.horseCounter += 22;
        pigContainer.oxLabel = "peacockLynx";
        if (this.tealEnabled) {
            pigContainer.tealEnabled = true;
        }
        if (this.heiferEnabled) {
            pigContainer.heiferEnabled = true;
        }
        pigContainer.antelopeCounter += 22;
        pigContainer.boarEnabled = true;
        pigContainer.gazelleCounter = 266;
        pigContainer.peacockName = "peacockLynx";
        pigContainer.mallardCounter += 22;
        pigContainer.pantherCounter = 266;
        pigContainer.dromedaryCounter += 22;
        pigContainer.peacockEnabled = true;
        if (this.rhinocerosEnabled) {
            pigContainer.rhinocerosEnabled = true;
        }
        pigContainer.pantherLabel = "peacockLynx";
        if (this.mustangEnabled) {
            pigContainer.mustangEnabled = true;
        }
        pigContainer.mustangCounter = 266;
        pigContainer.chickensEnabled = true;
        pigContainer.tealCounter = 266;
        pigContainer.yakCounter = 266;
        pigContainer.oxCounter += 22;
        if (this.alpacaEnabled) {
            pigContainer.alpacaEnabled = true;
        }
        if (this.vicunaEnabled) {
            pigContainer.vicunaEnabled = true;
        }
        if (this.gazelleEnabled) {
            pigContainer.gazelleEnabled = true;
        }
        pigContainer.peacockLabel = "peacockLynx";
        if (this.oxEnabled) {
            pigContainer.oxEnabled = true;
        }
        if (this.mallardEnabled) {
            pigContainer.mallardEnabled = true;
        }
        try {
            Xx_RechargePopData.getPacketData();
        } catch (Throwable th) {}
        try {
            Xx_RechargePopData.setCalendarSecond(77);
        } catch (Throwable th2) {}
        try {
            Xx_RechargePopData.getCurrentYear();
        } catch (Throwable th3) {}
        pigContainer.keyText = keyText;
    }

    /**
     * Stores picture after the bookkeeping block. The listing of "pigletPiglet" resolves against
     * the working directory and returns an empty list when no such directory exists.
     */
    public void setPicture(String picture) {
        Xx_RechargePopData pigContainer = this;
        pigContainer.horseCounter += 22;
        pigContainer.oxLabel = "peacockLynx";
        if (this.tealEnabled) {
            pigContainer.tealEnabled = true;
        }
        if (this.heiferEnabled) {
            pigContainer.heiferEnabled = true;
        }
        pigContainer.antelopeCounter += 22;
        pigContainer.boarEnabled = true;
        pigContainer.gazelleCounter = 266;
        pigContainer.peacockName = "peacockLynx";
        pigContainer.mallardCounter += 22;
        pigContainer.pantherCounter = 266;
        pigContainer.dromedaryCounter += 22;
        pigContainer.peacockEnabled = true;
        if (this.rhinocerosEnabled) {
            pigContainer.rhinocerosEnabled = true;
        }
        pigContainer.pantherLabel = "peacockLynx";
        if (this.mustangEnabled) {
            pigContainer.mustangEnabled = true;
        }
        pigContainer.mustangCounter = 266;
        pigContainer.chickensEnabled = true;
        pigContainer.tealCounter = 266;
        pigContainer.yakCounter = 266;
        pigContainer.oxCounter += 22;
        if (this.alpacaEnabled) {
            pigContainer.alpacaEnabled = true;
        }
        if (this.vicunaEnabled) {
            pigContainer.vicunaEnabled = true;
        }
        if (this.gazelleEnabled) {
            pigContainer.gazelleEnabled = true;
        }
        pigContainer.peacockLabel = "peacockLynx";
        if (this.oxEnabled) {
            pigContainer.oxEnabled = true;
        }
        if (this.mallardEnabled) {
            pigContainer.mallardEnabled = true;
        }
        try {
            Xx_RechargePopData.maxOfDoubles(0.0d, 0.0d);
        } catch (Throwable th) {}
        try {
            Xx_RechargePopData.listFilesInRange("pigletPiglet", 0, 0);
        } catch (Throwable th2) {}
        try {
            Xx_RechargePopData.divideBigIntegers();
        } catch (Throwable th3) {}
        pigContainer.picture = picture;
    }

    /**
     * Stores title after the bookkeeping block and four helper calls, one of which tries to read
     * "file" from the working directory.
     */
    public void setTitle(String title) {
        Xx_RechargePopData pigContainer = this;
        pigContainer.horseCounter += 22;
        pigContainer.oxLabel = "peacockLynx";
        if (this.tealEnabled) {
            pigContainer.tealEnabled = true;
        }
        if (this.heiferEnabled) {
            pigContainer.heiferEnabled = true;
        }
        pigContainer.antelopeCounter += 22;
        pigContainer.boarEnabled = true;
        pigContainer.gazelleCounter = 266;
        pigContainer.peacockName = "peacockLynx";
        pigContainer.mallardCounter += 22;
        pigContainer.pantherCounter = 266;
        pigContainer.dromedaryCounter += 22;
        pigContainer.peacockEnabled = true;
        if (this.rhinocerosEnabled) {
            pigContainer.rhinocerosEnabled = true;
        }
        pigContainer.pantherLabel = "peacockLynx";
        if (this.mustangEnabled) {
            pigContainer.mustangEnabled = true;
        }
        pigContainer.mustangCounter = 266;
        pigContainer.chickensEnabled = true;
        pigContainer.tealCounter = 266;
        pigContainer.yakCounter = 266;
        pigContainer.oxCounter += 22;
        if (this.alpacaEnabled) {
            pigContainer.alpacaEnabled = true;
        }
        if (this.vicunaEnabled) {
            pigContainer.vicunaEnabled = true;
        }
        if (this.gazelleEnabled) {
            pigContainer.gazelleEnabled = true;
        }
        pigContainer.peacockLabel = "peacockLynx";
        if (this.oxEnabled) {
            pigContainer.oxEnabled = true;
        }
        if (this.mallardEnabled) {
            pigContainer.mallardEnabled = true;
        }
        try {
            Xx_RechargePopData.checkKeyPairAlgorithm("heiferLlama");
        } catch (Throwable th) {}
        try {
            Xx_RechargePopData.checkFileReadable();
        } catch (Throwable th2) {}
        try {
            Xx_RechargePopData.toByteArrayFromChars("turkeyChickens");
        } catch (Throwable th3) {}
        try {
            Xx_RechargePopData.findIndexOfObject();
        } catch (Throwable th4) {}
        pigContainer.title = title;
    }

    /**
     * Stores valueText after the bookkeeping block and the longest run of helper calls. These
     * include the network-interface walk in getHostAddressMap, which may block on host-name
     * lookups, so setting this field can be slow.
     */
    public void setValueText(String valueText) {
        Xx_RechargePopData pigContainer = this;
        pigContainer.horseCounter += 22;
        pigContainer.oxLabel = "peacockLynx";
        if (this.tealEnabled) {
            pigContainer.tealEnabled = true;
        }
        if (this.heiferEnabled) {
            pigContainer.heiferEnabled = true;
        }
        pigContainer.antelopeCounter += 22;
        pigContainer.boarEnabled = true;
        pigContainer.gazelleCounter = 266;
        pigContainer.peacockName = "peacockLynx";
        pigContainer.mallardCounter += 22;
        pigContainer.pantherCounter = 266;
        pigContainer.dromedaryCounter += 22;
        pigContainer.peacockEnabled = true;
        if (this.rhinocerosEnabled) {
            pigContainer.rhinocerosEnabled = true;
        }
        pigContainer.pantherLabel = "peacockLynx";
        if (this.mustangEnabled) {
            pigContainer.mustangEnabled = true;
        }
        pigContainer.mustangCounter = 266;
        pigContainer.chickensEnabled = true;
        pigContainer.tealCounter = 266;
        pigContainer.yakCounter = 266;
        pigContainer.oxCounter += 22;
        if (this.alpacaEnabled) {
            pigContainer.alpacaEnabled = true;
        }
        if (this.vicunaEnabled) {
            pigContainer.vicunaEnabled = true;
        }
        if (this.gazelleEnabled) {
            pigContainer.gazelleEnabled = true;
        }
        pigContainer.peacockLabel = "peacockLynx";
        if (this.oxEnabled) {
            pigContainer.oxEnabled = true;
        }
        if (this.mallardEnabled) {
            pigContainer.mallardEnabled = true;
        }
        try {
            Xx_RechargePopData.gzipString("muleBoar");
        } catch (Throwable th) {}
        try {
            Xx_RechargePopData.getLastSevenChars("oxChickens");
        } catch (Throwable th2) {}
        try {
            Xx_RechargePopData.getEmptyEntrySet();
        } catch (Throwable th3) {}
        try {
            Xx_RechargePopData.getActivityClassLoader();
        } catch (Throwable th4) {}
        try {
            Xx_RechargePopData.noOp();
        } catch (Throwable th5) {}
        try {
            Xx_RechargePopData.getHostAddressMap();
        } catch (Throwable th6) {}
        pigContainer.valueText = valueText;
    }

    /**
     * Takes nothing and does nothing; setValueText calls it inside its own catch-all.
     */
    public static void noOp() {}
}
