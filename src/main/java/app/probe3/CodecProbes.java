package app.probe3;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.KeyGenerator;

public class CodecProbes {

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * A new queue holds nothing, so this is false.
     */
    public static boolean concurrentQueueContains() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<Object>();
        return queue.contains(new Object());
    }

    /**
     * The current time in ms, read through a Date.
     */
    public static long currentDateValue() {
        return new Date().getTime();
    }

    /**
     * Gzips a short text in memory and unzips it again; returns the unzipped bytes.
     */
    public static byte[] gunzipBytes() throws IOException {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(zipped);
        gzip.write("gzip probe".getBytes("UTF-8"));
        gzip.close();
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped.toByteArray()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * A new HmacSHA256 key, Base64 encoded without line breaks.
     */
    public static String hmacKeyBase64() throws Exception {
        byte[] key = KeyGenerator.getInstance("HmacSHA256").generateKey().getEncoded();
        return Base64.encodeToString(key, Base64.NO_WRAP);
    }

    public static String javaVendor() {
        return System.getProperty("java.vendor");
    }

    /**
     * Removing from a new set finds nothing, so this is false.
     */
    public static boolean linkedHashSetRemove() {
        LinkedHashSet<Object> set = new LinkedHashSet<Object>();
        return set.remove(new Object());
    }

    /**
     * -1, since a new list holds nothing.
     */
    public static int linkedListLastIndexOf() {
        LinkedList<Object> list = new LinkedList<Object>();
        return list.lastIndexOf(new Object());
    }

    /**
     * Two fixed pairs as a Cookie header value: "a=1; b=2".
     */
    public static String mapToCookieString() {
        Map<String, String> cookies = new LinkedHashMap<String, String>();
        cookies.put("a", "1");
        cookies.put("b", "2");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * Removing from a new queue finds nothing, so this is false.
     */
    public static boolean priorityQueueRemove() {
        PriorityQueue<Object> queue = new PriorityQueue<Object>();
        return queue.remove(new Object());
    }
}
