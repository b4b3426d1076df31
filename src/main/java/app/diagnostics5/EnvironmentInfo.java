/*
 * Static helpers that report runtime, network, storage and locale facts, plus a few fixed or
 * freshly computed values. There are no fields: every method builds and releases its own sockets,
 * channels, files and generators. Socket and file helpers throw checked IO exceptions when the
 * resource cannot be opened. Key helpers throw NoSuchAlgorithmException when no provider has the
 * algorithm name they ask for.
 */
package app.diagnostics5;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarFile;

/**
 * Provides environment and runtime metadata helpers.
 *
 * Static helpers for maps, system properties, counters and storage paths.
 */
public class EnvironmentInfo {
    /**
     * Returns jar file name.
     */
    public static String getJarFileName() throws IOException {
        // The path is relative to the process working directory, and an IOException is thrown if
        // the file is missing or is not a valid zip. Try-with-resources closes the file before the
        // name is returned.
        try (JarFile jarFile = new JarFile("zipFile")) {
            return jarFile.getName();
        }
    }

    /**
     * Executes the close datagram channel operation.
     */
    public static void closeDatagramChannel() throws IOException, IllegalAccessException, InstantiationException {
        // open binds nothing until a bind or connect call, so close simply releases the channel.
        DatagramChannel channel = DatagramChannel.open();
        channel.close();
    }

    /**
     * Generates key pair.
     */
    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException when no provider knows this algorithm name.
        // Without initialize, generateKeyPair uses the provider's default parameters.
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if(keyGen == null) return null;
        return keyGen.generateKeyPair();
    }

    /**
     * Returns system class loader.
     */
    public static ClassLoader getSystemClassLoader() {
        return ClassLoader.getSystemClassLoader();
    }

    /**
     * Returns computer name.
     */
    public static String getComputerName() {
        Map<String, String> env = System.getenv();
        // getenv returns null when the variable is not set, so callers must handle a null name.
        return env.get("COMPUTERNAME");
    }

    /**
     * Returns current time string.
     */
    public static String getCurrentTimeString() {
        // Gives the time of day only, on the 24-hour clock and in the default time zone, for
        // example "09:05:30".
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(new Date());
    }

    /**
     * Returns key pair algorithm.
     */
    public static String getKeyPairAlgorithm() throws NoSuchAlgorithmException {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if(keyGen == null) return null;
        return keyGen.getAlgorithm();
    }

    /**
     * Returns whether arabic locale.
     */
    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if(context == null) return false;
        // Compares the lowercase ISO 639 code. equals is case-sensitive, so "AR" would not match.
        return context.getResources().getConfiguration().locale.getLanguage().equals("ar");
    }

    /**
     * Returns big integer or default.
     */
    public static BigInteger getBigIntegerOrDefault() {
        BigInteger other = new BigInteger("2147483647");
        // 2147483647 compares greater than 1, so the method returns 100.
        if (other.compareTo(BigInteger.ONE) <= 0) {
            return BigInteger.ONE;
        }
        return new BigInteger("100");
    }

    /**
     * Returns local udp port.
     */
    public static int getLocalUdpPort() throws SocketException {
        // A no-argument DatagramSocket binds to a free port that the system chooses. The number is
        // read before try-with-resources closes the socket, so it can differ on each call.
        try (DatagramSocket socket = new DatagramSocket()) {
            return socket.getLocalPort();
        }
    }

    /**
     * Returns available processors.
     */
    public static int getAvailableProcessors() {
        // The count can change while the process runs, so callers should not cache it.
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Returns a view of an empty skip-list map that only admits Integer keys greater than 0 and up
     * to 1, so key 1 is the only key in range. Putting a key outside the range through the view
     * throws IllegalArgumentException.
     */
    public static ConcurrentNavigableMap getExclusiveSubMap() {
        ConcurrentSkipListMap<Object, String> conSkipMap3 = new ConcurrentSkipListMap<>();
        Object fromKey3 = Integer.valueOf(0);
        Object toKey3 = Integer.valueOf(1);
        ConcurrentNavigableMap<Object, String> navigableMap3 =
                conSkipMap3.subMap(fromKey3, false, toKey3, true);
        return navigableMap3;
    }
    public static String getVendorUrl() {
        // Returns null when the property is not set.
        String vendorUrl3 = System.getProperty("java.vendor.url");
        return vendorUrl3;
    }
    public static long incrementCounter() {
        // A new AtomicLong starts at 0, so incrementAndGet always returns 1 here.
        AtomicLong atLong3 = new AtomicLong();
        long incrementedValue3 = atLong3.incrementAndGet();
        return incrementedValue3;
    }
    public static long getCurrentTimeMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis;
    }
    public static String getMaxIntString() {
        // 2147483647 equals Integer.MAX_VALUE, so the string is "2147483647".
        BigInteger bI3 = new BigInteger("2147483647");
        String bigIntegerStr3 = bI3.toString();
        return bigIntegerStr3;
    }
    public static String getDcimPath() {
        // Gives the shared public DCIM directory on external storage. The directory may not exist
        // yet.
        File dir3 = Environment.
                getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String path3 = dir3.getAbsolutePath();
        return path3;
    }
}
