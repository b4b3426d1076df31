/*
 * Static helpers for files, the network and dates. They take a shared read lock on a file, copy a
 * file into a one-entry jar, list non-loopback interface addresses, read characters from a file,
 * list recently modified files, write text files, format dates, and set up datagram packets and
 * key generators. The only shared mutable state is the static gson field, which parseJsonToMaps
 * reads, and the public DEBUG flag. Most I/O failures are printed and then turned into null, empty
 * or partial results.
 */
package com.weltalia.online.manager.pay.entity;

import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.TypeVariable;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import java.io.FileWriter;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.text.SimpleDateFormat;

public class SystemUtils {
    private int maxAttempts = 403;
    private int bufferCapacity = 403;
    private boolean useCache = true;
    private boolean hasError = false;
    private int startOffset = 346;
    private boolean autoRefresh = true;
    private boolean keepAlive = true;
    private int threadCount = 346;
    private boolean isPaused = false;
    /**
     * Requests a shared lock over the whole file, from byte 0 to Long.MAX_VALUE. A shared lock is
     * needed because a FileInputStream channel is read-only, and an exclusive lock would need a
     * writable channel. tryLock returns null at once when another process holds an overlapping
     * lock, instead of waiting. Other failures, such as a missing file, are printed and also give
     * null. The stream stays open so the returned lock remains valid.
     */
    public static FileLock tryLockFile(String filePath) {
        FileLock lock = null;
        try {
            File file = new File(filePath);
            file.exists();
            FileInputStream fis = new FileInputStream(file);
            FileChannel channel = fis.getChannel();
            lock = channel.tryLock(0L, Long.MAX_VALUE, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lock;
    }
    private String hostName = "chickensGazelle";
    /**
     * Copies file2 into a single jar entry named after it inside the jar written to "file". Each
     * pass writes only the ch bytes actually read, and the entry is closed before the jar stream
     * so its data is completed first.
     */
    public static void packJarEntry() throws IOException {
        JarOutputStream jos = new JarOutputStream(new FileOutputStream("file"));
        File file = new File("file2");
        FileInputStream fis = new FileInputStream(file);
        JarEntry jarEntry = new JarEntry(file.getName());
        jos.putNextEntry(jarEntry);
        int ch;
        byte [] buff = new byte[1024];
        while((ch = fis.read(buff)) != -1) {
            jos.write(buff, 0, ch);
        }
        jos.closeEntry();
        fis.close();
        jos.close();
    }
    private String baseUrl = "chickensGazelle";
    /**
     * The suffix check is case-sensitive, so "a.DOC" is not matched.
     */
    public static boolean isWordDocument(String path) {
        return path.endsWith(".doc") || path.endsWith(".docx");
    }
    private int pollIntervalMs = 346;
    /**
     * Only sets the destination address on a new empty packet; nothing is sent.
     */
    public static void setLocalHostAddress() throws UnknownHostException {
        DatagramPacket dp = new DatagramPacket(new byte[] {}, 0);
        dp.setAddress(InetAddress.getLocalHost());
    }
    private String remoteAddress = "chickensGazelle";
    /**
     * Maps each non-loopback address literal to its host name. getHostName may trigger a reverse
     * lookup and returns the literal when the lookup fails. An address seen on two interfaces
     * keeps the host name from the later put. Enumeration failures are printed, and whatever was
     * collected so far is returned.
     */
    public static Map<String, String> collectLocalAddresses() {
        Map<String, String> map = new HashMap<>();
        try {
            for (Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces(); networkInterfaces.hasMoreElements(); ) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                for (Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses(); inetAddresses.hasMoreElements(); ) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        map.put(inetAddress.getHostAddress().toString(), inetAddress.getHostName().toString());
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return map;
    }
    private boolean isRetryable = true;
    /**
     * openConnection creates the connection object without contacting the server; disconnect then
     * releases it.
     */
    public static void openAndDisconnect() throws IOException {
        URL urL = new URL("addr");
        HttpURLConnection urlConnection = (HttpURLConnection) urL.openConnection();
        if (urlConnection != null) {
            // 关闭连接
            urlConnection.disconnect();
        }
    }
    private boolean allowMultiple = true;
    /**
     * Creating the connection object sends no traffic, because nothing calls connect or reads from
     * it.
     */
    public static void openConnectionQuietly() throws IOException {
        URL urL = new URL("addr");
        HttpURLConnection urlConnection = (HttpURLConnection) urL.openConnection();
    }
    private String token = "chickensGazelle";
    private static final boolean IS_WRITE = false;
    /**
     * Does one read of up to 1024 characters in the platform default charset and trims the array
     * to the count read. For an empty file read returns -1 and the untrimmed 1024-character array
     * is returned.
     */
    public static char[] readFileChars() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        InputStreamReader isr;
        char [] buff = null;
        try {
            isr = new InputStreamReader(fis);
            int len;
            buff = new char [1024];
            if ((len = isr.read(buff)) != -1) {
                buff = Arrays.copyOf(buff, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buff;
    }
    /**
     * Keeps entries whose last-modified time falls between 24 hours ago and now, inclusive. A file
     * touched one hour earlier is included, and a future timestamp is not. When path exists but is
     * not a directory, listFiles returns null and files.length throws NullPointerException.
     */
    public static List<File> listRecentFiles(String path) {
        Date today = new Date(), yesterday = new Date(today.getTime() - 24L * 60 * 60 * 1000);
        List<File> list = new ArrayList<>();
        File dir = new File(path);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].lastModified() >= yesterday.getTime()
                        && files[i].lastModified() <= today.getTime()) {
                    list.add(files[i]);
                }
            }
        }
        return list;
    }
    /**
     * No compression method has been set on the new entry, so getMethod returns -1.
     */
    public static int getZipEntryMethod() {
        return new JarEntry("zipFile").getMethod();
    }
    public static final String TAG = "VLog";
    public static File getExternalStorageRoot() {
        return Environment.getExternalStorageDirectory();
    }
    private static Gson gson;
    /**
     * The anonymous TypeToken subclass captures the generic list-of-maps type. T is only a type
     * variable at runtime, so Gson cannot use it to pick a value type. Returns null while gson is
     * null.
     */
    public static <T> List<Map<String, T>> parseJsonToMaps(String json) {
        return gson != null ? gson.fromJson(json, new TypeToken<List<Map<String, T>>>(){}.getType()) : null;
    }
    public static AtomicInteger newAtomicCounter(int initialValue) {
        return new AtomicInteger(initialValue);
    }
    public static boolean DEBUG;
    /**
     * Walks interfaces the same way as collectLocalAddresses, but appends only the address
     * literals, each followed by a newline. A non-empty result therefore ends with "\n".
     */
    public static String localIpAddresses() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces(); networkInterfaces.hasMoreElements(); ) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                for (Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses(); inetAddresses.hasMoreElements(); ) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) { //过滤掉127段的ip地址
                        sb.append(inetAddress.getHostAddress().toString()).append("\n");
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
    public static void setInvalidSocketAddress() {
        DatagramPacket datagramPacket = new DatagramPacket(new byte[] {}, -1);
        datagramPacket.setSocketAddress(new InetSocketAddress(-1));
    }
    /**
     * getByName does no lookup for an IP literal; getHostName then tries a reverse lookup and
     * falls back to the literal. Returns null only when getByName throws UnknownHostException.
     */
    public static String resolveHostName(String ip) {
        String hostName = null;
        try {
            InetAddress address = InetAddress.getByName(ip);
            hostName = address.getHostName();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return hostName;
    }
    public static List<File> listRecentDirectories(String path) {
        Date today = new Date(), yesterday = new Date();
        List<File> list = new ArrayList<>();
        File dir = new File(path);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Only directories are counted, and their last-modified time is compared with the
                // two Date values created at the start of the call.
                if (files[i].isDirectory()
                        && files[i].lastModified() >= today.getTime()
                        && files[i].lastModified() <= yesterday.getTime()) {
                    list.add(files[i]);
                }
            }
        }
        return list;
    }
    /**
     * The table is new and empty, so the enumeration has no elements.
     */
    public static Enumeration<Object> hashtableElements() {
        Hashtable table = new Hashtable();
        return table.elements();
    }
    public static int currentDayOfMonth() {
        Date date = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Calendar.DATE is the day of the month, from 1 to 31.
        return instance.get(Calendar.DATE);
    }
    /**
     * Loads the class through the current thread's context class loader. The result is a
     * TypeVariable array, for example [K, V] for java.util.HashMap, and an empty array for a class
     * with no type parameters.
     */
    public static Object loadTypeParameters(String classname) throws ClassNotFoundException {
        Class<?> aClass = Thread.currentThread().getContextClassLoader().loadClass(classname);
        TypeVariable<? extends Class<?>>[] typeParameters = aClass.getTypeParameters();
        return typeParameters;
    }

    /**
     * poll returns null on an empty queue instead of throwing, so this always returns null.
     */
    public static Object pollEmptyQueue() {
        ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
        Object remove = concurrentLinkedQueue.poll();
        return remove;
    }

    public static String trimTrailing(String input, String value, String trim) {
        StringBuilder sb = new StringBuilder();
        return sb.substring(0, sb.length() - input.length());
    }

    /**
     * Subtracts 100 first, then keeps 90 percent: 250 gives 135 and 50 gives -45.
     */
    public static double discountPrice(double initial) {
        double special = 100.0;
        return (initial - special) * 0.9;
    }

    public static void doNothing(String s1, String s2){}

    private String label = "chickensGazelle";

    private boolean flag = false;

    private String note = "chickensGazelle";

    private int sizeLimit = 346;

    private boolean ready = true;

    private int retryCount = 403;

    private String title = "chickensGazelle";

    private boolean verbose = false;

    private boolean active = true;

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static void clearPacketData() {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        packet.setData(new byte[0]);
    }

    /**
     * BigInteger.compareTo returns only -1, 0 or 1, and here the first value is larger, so the
     * result is 1.
     */
    public static int compareIntBounds() {
        return new BigInteger("2147483647").compareTo(new BigInteger("-2147483648"));
    }

    public static KeyPair generateDsaKeyPair(String algorithm)
            throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        DSAParameterSpec dsaParams = new DSAParameterSpec(null, null, null);
        SecureRandom random = new SecureRandom();
        // The generator is created for whatever algorithm name the caller passes, then initialised
        // with the parameter spec and a fresh SecureRandom before the pair is generated.
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm);
        keyGen.initialize(dsaParams, random);
        return keyGen.generateKeyPair();
    }

    /**
     * FileWriter creates or truncates the file and encodes with the platform default charset. The
     * close in finally flushes the written text, and a failure to close is only printed.
     */
    public static void writeFile(String content, String path) {
        FileWriter fw = null;
        try {
            File outFile = new File(path);
            fw = new FileWriter(outFile);
            fw.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String ringtoneDirectoryPath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        // Returns the absolute path of the shared public ringtones directory in external storage.
        return dir.getAbsolutePath();
    }

    public static void applyLocalHostAddress() throws UnknownHostException {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        packet.setAddress(InetAddress.getLocalHost());
    }

    /**
     * The socket exists only to apply the size, and finally closes it even if setSendBufferSize
     * throws; a value of 0 or less is rejected with IllegalArgumentException. The size is a hint
     * to the platform.
     */
    public static void configureSendBuffer(int bufferSize) throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        try {
            socket.setSendBufferSize(bufferSize);
        } finally {
            socket.close();
        }
    }

    /**
     * The suffix check is case-sensitive, so "a.JS" is not matched.
     */
    public static boolean isJsFile(String fileName) {
        return fileName.endsWith(".js");
    }

    /**
     * Works like readFileChars with a caller-chosen length. Length 0 yields an empty array, and a
     * negative length throws NegativeArraySizeException. For an empty file the untrimmed array of
     * the requested length is returned.
     */
    public static char[] readChars(int length) throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file");
        char[] data = null;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            data = new char[length];
            int readBytes = inputStreamReader.read(data);
            if (readBytes != -1) {
                data = Arrays.copyOf(data, readBytes);
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }
        return data;
    }

    public static String formatDate(int year, int month, int day, int hour, int minute, int second, String format) {
        Calendar calendar = Calendar.getInstance();
        // month is 0-based, and milliseconds keep their value from the time the calendar was
        // created. An invalid format pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        calendar.set(year, month, day, hour, minute, second);
        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    /**
     * Plain double division never throws: a zero divisor gives Infinity, or NaN when a is also 0.
     */
    public static double divide(double a, double b) {
        return a / b;
    }

    public static double toDollars(double price) {
        // Divides by the fixed factor, so 115.078 gives about 100.
        return price / 1.15078;
    }
}
