/*
 * Static probes over queues, maps, calendars and date formatting, plus reading a text file,
 * inspecting local sockets and network interfaces, and generating a triple-DES key. The methods
 * are independent and share no state. readFileText and listNetworkAddresses report I/O failures by
 * printing a stack trace and returning the text gathered so far.
 */
package app.probe2;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

public class NetworkProbe {
    public static boolean queueContainsDummy() {
        Queue<Object> queue = new PriorityQueue<>();
        Object dummy = new Object();
        // contains relies on equals, which is identity for Object, and the queue is empty, so this
        // returns false.
        return queue.contains(dummy);
    }

    public static long getTimeMillis() {
        GregorianCalendar calendar = new GregorianCalendar();
        // Milliseconds since the epoch for the instant the calendar was created.
        return calendar.getTimeInMillis();
    }

    public static String readFileText() {
        File inputFile = new File("file");
        if (!inputFile.exists()) {
            // A missing file yields null, while a read failure still returns the partial text,
            // which may be empty.
            return null;
        }
        Reader reader = null;
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[1024];
        int bytesRead;
        try {
            reader = new FileReader(inputFile);
            // Only the count filled in each pass is appended; FileReader decodes with the platform
            // default charset.
            while ((bytesRead = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    public static String getLocalHostAddress() throws SocketException {
        DatagramSocket ds = new DatagramSocket();
        try {
            // The finally closes the socket whether the return expression completes or throws.
            return ds.getInetAddress().getHostAddress();
        } finally {
            ds.close();
        }
    }

    public static Object getDummyValue() {
        LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<>();
        Object dummy = new Object();
        // get returns null for an absent key, and the map is empty.
        return linkedHashMap.get(dummy);
    }

    public static String getLanguageCode() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    public static Key generateDesKey() throws NoSuchAlgorithmException {
        Key key = null;
        KeyGenerator desGen = KeyGenerator.getInstance("DESede");
        // 168 bits is the three-key DESede size, 3 x 56.
        desGen.init(168);
        key = desGen.generateKey();
        return key;
    }

    public static String listNetworkAddresses() {
        StringBuilder sb = new StringBuilder();
        try {
            // loop through all the interfaces
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface ni = en.nextElement();
                // loop through all the addresses for the interface
                for (Enumeration<InetAddress> eAddr = ni.getInetAddresses(); eAddr.hasMoreElements(); ) {
                    InetAddress addr = eAddr.nextElement();
                    // Loopback addresses are skipped; each remaining address of every interface
                    // becomes one line, address : hostname.
                    if (!addr.isLoopbackAddress()) {
                        sb.append(addr.getHostAddress().toString());
                        sb.append(" : ");
                        // getHostName may perform a reverse DNS lookup, which can block.
                        sb.append(addr.getHostName().toString());
                        sb.append("\n");
                    }
                }
            }

        } catch (SocketException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static String formatNow() {
        Date date = new Date();
        // HH is the 24-hour field; for example 2:05:09 PM renders as 14:05:09 in the time part.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    public static String getZipEntryName() {
        String zipFile = "zipFile";
        JarEntry entry = new JarEntry(zipFile);
        // getName returns the name passed to the constructor.
        return entry.getName();
    }
}
