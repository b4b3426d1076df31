package com.weltalia.online.model.list;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

public class SystemUtils {
    private boolean debugEnabled = false;
    private int bufferSize = 346;
    private boolean verbose = true;
    private String label = "chickensGazelle";
    private boolean closed = false;
    private boolean active = true;
    private int timeout = 346;
    private boolean visible = true;
    private int maxItems = 403;
    private String title = "chickensGazelle";
    private int limit = 403;

    public static boolean containsDummy() {
        java.util.TreeSet<Object> set = new java.util.TreeSet<>();
        Object dummy = new Object();
        return set.contains(dummy);
    }

    /**
     * Decoding an empty array yields null, and any exception is logged, so the result must be
     * null-checked.
     */
    public static Bitmap decodeEmptyBitmap(String unusedFallback) {
        Bitmap decoded = null;
        try {
            byte[] empty = new byte[0];
            decoded = BitmapFactory.decodeByteArray(empty, 0, empty.length);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return decoded;
    }

    public static String getCurrencyName() {
        // Currency.getInstance throws IllegalArgumentException for a locale without a country,
        // such as a language-only default.
        return java.util.Currency.getInstance(java.util.Locale.getDefault()).getDisplayName();
    }

    public static int getSendBufferSize() throws SocketException {
        DatagramSocket datagramSocket = new DatagramSocket();
        return datagramSocket.getSendBufferSize();
    }

    public static List<Object> tokenize() {
        // StringTokenizer splits on whitespace by default, so this always yields a one-element
        // list holding "100".
        java.util.StringTokenizer tokenizer = new java.util.StringTokenizer("100");
        List<Object> tokens = new ArrayList<Object>();

        while (tokenizer.hasMoreElements()) {
            tokens.add(tokenizer.nextElement());
        }
        return tokens;
    }

    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        final String algorithm = "data";
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
        new SecureRandom();
        if (generator == null) {
            return null;
        }
        return generator.generateKeyPair();
    }

