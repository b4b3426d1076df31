/*
 * Static probes of file descriptors, device model, collections, clock, currency, datagram packets
 * and key generation. It also sums the first /proc/stat line into total CPU ticks. Each method
 * builds its own objects, and nothing is shared.
 */
package app.system;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyGenerator;

import iterators.ListCursor;

public class SystemStats {

    public static boolean isFileDescriptorValid() {
        // A FileDescriptor made with the default constructor is not tied to an open file, so
        // valid() returns false.
        FileDescriptor f = new FileDescriptor();
        try {
            return f.valid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static Object removeFromPriorityQueue() {
        // remove() on an empty PriorityQueue throws NoSuchElementException.
        return new PriorityQueue().remove();
    }

    public static Set newEmptySet() {
        return new HashSet(0);
    }

    public static ConcurrentNavigableMap subMapExclusive() {
        Object o = Integer.valueOf(0);
        Object o2 = Integer.valueOf(1);
        // The range runs from 0 inclusive to 1 exclusive, so it covers only key 0. Integer keys
        // are Comparable, as the skip-list map needs.
        return new ConcurrentSkipListMap().subMap(o, true, o2, false);
    }

    public static void setCalendarNow() {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
    }

    public static void openAndCloseFile() throws FileNotFoundException {

        // A relative path is resolved against the process's working directory.
        FileInputStream fileInputStream = new FileInputStream("file17");

        try {
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static long getFileRemainingBytes() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file14");

        long bytes = 0;
        try {
            // Size minus position gives the bytes left. A fresh stream sits at position 0, so a
            // 4096-byte file gives 4096.
            bytes = fileInputStream.getChannel().size() - fileInputStream.getChannel().position();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bytes;
    }

    public static String getCurrencyPattern() {
        // The lookup throws IllegalArgumentException when the default locale's country has no
        // currency; the returned pattern does not depend on it.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }

    public static void setEmptyPacketData() {
        byte[] bytes = new byte[0];
        // A negative length makes the DatagramPacket constructor throw IllegalArgumentException,
        // so setData is not reached.
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setData(bytes);
    }

    public static long getCpuTotalTicks() {
        String[] cpuInfo;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String line = reader.readLine();
            reader.close();
            // The first line is the aggregate "cpu" line. Its label is followed by two spaces, so
            // splitting on one space leaves "" at index 1 and the first counter at index 2.
            cpuInfo = line.split(" ");
        } catch (IOException e) {
            e.printStackTrace();
            cpuInfo = null;
            return 0;
        }
        // Indexes 2 to 8 add user, nice, system, idle, iowait, irq and softirq, for example
        // 10+0+5+80+2+1+1 = 99. If the read failed, 0 was returned above.
        return Long.parseLong(cpuInfo[2]) + Long.parseLong(cpuInfo[3]) + Long.parseLong(cpuInfo[4]) + Long.parseLong(cpuInfo[6]) + Long.parseLong(cpuInfo[5]) + Long.parseLong(cpuInfo[7]) + Long.parseLong(cpuInfo[8]);
    }

    public static Key generateDesedeKey()
            throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DESede");
        // 168 bits is the Triple DES key size, three keys of 56 bits each.
        keyGenerator.init(168);
        return keyGenerator.generateKey();
    }

    public static void iterateEmptyList() {
        ListIterator lit = new ListCursor();
        while (lit.hasNext()) {
            Object r = lit.next();
            // A consistent equals returns false for null, so the loop ends when hasNext reports no
            // more elements.
            if (r.equals(null))
                break;
        }
    }

}
