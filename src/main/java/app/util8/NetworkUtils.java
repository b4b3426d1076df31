/*
 * Mixed helpers for network addresses, calendar fields, key generation, JAR writing, URL fetching
 * and small collection or packet probes. The two address helpers both walk every interface's
 * addresses but choose differently: one returns the first non-loopback address found, and the
 * other keeps the last non-loopback one whose text has no colon. The class has no fields, so the
 * methods share no state and can be called in any order.
 */
package app.util8;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import iterators.ListCursor;

/**
 * Network, ZIP and reflection helpers.
 */
public class NetworkUtils {

    /**
     * The result depends on interface and address enumeration order and may be an IPv6 address.
     * When nothing matches, or a SocketException is printed, null is returned.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> enumer = NetworkInterface.getNetworkInterfaces(); enumer.hasMoreElements(); ) {
                NetworkInterface intf = enumer.nextElement();
                for (Enumeration<InetAddress> enumerAddr = intf.getInetAddresses(); enumerAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumerAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress(); // returning the first non-loopback address
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ClassLoader getContextClassLoader3() {
        return Thread.currentThread().getContextClassLoader();
    }

    public static int getCurrentYearValue() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Calendar.MONTH counts from 0, with JANUARY as 0, so adding 1 gives 1 for January through 12
     * for December.
     */
    public static int getMonthOneBased() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getCurrentMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * With a 168-bit key, DESede encodes to 24 bytes, since each key byte carries a parity bit.
     * Those 24 bytes become 32 Base64 characters, and Base64.DEFAULT ends the output with a
     * newline.
     */
    public static String generateDesedeKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DESede");
        keyGenerator.init(168);
        SecretKey key = keyGenerator.generateKey();
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    /**
     * Each match overwrites addr, so the last qualifying address wins. A colon in the text marks
     * an IPv6 address, which is skipped. With no match, or after any exception is printed, the
     * value addr was initialized with is returned.
     */
    public static String getNonLoopbackIpv4Address() {
        String addr = "";
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(":")==-1) {
                        addr = ip.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addr;
    }

    /**
     * Streams file2 into one entry named after it. The loop writes only the bytesRead count of
     * each 1024-byte chunk, and it stops when read returns -1 at end of input.
     */
    public static void copyFileToJar() throws IOException {
        FileOutputStream outputStream = new FileOutputStream("file");

        JarOutputStream jos = new JarOutputStream(outputStream);

        File jarContent = new File("file2");

        FileInputStream fis = new FileInputStream(jarContent);

        jos.putNextEntry(new JarEntry(jarContent.getName()));

        byte[] buffer = new byte[1024];

        int bytesRead;

        while ((bytesRead = fis.read(buffer)) != -1) {
            jos.write(buffer, 0, bytesRead);
        }

        // The entry is closed before the streams. Closing jos finishes the archive and closes the
        // output file as well.
        jos.closeEntry();
        fis.close();
        jos.close();
    }

    public static void advanceLineIterator() {
        new ListCursor().next();
    }

    /**
     * The capacity of 10 only presizes the set. The set is empty, so toArray returns a zero-length
     * Object array.
     */
    public static Object[] emptyObjectArray() {
        HashSet set = new HashSet(10);
        return set.toArray();
    }

    public static Class<?> getAtomicBooleanClass() {
        AtomicBoolean value = new AtomicBoolean();
        return value.getClass();
    }

    public static byte[] getEmptyPacketData() {
        byte message[] = new byte[0];
        // The length matches the empty buffer, so the packet holds no data.
        DatagramPacket datagramPacket = new DatagramPacket(message, message.length);
        // getData returns the packet's buffer itself, here the zero-length message array.
        return datagramPacket.getData();
    }

    /**
     * BigInteger computes the exact product of the int maximum and minimum, -4611686016279904256,
     * with no wraparound.
     */
    public static BigInteger getIntegerOverflowProduct() {
        BigInteger bigInteger = new BigInteger("2147483647");
        return bigInteger.multiply(new BigInteger("-2147483648"));
    }

    /**
     * Reads the response body line by line and appends the lines with no separator, so line breaks
     * are dropped; a body of "a\nb" comes back as "ab". readLine returning null marks the end of
     * the stream.
     */
    public static String fetchUrlContent() throws IOException {
        String addr = "addr";
        StringBuilder content = null;
        URL url = new URL(addr);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        if (urlConnection != null) {
            content = new StringBuilder();
            InputStream in = urlConnection.getInputStream();
            // InputStreamReader without a charset decodes with the platform default charset,
            // whatever the server declares.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
            for (String line; (line = bufferedReader.readLine()) != null; ) {
                content.append(line);
            }
            return content.toString();
        }
        return null;
    }

    public static boolean isItalianLocale() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Context ctx = (Context) activity;
        Resources res = ctx.getResources();
        return res.getConfiguration().locale.getLanguage().equals("it");
    }

    public static String getAlgorithmName() throws NoSuchAlgorithmException {
        String algorithm = "";
        AlgorithmParameters parameters = AlgorithmParameters.getInstance(algorithm);
        String algorithm2 = parameters.getAlgorithm();
        return algorithm2;
    }

    public static void doNothing() {
    }
}