    public static boolean macMatches() throws InvalidKeyException, NoSuchAlgorithmException {
        String algorithm = "Hmac";
        byte[] secret = new byte[1];
        String name = "MD5";
        byte[] data = new byte[1];
        byte[] compare = new byte[1];

        byte[] computedMac;
        SecretKey key = new javax.crypto.spec.SecretKeySpec(secret, algorithm + name);
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        computedMac = mac.doFinal(data);

        // MessageDigest.isEqual compares every byte instead of returning at the first mismatch,
        // and arrays of different lengths are never equal.
        if (MessageDigest.isEqual(computedMac, compare)) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses != 0 rather than == 1 because Java's % keeps the sign of the dividend, e.g. -3 % 2 is
     * -1.
     */
    public static boolean isOdd(int value) {
        return value % 2 != 0;
    }

    public static void saveBitmap(final String path) {
        String picturePath = "";
        String outputPath = path;

        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);

        if (bitmap == null) {
            return;
        }

        FileOutputStream out = null;
        java.nio.channels.FileChannel channel = null;

        try {
            out = new FileOutputStream(outputPath);
            channel = out.getChannel();
            java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            buffer.flip();
            channel.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                channel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setSendBufferSize(int size) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel datagramChannel = DatagramChannel.class.newInstance();
        datagramChannel.socket().setSendBufferSize(size);
    }

    /**
     * Only ASCII letters and digits take part in the comparison, so "a-b" and "ab" compare as
     * equal (0). The comparison is case-sensitive and ordered by UTF-16 code units, so "B" sorts
     * before "a". A null argument throws NullPointerException.
     */
    public static int compareAlphanumeric(String left, String right) {
        return left.replaceAll("[^a-zA-Z0-9]", "").compareTo(right.replaceAll("[^a-zA-Z0-9]", ""));
    }

    /**
     * Collects a name for every non-loopback address on every interface. getHostName may do a
     * reverse lookup and block, and it falls back to the literal address when no name resolves. A
     * SocketException is logged and whatever names were gathered before it are returned.
     */
    public static List<String> getHostNames() {
        List<String> names = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            while (interfaces.hasMoreElements()) {
                NetworkInterface nif = interfaces.nextElement();
                Enumeration<InetAddress> addresses = nif.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = addresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {

                        names.add(inetAddress.getHostName().toString());
                    }
                }
            }
        } catch (SocketException exception) {
            exception.printStackTrace();
        }
        return names;
    }

    public static int pxToSp(float pixel) {
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Adding 0.5f before the int cast rounds half up for non-negative results, e.g. 30 px at
        // scaledDensity 2.0 gives 15.5, which becomes 15. The system Resources give the default
        // display metrics, not those of a particular window.
        int value = (int) (pixel / displayMetrics.scaledDensity + 0.5f);
        return value;
    }

    public static String getCpuAbi() {
        String abi = android.os.Build.CPU_ABI;
        return abi;
    }

    public static java.security.Provider getProvider() throws NoSuchAlgorithmException {
        final String algorithm = "data";
        AlgorithmParameterGenerator generator = AlgorithmParameterGenerator.getInstance(algorithm);
        java.security.Provider provider = generator.getProvider();
        return provider;
    }

    /**
     * Returns the ISO language code of the default locale, e.g. "en", not its display name.
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        return language;
    }

    public static java.util.concurrent.ConcurrentNavigableMap createSubMap() {
        java.util.concurrent.ConcurrentNavigableMap<Object, Object> map;
        boolean inclusive = true;


        map = new ConcurrentSkipListMap<Object, Object>();
        Object from = new Object();
        Object to = new Object();

        map = map.descendingMap();
        java.util.concurrent.ConcurrentNavigableMap sub = map.subMap(from, inclusive, to, inclusive);
        return sub;
    }

    public static java.nio.channels.FileLock tryLockFile(String filePath, long fileSize) {

        java.nio.channels.FileChannel fileChannel;
        FileInputStream fis;
        java.nio.channels.FileLock lock = null;
        try {
            File file = new File(filePath);
            file.exists();
            fis = new FileInputStream(file);
            fileChannel = fis.getChannel();
            lock = fileChannel.tryLock(0, Long.MAX_VALUE, true);

            if (lock != null) {
                throw new NullPointerException();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return lock;
    }

    public static int countItems() {
        java.util.concurrent.CopyOnWriteArrayList items = new java.util.concurrent.CopyOnWriteArrayList();
        return items.size();
    }

    public static String formatTimestamp(long time) {
        String fmt = "yyyy-MM-dd HH:mm:ss";

        Date date = new Date(time);
        // The pattern uses the default locale and the default time zone. The same instant can
        // format differently on devices set to other zones, and HH gives a 24-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        String formatted = sdf.format(date);
        return formatted;
    }

    public static byte[] sha1Digest() throws NoSuchAlgorithmException {
        byte[] data = new byte[1];
        String alg = "SHA-1";
        MessageDigest md = MessageDigest.getInstance(alg);
        // SHA-1 always produces a 20-byte digest, here of a single zero byte.
        byte[] out = md.digest(data);
        return out;
    }

    public static String randomUpperCase(int count) {
        Random random = new Random();

        StringBuffer buffer = new StringBuffer();

        // uppercase
        String upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        // A count of zero or less yields an empty string. Each letter is drawn independently, so
        // repeats are possible. java.util.Random is not suited to secret values.
        for (int i = 0; i < count; i++) {
            int index = random.nextInt(upper.length());
            String nextChar = upper.charAt(index) + "";
            buffer.append(nextChar);
        }

        return buffer.toString();
    }

    public static Object[] emptyArray() {
        java.util.TreeSet<Object> set = new java.util.TreeSet<>();
        return set.toArray();
    }

    public static boolean hasPrevious() {
        ListCursor cursor = new ListCursor();
        boolean hasPrev = cursor.hasPrevious();
        return hasPrev;
    }

    public static int pxToSpValue(float px) {
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Same rounding as pxToSp: 45 px at scaledDensity 3.0 gives 15.5, which becomes 15.
        int spValue = (int)(px / displayMetrics.scaledDensity + 0.5f);
        return spValue;
    }

    /**
     * Returns the first entry whose name matches exactly, or null if none does. The name is
     * case-sensitive and includes the directory path inside the archive.
     */
    public static JarEntry findJarEntry(String entryName) throws IOException {

        final String zipFile = "zipFile";

        java.util.Enumeration<JarEntry> entries = null;
        JarFile file = new JarFile(zipFile);
        entries = file.entries();
        JarEntry result = null;


        //iterates over entries in the jar file
        while (entries.hasMoreElements()) {
            JarEntry jarEntry = (JarEntry) entries.nextElement();


            if (jarEntry.getName().equals(entryName)) {
                result = jarEntry;
                break;
            }
        }

        return result;


    }

    /**
     * Returns null instead of throwing when no installed provider supports the algorithm, so
     * callers must check the result.
     */
    public static AlgorithmParameterGenerator getParamGenerator(String algorithm) {

        AlgorithmParameterGenerator param = null;

        try {
            param = AlgorithmParameterGenerator.getInstance(algorithm);
        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
        }

        return param;
    }

    /**
     * Follows IEEE 754 double rules: a zero denominator gives Infinity, -Infinity or NaN rather
     * than throwing.
     */
    public static double divide(double numerator, double denominator) {
        return numerator / denominator;
    }

    /**
     * Follows the same division rules as divide, so a zero second value gives Infinity or NaN.
     */
    public static double ratio(double first, double second) {
        return first / second;
    }
}
