/*
 * Collects independent static probes, most of which construct a JDK object and return one value
 * read from it, such as a flag's text, the first /proc/cpuinfo value, a SHA-1 digest, a socket
 * buffer size or a currency pattern. The methods share no state and can be called in any order.
 */
package app.probe3;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;

public class SystemInfo {
    public static String flagText() {
        AtomicBoolean b = new AtomicBoolean();
        // A new AtomicBoolean starts false, so this returns "false".
        return b.toString();
    }

    public static String readCpuInfo() {
        String cpu = null;
        try {
            FileReader fReader = new FileReader("/proc/cpuinfo");
            // The first line is split once on a colon plus whitespace, and element 1 is the text
            // after it; an open or read failure leaves cpu null.
            String cpuAbi = new BufferedReader(fReader).readLine().split(":\\s+", 2)[1];
            cpu = cpuAbi;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return cpu;
    }

    public static boolean isClassEntry() {
        JarEntry je = new JarEntry("zipFile");
        // The name "zipFile" has no .class suffix, so this returns false.
        return je.getName().endsWith(".class");
    }

    public static byte[] sha1Digest() throws NoSuchAlgorithmException {
        byte[] unhashedBytes = new byte[1];
        // SHA-1 yields 20 bytes for this one-byte input.
        return MessageDigest.getInstance("SHA-1").digest(unhashedBytes);
    }

    public static String buildBase64Sample() {
        char[] chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        // The capacity of 96 (64 * 3 / 2) is only an initial size, and the buffer grows if needed.
        StringBuffer buffer = new StringBuffer(chars.length * 3 / 2);

        int i = 0, group = 0;
        // With 64 characters end is 61, so the loop consumes 21 groups (i = 0, 3, ..., 60) and
        // leaves i at 63.
        for (int end = chars.length - 3; i <= end; ) {
            char first = chars[i++];
            char second = chars[i++];
            char third = chars[i++];
            // a space after every fifteenth group of three
            if (group++ >= 14) {
                group = 0;
                buffer.append(" ");
            }
        }

        // Two leftover characters add one '=' and one leftover adds "=="; here i is 63, so one
        // character remains and the result is a single space followed by "==".
        if (i == chars.length - 2) {
            char first = chars[i++];
            char second = chars[i++];
            buffer.append("=");
        } else if (i == chars.length - 1) {
            char first = chars[i++];
            buffer.append("==");
        }

        return buffer.toString();
    }

    public static boolean isFileDescriptorValid() {
        FileDescriptor fd = new FileDescriptor();
        try {
            // A descriptor made with the no-argument constructor refers to no open file, so
            // valid() returns false.
            return fd.valid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean retainNothing() {
        CopyOnWriteArraySet<String> set = new CopyOnWriteArraySet<>();
        HashSet<String> itemsToRetain = new HashSet<>();
        // retainAll reports whether the set changed; an empty set has nothing to remove, so this
        // returns false.
        return set.retainAll(itemsToRetain);
    }

    public static int sendBufferSize() throws SocketException {
        // The no-argument constructor binds to an ephemeral local port, and the result is the
        // socket's SO_SNDBUF value.
        DatagramSocket datagramSocket = new DatagramSocket();
        return datagramSocket.getSendBufferSize();
    }

    public static String currencyPattern() {
        // Currency.getInstance throws IllegalArgumentException when the default locale's country
        // has no ISO 4217 currency; the returned pattern is the symbol, a space, then a grouped
        // number with two decimals.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getSymbol() + " #,##0.00";
    }

    public static GregorianCalendar currentCalendar() {
        Date date = new Date();
        GregorianCalendar greg = new GregorianCalendar();
        greg.setTime(date);
        return greg;
    }
}
