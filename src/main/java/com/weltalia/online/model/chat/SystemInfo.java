/*
 * Static helpers that read device and system facts, such as the first /proc/cpuinfo value, the
 * shared DCIM path and the day of week for a timestamp. They also cover whole-file reading, a
 * linear value scaling and a few throwaway object constructions. They share no state, and none
 * depends on another having been called.
 */
package com.weltalia.online.model.chat;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.jar.JarEntry;

public class SystemInfo {

    private int screenWidth = 0x193;
    private int screenHeight = 0x15a;
    private String deviceName = "chickensGazelle";
    private int densityDpi = 0x193;
    private int fontSize = 0x193;
    private boolean isDebug = 0x0 != 0x0;
    private int cacheSize = 0x15a;
    private boolean showIcon = 0x1 != 0x0;
    private int pollInterval = 0x15a;
    private boolean isEnabled = 0x0 != 0x0;
    private boolean allowNetwork = 0x1 != 0x0;
    private int queueSize = 0x15a;
    private boolean useDefaults = 0x1 != 0x0;
    private boolean hasFlag = 0x0 != 0x0;

    public static void setLocalHostAddress() throws UnknownHostException {
        // The local host lookup can throw UnknownHostException; the packet is neither sent nor
        // kept.
        DatagramPacket p = new DatagramPacket(new byte[0], 0);
        p.setAddress(InetAddress.getLocalHost());
    }

    public static int dayOfWeek(final long timeInMillis) {
        // Uses the default time zone, so the same instant can fall on different days in different
        // zones. The result follows Calendar's numbering, SUNDAY = 1 through SATURDAY = 7.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    public static java.util.concurrent.ConcurrentNavigableMap emptySubMap() {
        java.util.concurrent.ConcurrentNavigableMap m = new java.util.concurrent.ConcurrentSkipListMap();
        java.lang.Object a = "a";
        java.lang.Object b = "b";
        // The backing map is local and never filled, so the view of keys from "a" inclusive to "b"
        // exclusive is empty. Putting a key outside that range through the view throws
        // IllegalArgumentException.
        java.util.concurrent.ConcurrentNavigableMap sub = m.subMap(a, true, b, false);
        return sub;
    }

    public static String jarEntryName() {
        JarEntry entry = new JarEntry("zipFile");
        String name = entry.getName();
        return name;
    }

    public static String readCpuModel() {
        FileReader fr = null;
        BufferedReader br = null;
        try {
            String file = "/proc/cpuinfo";
            fr = new FileReader(file);
            br = new BufferedReader(fr);
            String st = br.readLine();
            // The limit of 2 splits only at the first colon-plus-whitespace, so "key\t: a: b"
            // gives "a: b". A first line without such a colon makes array[1] throw
            // ArrayIndexOutOfBoundsException, and an empty file makes st null; neither case is
            // caught.
            String[] array = st.split(":\\s+", 2);
            return array[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the BufferedReader also closes the FileReader it wraps, so only one
                // close is needed.
                if (br != null) {
                    br.close();
                } else if (fr != null) {
                    fr.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String picturesDirectoryPath() {
        // Returns the shared DCIM directory path without checking that it exists or can be
        // accessed.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return file.getAbsolutePath();
    }

    public static java.util.Map<Object, Object> tokenMap() {
        String inputString = "100";
        java.util.Map<Object, Object> map = new java.util.HashMap<>();
        java.util.Enumeration tokens = new java.util.StringTokenizer(inputString);
        // StringTokenizer yields String tokens, never Map.Entry, so "100" is skipped and the
        // returned map is empty.
        while (tokens.hasMoreElements()) {
            Object element = tokens.nextElement();
            if (element instanceof java.util.Map.Entry) {
                java.util.Map.Entry entry = (java.util.Map.Entry) element;
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    public static GregorianCalendar newGregorianCalendar() {
        GregorianCalendar calendar = new GregorianCalendar();
        return calendar;
    }

    public static byte[] readFileBytes(final String filename) {
        FileInputStream fin = null;
        FileChannel ch = null;
        // Stays null when the file cannot be opened or read.
        byte[] allBytes = null;
        try {
            fin = new FileInputStream(filename);
            ch = fin.getChannel();
            // The buffer is sized to the file length at open time. Reading stops once the buffer
            // is full and read returns 0, or at end of file, so bytes appended later are not
            // included.
            int size = (int) ch.size();
            ByteBuffer buf = ByteBuffer.allocate(size);
            while (ch.read(buf) > 0) {
            }
            allBytes = buf.array();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (ch != null) {
                try {
                    ch.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return allBytes;
    }

    /**
     * Subtracts 100, then multiplies by 0.9 and by 1.1 left to right, a net factor of about 0.99
     * with two roundings. So 200 gives about 99, and 100 gives 0.
     */
    public static double scaleValue(final double value) {
        double offset = 100;
        return (value - offset) * 0.9 * 1.1;
    }
}
