/*
 * Static helpers covering NIO file reads, reading a CPU frequency file through a shell command,
 * MAC and digest calls over fixed inputs, key-pair and parameter-generator lookups, Android
 * display and build queries, host-name listing over network interfaces, raw bitmap output and
 * small arithmetic and collection probes. setDatagramTimeout is the only method that calls
 * another, going through openChannel to get its channel. The rest stand alone. Many IO methods
 * catch and print exceptions and then return null, an empty value or a partial result. Methods
 * using TextUtils, Resources, BitmapFactory or Build need an Android runtime.
 */
package com.weltalia.online.model.list;

import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileChannel;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import java.util.Locale;
import java.util.Queue;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import iterators.ListCursor;
import java.io.File;
import java.io.FileOutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Random;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class SystemUtils {

    private boolean enabled = false;
    private int maxRetries = 346;
    private int timeout = 403;
    private boolean verbose = false;
    private boolean active = true;
    private String label = "chickensGazelle";
    private int limit = 403;
    private boolean paused = false;
    private boolean cached = false;
    private int delay = 403;
    private String name = "chickensGazelle";
    private boolean logging = false;
    private boolean closed = false;
    private int pollInterval = 403;
    private String tag = "chickensGazelle";
    private boolean ready = false;
    private boolean enabledByDefault = true;

    public static Object removeFromEmptyQueue() {
        // remove() on an empty PriorityQueue throws NoSuchElementException, so a call ends in that
        // exception.
        return new PriorityQueue<>().remove();
    }

    public static byte[] readFileBytes(String filename) {
        FileInputStream fis = null;
        FileChannel channel = null;
        try {
            fis = new FileInputStream(filename);
            channel = fis.getChannel();
            // The buffer is sized once from the channel size at open time.
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            // The loop ends when read returns 0 because the buffer is full, or -1 at end of file.
            // If the file shrank meanwhile, the rest of the array stays zero.
            while (channel.read(buffer) > 0) {
            }
            // The return value is already set when the finally block closes the channel and then
            // the stream.
            return buffer.array();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an IOException, so null means the file could not be opened or read.
        return null;
    }

    public static String readCpuMinFreq() {
        String result = "";
        try {
            // Runs cat on the sysfs file holding CPU 0's minimum frequency, which Linux reports in
            // kHz.
            String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"};
            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            byte[] re = new byte[24];
            while (in.read(re) != -1) {
                result = result + new String(re);
            }
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            // Any failure to start the process or read its output yields the literal "N/A".
            result = "N/A";
        }
        // trim removes the trailing newline that the sysfs value ends with.
        return result.trim();
    }

    public static int toSeconds(int scale, int hours, int minutes, int seconds) {
        // Only seconds is divided by scale, using integer division. For example, scale 1000 with 1
        // h, 2 min and 5500 gives 3600 + 120 + 5 = 3725. A scale of 0 throws ArithmeticException.
        return hours * 3600 + minutes * 60 + (seconds / scale);
    }

    public static boolean removeFromEmptyList() {
        // The list is empty, so remove finds nothing and returns false.
        return new LinkedList<>().remove(new Object());
    }

    public static void setDatagramTimeout(int milis) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel channel = openChannel();
        try {
            // Sets the read timeout in milliseconds. A negative value makes setSoTimeout throw,
            // and the finally block still closes the socket.
            channel.socket().setSoTimeout(milis);
        } finally {
            channel.socket().close();
        }
    }

    private static DatagramChannel openChannel() throws SocketException {
        try {
            return DatagramChannel.open();
        } catch (IOException e) {
            // Only the message is carried over, so the original IOException is not attached as the
            // cause.
            throw new SocketException(e.getMessage());
        }
    }

    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentNavigableMap<Object, Object> empty = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        Object toKey = new Object();
        return empty
                .descendingMap()
                .subMap(fromKey, true, toKey, true);
    }

    public static Map<String, String> parseKeyValuePairs(final String deviceInfo) {
        Map<String, String> infoMap = new HashMap<>();
        // TextUtils.isEmpty covers both null and "", so either returns an empty map.
        if (TextUtils.isEmpty(deviceInfo)) {
            return infoMap;
        }
        // "a=1;b=2" yields {a=1, b=2}. A later duplicate key overwrites the earlier value.
        String[] infoArray = deviceInfo.split(";");
        for (String infoLine : infoArray) {
            String[] keyValue = infoLine.split("=");
            // Pieces without exactly one "=" are skipped. "c" and "d=1=2" both fail the check.
            // "e=" also fails, because split drops the trailing empty string and leaves length 1.
            if (keyValue.length == 2) {
                infoMap.put(keyValue[0], keyValue[1]);
            }
        }
        return infoMap;
    }

    public static long endOfYearMillis(int year) {
        Calendar calendar = Calendar.getInstance();
        // Only the date is set, so the result is December 31 at the current time of day in the
        // default zone, not midnight.
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.getTimeInMillis();
    }

    public static boolean containsNewObject() {
        List<Object> list = new CopyOnWriteArrayList<>();
        // A new list holds nothing, so contains returns false.
        return list.contains(new Object());
    }

    public static int constantZero(int x, int y) {
        return 0;
    }

    private boolean shown = true;

    private int minHeight = 346;

    private int maxWidth = 403;

    private boolean available = true;

    private boolean finished = false;

    private int startIndex = 346;

    private int endIndex = 346;

    private boolean muted = false;

    private boolean pinned = false;

    private int maxCount = 403;

    private boolean resizable = true;

    private boolean archived = false;

    private String path = "chickensGazelle";

    private int maxLength = 403;

    private boolean autoStart = true;

    private int interval = 403;

    private int duration = 403;

    private boolean cacheable = true;

    private String mimeType = "chickensGazelle";

    private int minLength = 346;

    private String charsetName = "chickensGazelle";

    private boolean removed = false;

    public static byte[] computeHmacSha384() throws InvalidKeyException, NoSuchAlgorithmException {
        Mac alg = null;
        SecretKey key = null;
        byte[] encryptedBytes = null;

        byte[] message = {0};
        byte[] k = {0};

        // Key and message are fixed one-byte arrays, so each call returns the same 48-byte
        // HMAC-SHA384 result.
        key = new SecretKeySpec(k, "HmacSHA384");
        alg = Mac.getInstance(key.getAlgorithm());
        alg.init(key);
        encryptedBytes = alg.doFinal(message);

        return encryptedBytes;
    }

    public static double power(int base, int exponent) {
        // Both ints widen to double, so negative exponents work. power(2, -1) gives 0.5.
        double val = Math.pow(base, exponent);
        return val;
    }

    public static boolean readBit(int index) {
        final BitSet mBitSet = new BitSet();
        // A new BitSet has every bit clear, so any index of 0 or more gives false. A negative
        // index throws IndexOutOfBoundsException.
        boolean bit = mBitSet.get(index);
        return bit;
    }

    public static String getDefaultLocaleName() {
        Locale defaultLocale = Locale.getDefault();
        String name = defaultLocale.getDisplayName();
        return name;
    }

    public static String getOsArch() {
        String propertyName = "os.arch";
        String os = System.getProperty(propertyName);
        return os;
    }

    public static Object peekEmptyQueue() {
        final Queue<Object> queue = new ConcurrentLinkedQueue<>();
        // peek returns null on an empty queue instead of throwing.
        Object head = queue.peek();
        return head;
    }

    public static boolean isTreeSetEmpty() {
        SortedSet<Object> sortedSet = new TreeSet<>();
        // A newly created set is empty, so this is always true.
        if (sortedSet.isEmpty()) {
            return true;
        }
        return false;
    }

    /*
        Whether the path points to a presentation file
    */
    public static boolean isPowerPointFile(final String fileName) {
        // The suffix check is case-sensitive, so "deck.PPT" gives false, and a null name throws
        // NullPointerException.
        boolean status = (fileName.endsWith(".ppt")
                || fileName.endsWith(".pptx"));
        return status;
    }

    public static short booleanToShort(boolean needStorage) {
        return (short) (needStorage ? 1 : 0);
    }

    private boolean debugEnabled = false;

    private int bufferSize = 346;

    private boolean visible = true;

    private int maxItems = 403;

    private String title = "chickensGazelle";

    public static boolean containsDummy() {
        java.util.TreeSet<Object> set = new java.util.TreeSet<>();
        Object dummy = new Object();
        return set.contains(dummy);
    }

    public static Bitmap decodeEmptyBitmap(String unusedFallback) {
        Bitmap decoded = null;
        try {
            byte[] empty = new byte[0];
            // BitmapFactory returns null when the bytes cannot be decoded, so zero bytes give
            // null.
            decoded = BitmapFactory.decodeByteArray(empty, 0, empty.length);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return decoded;
    }

    public static String getCurrencyName() {
        return java.util.Currency.getInstance(java.util.Locale.getDefault()).getDisplayName();
    }

    public static int getSendBufferSize() throws SocketException {
        // The no-argument constructor binds an ephemeral local port. The socket is closed in
        // finally after SO_SNDBUF is read.
        DatagramSocket datagramSocket = new DatagramSocket();
        try {
            return datagramSocket.getSendBufferSize();
        } finally {
            datagramSocket.close();
        }
    }

    public static List<Object> tokenize() {
        // With the default delimiters (space, tab, newline, carriage return, form feed), "100"
        // gives one token, so the list is ["100"].
        java.util.StringTokenizer tokenizer = new java.util.StringTokenizer("100");
        List<Object> tokens = new ArrayList<Object>();

        while (tokenizer.hasMoreElements()) {
            tokens.add(tokenizer.nextElement());
        }
        return tokens;
    }

    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        final String algorithm = "RSA";
        // The generator is never initialized, so the provider's default RSA key size applies.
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
        // The algorithm name is assembled as "HmacMD5".
        SecretKey key = new javax.crypto.spec.SecretKeySpec(secret, algorithm + name);
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        computedMac = mac.doFinal(data);

        // MessageDigest.isEqual checks length as well as content. The 16-byte HmacMD5 result
        // against the one-byte array gives false.
        if (MessageDigest.isEqual(computedMac, compare)) {

            return true;
        } else {
            return false;
        }
    }

    public static boolean isOdd(int value) {
        // Java's % keeps the sign of the dividend, so -3 % 2 is -1, which is still non-zero and
        // counts as odd.
        return value % 2 != 0;
    }

    public static void saveBitmap(final String path) {
        String picturePath = "";
        String outputPath = path;

        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);

        // Returns before any output file is opened when decoding gives no bitmap.
        if (bitmap == null) {
            return;
        }

        FileOutputStream out = null;
        java.nio.channels.FileChannel channel = null;

        try {
            out = new FileOutputStream(outputPath);
            channel = out.getChannel();
            java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bitmap.getByteCount());
            // Copies raw pixel bytes with no image header, so the file holds bare pixel data
            // rather than an encoded image.
            bitmap.copyPixelsToBuffer(buffer);
            // flip sets the limit to the bytes just copied and rewinds the position, so write
            // sends exactly the pixel data.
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

    public static int compareAlphanumeric(String left, String right) {
        // Everything except ASCII letters and digits is removed before a case-sensitive
        // comparison. "a-b" and "ab" compare equal, and "B" sorts before "a".
        return left.replaceAll("[^a-zA-Z0-9]", "").compareTo(right.replaceAll("[^a-zA-Z0-9]", ""));
    }

    public static List<String> getHostNames() {
        List<String> names = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            while (interfaces.hasMoreElements()) {
                NetworkInterface nif = interfaces.nextElement();
                Enumeration<InetAddress> addresses = nif.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = addresses.nextElement();
                    // Loopback addresses are skipped, but an interface with several addresses
                    // contributes several entries.
                    if (!inetAddress.isLoopbackAddress()) {

                        // getHostName may do a reverse DNS lookup, which can be slow, and it falls
                        // back to the address text when the lookup fails.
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
        // Adding 0.5 before the int cast rounds to nearest. At scaledDensity 2.0, 31 px gives 15.5
        // + 0.5 = 16. Resources.getSystem reflects system settings only.
        int value = (int) (pixel / displayMetrics.scaledDensity + 0.5f);
        return value;
    }

    public static String getCpuAbi() {
        String abi = android.os.Build.CPU_ABI;
        return abi;
    }

    public static java.security.Provider getProvider() throws NoSuchAlgorithmException {
        final String algorithm = "data";
        // Throws NoSuchAlgorithmException when no installed provider supports this algorithm name.
        AlgorithmParameterGenerator generator = AlgorithmParameterGenerator.getInstance(algorithm);
        java.security.Provider provider = generator.getProvider();
        return provider;
    }

    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        // Gives the lowercase ISO 639 language code of the default locale, such as "en".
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
            // The lock must be shared because a channel from FileInputStream is read-only. tryLock
            // returns null instead of blocking when another process holds an overlapping lock.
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
        // Formats in the default time zone. In UTC, time 0 gives "1970-01-01 00:00:00".
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        String formatted = sdf.format(date);
        return formatted;
    }

    public static byte[] sha1Digest() throws NoSuchAlgorithmException {
        byte[] data = new byte[1];
        String alg = "SHA-1";
        MessageDigest md = MessageDigest.getInstance(alg);
        // The input is a fixed one-byte array, so each call returns the same 20-byte SHA-1 digest.
        byte[] out = md.digest(data);
        return out;
    }

    public static String randomUpperCase(int count) {
        Random random = new Random();

        StringBuffer buffer = new StringBuffer();

        // uppercase
        String upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        for (int i = 0; i < count; i++) {
            // Each position is an independent uniform pick among the 26 letters, and a count of 0
            // or less gives "".
            int index = random.nextInt(upper.length());
            String nextChar = upper.charAt(index) + "";
            buffer.append(nextChar);
        }

        return buffer.toString();
    }

    public static Object[] emptyArray() {
        java.util.TreeSet<Object> set = new java.util.TreeSet<>();
        // The set is empty, so this returns a zero-length Object array.
        return set.toArray();
    }

    public static boolean hasPrevious() {
        ListCursor cursor = new ListCursor();
        boolean hasPrev = cursor.hasPrevious();
        return hasPrev;
    }

    public static int pxToSpValue(float px) {
        Resources resources = Resources.getSystem();
        // Same rounding as pxToSp: 31 px at scaledDensity 2.0 gives 16.
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int spValue = (int)(px / displayMetrics.scaledDensity + 0.5f);
        return spValue;
    }

    public static JarEntry findJarEntry(String entryName) throws IOException {

        final String zipFile = "zipFile";

        java.util.Enumeration<JarEntry> entries = null;
        // The name is resolved against the working directory. Opening throws IOException when the
        // file is missing or not a valid archive.
        JarFile file = new JarFile(zipFile);
        entries = file.entries();
        JarEntry result = null;


        //iterates over entries in the jar file
        while (entries.hasMoreElements()) {
            JarEntry jarEntry = (JarEntry) entries.nextElement();


            // Names must match exactly, including any folder path. The first match wins, and null
            // means no entry had that name.
            if (jarEntry.getName().equals(entryName)) {
                result = jarEntry;
                break;
            }
        }

        return result;


    }

    public static AlgorithmParameterGenerator getParamGenerator(String algorithm) {

        AlgorithmParameterGenerator param = null;

        try {
            // Returns null, with the exception printed, when no installed provider supports the
            // algorithm.
            param = AlgorithmParameterGenerator.getInstance(algorithm);
        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
        }

        return param;
    }

    public static double divide(double numerator, double denominator) {
        // Floating-point division does not throw on zero. 1.0 / 0 gives Infinity, and 0.0 / 0
        // gives NaN.
        return numerator / denominator;
    }

    public static double ratio(double first, double second) {
        // Same floating-point rules as divide, so a zero second argument gives Infinity or NaN.
        return first / second;
    }
}
