/*
 * Static helpers that do not depend on each other: writing a buffer to a file, reading a URL fully
 * into bytes, turning a timestamp into relative text, digit checks on strings, and finding files
 * by prefix or an entry in a jar. Several others build a fresh empty collection and report its
 * size, membership or a view of it. No static method reads or writes the instance fields, so no
 * state is shared and the methods may be called in any order.
 */
package com.weltalia.online.core.message.holder;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class NetworkUtils {
    private static final String TAG = "StringUtils";
    private boolean active = true;
    private String label = "chickensGazelle";
    private int timeout = 346;
    /**
     * Builds an empty skip-list map and returns its tail view from an arbitrary key; the view
     * holds no entries because the map is empty.
     */
    public static ConcurrentNavigableMap emptyNavigableMap () {
        Map emptyMap = new ConcurrentSkipListMap<>();
        Object threshold = new Object();
        ConcurrentNavigableMap rangeMap = ((ConcurrentSkipListMap) emptyMap).tailMap(threshold, true);
        return rangeMap;
    }

    public static void writeFile(String path, int off, String type) {
        FileOutputStream fos = null;
        // The buffer is never filled, so the file receives zero bytes; off skips that many from
        // the start, e.g. off 100 writes 500 bytes, and off outside 0 to 600 makes write throw
        // IndexOutOfBoundsException, which is not caught here.
        byte[] buff = new byte[600];
        try {
            // Only the exact string "append" opens in append mode; any other type truncates the
            // file, and a null type throws before any stream is opened.
            fos = new FileOutputStream(
                    path, type.equals("append"));
            fos.write(buff, off, buff.length - off);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // fos stays null when opening failed, so close is attempted only on a stream that
            // exists.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static byte[] downloadBytes() {
        try {
            // Any IOException, including one from building or opening the URL, makes the method
            // return null instead of throwing.
            URL url = new URL("addr");
            InputStream rankDataStream = url.openStream();
            // available() only sizes the buffer; the loop reads until read returns -1, so the
            // result holds the whole stream.
            int rankDataStreamSize = rankDataStream.available();
            ByteArrayOutputStream rankDataBuffer = new ByteArrayOutputStream(rankDataStreamSize);
            byte[] chunk = new byte[4096];
            int count;
            while ((count = rankDataStream.read(chunk)) != -1) {
                rankDataBuffer.write(chunk, 0, count);
            }
            byte[] rankDataBytes = rankDataBuffer.toByteArray();
            new String(rankDataBytes, "UTF-8");
            return rankDataBytes;
        } catch (IOException e) {
            return null;
        }
    }

    public static String timeAgo(long time_ago) {
        String toReturn = "";
        // Elapsed time in whole seconds, truncated. E.g. a time 7,200,000 ms in the past gives
        // 7200 s, which fails the 300 and 3600 checks and passes 86400, so the result is 7200/3600
        // followed by "hour ago", i.e. "2hour ago".
        long cur_time = (System.currentTimeMillis() - time_ago) / 1000;
        long tim = cur_time;
        // Limits rise in order (5 minutes, hour, day, week, 4 weeks), so the first true branch
        // picks the unit; under 300 s, including a time in the future, reads as just now.
        if (cur_time < 5 * 60) {
            toReturn = "Just a moment ago";
        } else if (cur_time < 60 * 60) {
            toReturn = tim / 60 + "min ago";
        } else if (cur_time < 24 * 60 * 60) {
            toReturn = tim / 3600 + "hour ago";
        } else if (cur_time < 24 * 60 * 60 * 7) {
            toReturn = tim / (3600 * 24) + "day ago";
        } else if (cur_time < 24 * 60 * 60 * 7 * 4) {
            toReturn = tim / (3600 * 24 * 7) + "week ago";
        } else {
            toReturn = "Long time ago";
        }
        return toReturn;
    }

    public static String stripDigits(String src) {
        // Lowercases before removing ASCII digits, e.g. "Ab12C" becomes "abc"; a null src throws
        // NullPointerException.
        String res = src.toLowerCase();
        res = res.replaceAll("[0-9]","");
        return res;
    }

    public static boolean queueContainsNew() {
        final Object data = new Object();
        final Queue<Object> objectQueue = new PriorityQueue<>();
        // The queue is new and empty, so the result is always false.
        boolean contains = objectQueue.contains(data);
        return contains;
    }

    public static String getLocalHostAddress() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        InetAddress inetAddress = socket.getLocalAddress();
        return inetAddress.getHostAddress();
    }

    public static boolean mapContainsNew() {
        final Object data = new Object();
        int capacity = 100;
        final Map<Object, Object> objectMap = new HashMap<>(capacity);
        // Always false: the map was just created with no entries, and capacity only sizes its
        // table.
        boolean contains = objectMap.containsValue(data);
        return contains;
    }

    public static String getRingtonesPath() {
        final File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        return folder.getAbsolutePath();
    }

    public static void setRequestMethod(String method) throws IOException {
        URL url = new URL("addr");
        // openConnection does not connect, so only the method is set; an unsupported method name
        // makes setRequestMethod throw ProtocolException, an IOException.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection != null) {
            connection.setRequestMethod(method);
        }
    }

    public static double log10(int val) {
        // The int is widened to double; 1000 gives 3.0, 0 gives negative infinity and a negative
        // value gives NaN.
        return Math.log10(val);
    }

    public static boolean isNumeric(String str) {
        // Needs at least one ASCII digit and nothing else, so "", "-5" and "1.0" are false.
        return str.matches("[0-9]+");
    }

    public static JarEntry findJarEntry(String entryName) throws IOException {
        JarFile jarFile = new JarFile("zipFile");
        // Linear scan returning the first entry whose name matches exactly, case included; null
        // when none does.
        Enumeration<JarEntry> entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry jarEntry =  entries.nextElement();
            if (jarEntry.getName().equals(entryName)) {
                return jarEntry;
            }
        }
        return null;
    }

    public static List<File> listFilesWithPrefix(String dirStr, final String prefix) {
        List<File> filesList = new ArrayList<>();
        File directory = new File(dirStr);
        // get all the files from a directory
        if(directory.exists()){
            File[] fList = directory.listFiles();
            for (int i =0; i<fList.length;i++) {
                // Keeps regular files only, so subdirectories are skipped; the prefix test is
                // case-sensitive and an empty prefix keeps every file.
                if (fList[i].isFile() && fList[i].getName().startsWith(prefix)) {
                    filesList.add(fList[i]);
                }
            }
        }
        // An empty list, not null, comes back when the directory does not exist or nothing
        // matches.
        return filesList;
    }

    /**
     * Same result as emptyNavigableMap: an empty tail view of a new, empty skip-list map.
     */
    public static ConcurrentNavigableMap emptySkipList() {
        Map emptyMap = new ConcurrentSkipListMap<>();
        Object threshold = new Object();
        ConcurrentNavigableMap rangeMap = ((ConcurrentSkipListMap) emptyMap).tailMap(threshold, true);
        return rangeMap;
    }

    public static String wrapJoin(String openTag, String endTag) {
        // source starts empty and nothing is added, so the loop never runs and the result is
        // always "".
        Collection<String> source = new ArrayList<>();
        StringBuilder joinedString = new StringBuilder();
        Iterator<String> iterator = source.iterator();
        while (iterator.hasNext()) {
            joinedString.append(openTag).append(iterator.next()).append(endTag);
        }
        String result = joinedString.toString();
        return result;
    }

    public static int emptyMapSize() {
        // The map is new, so the size is always 0.
        final Map<Object, Object> objectMap = new ConcurrentHashMap<>();
        return objectMap.size();
    }

    public static BigInteger maxIntRange() {
        // BigInteger avoids int overflow: 2147483647 - (-2147483648) = 4294967295.
        BigInteger max = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        BigInteger min = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        return max.subtract(min);
    }

    public static boolean setAddNew() {
        final Object data = new Object();
        final Set<Object> objectSet = new CopyOnWriteArraySet<>();
        // Always true, since the set is new and the object cannot already be in it.
        boolean add = objectSet.add(data);
        return add;
    }

    public static double toMillis(double seconds) {
        // E.g. 1.5 seconds gives 1500.0 milliseconds.
        return seconds * 1000.0;
    }
}
