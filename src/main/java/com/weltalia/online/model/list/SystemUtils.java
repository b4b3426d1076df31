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
        return new PriorityQueue<>().remove();
    }

    public static byte[] readFileBytes(String filename) {
        FileInputStream fis = null;
        FileChannel channel = null;
        try {
            fis = new FileInputStream(filename);
            channel = fis.getChannel();
            // The buffer is sized once from the channel size at open time; the loop stops when a
            // read returns 0 (buffer full) or -1 (end of file).
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            while (channel.read(buffer) > 0) {
            }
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
        // Reached only when opening or reading failed, so callers get null rather than an
        // exception.
        return null;
    }

    public static String readCpuMinFreq() {
        String result = "";
        try {
            String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"};
            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            // Output is read in 24-byte chunks and joined; the final trim strips the trailing
            // newline that cat prints.
            byte[] re = new byte[24];
            while (in.read(re) != -1) {
                result = result + new String(re);
            }
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            // "N/A" means the cat process could not be started or read.
            result = "N/A";
        }
        return result.trim();
    }

    /**
     * Only the seconds term is divided by scale, using integer division; e.g. scale 2, 1h 2m 5s
     * gives 3600 + 120 + 2 = 3722. A scale of 0 throws ArithmeticException.
     */
    public static int toSeconds(int scale, int hours, int minutes, int seconds) {
        return hours * 3600 + minutes * 60 + (seconds / scale);
    }

    public static boolean removeFromEmptyList() {
        return new LinkedList<>().remove(new Object());
    }

    public static void setDatagramTimeout(int milis) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.socket().setSoTimeout(milis);
    }

    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentNavigableMap<Object, Object> empty = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        Object toKey = new Object();
        return empty
                .descendingMap()
                .subMap(fromKey, true, toKey, true);
    }

    /**
     * Parses "k=v" pairs separated by ';', e.g. "a=1;b=2" gives {a=1, b=2}. Null or empty input
     * gives an empty map.
     */
    public static Map<String, String> parseKeyValuePairs(final String deviceInfo) {
        Map<String, String> infoMap = new HashMap<>();
        if (TextUtils.isEmpty(deviceInfo)) {
            return infoMap;
        }
        String[] infoArray = deviceInfo.split(";");
        for (String infoLine : infoArray) {
            String[] keyValue = infoLine.split("=");
            // Pieces without exactly one usable '=' are dropped, e.g. "flag", "k=" and "c=d=e". A
            // repeated key keeps its last value.
            if (keyValue.length == 2) {
                infoMap.put(keyValue[0], keyValue[1]);
            }
        }
        return infoMap;
    }

    public static long endOfYearMillis(int year) {
        Calendar calendar = Calendar.getInstance();
        // Hour, minute, second and millisecond keep the current time of day in the default time
        // zone, so the result depends on when it is called.
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.getTimeInMillis();
    }

    public static boolean containsNewObject() {
        List<Object> list = new CopyOnWriteArrayList<>();
        return list.contains(new Object());
    }

    public static int constantZero(int x, int y) {
        return 0;
    }

}
