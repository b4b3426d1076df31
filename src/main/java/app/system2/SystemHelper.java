/*
 * Groups static helpers that each build a fresh JDK object, such as a collection, queue, map,
 * calendar, stream, MAC or locale lookup, and then return one value from it or discard it. No
 * method reads a field or shares state with another, so they can be called in any order. Checked
 * exceptions from opening files or connections reach the caller, except where a catch is shown.
 */
package app.system2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarInputStream;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import iterators.ListCursor;

/**
 * Helper methods related to common system types and util functionality.
 */
public class SystemHelper {

    /**
     * 判断列表中是否已经存在目标元素。
     */
    public static boolean hasMatchingElement() {
        // The list is created empty here, so the loop body never runs and the method returns
        // false.
        Iterable<Object> collection = new ArrayList<>();
        Object candidate = new Object();
        for (Object item : collection) {
            if (candidate.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 计算 HMAC-SHA256 摘要。
     */
    public static byte[] computeHmacSha256() throws InvalidKeyException, NoSuchAlgorithmException {
        // HmacSHA256 yields a 32-byte result whatever the input length.
        byte[] rawData = new byte[1];
        byte[] keyBytes = new byte[1];
        // The key spec carries the algorithm name, and getInstance reads it back, so the key and
        // the Mac agree on the algorithm.
        SecretKey key = new SecretKeySpec(keyBytes, "HmacSHA256");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        // init must come before doFinal, because doFinal on an uninitialized Mac throws
        // IllegalStateException.
        mac.init(key);
        return mac.doFinal(rawData);
    }

    /**
     * 向新建的 ListCursor 中添加一个空值。
     */
    public static void addNullElement() {
        new ListCursor().add(null);
    }

    /**
     * 创建并清空一个写时复制列表。
     */
    public static void clearCopyOnWriteList() {
        new CopyOnWriteArrayList<>().clear();
    }

    /**
     * Returns the element count of a newly created list, which is 0.
     */
    public static int sizeOfCopyOnWriteList() {
      return new CopyOnWriteArrayList<>().size();
    }

    /**
     * 打开一个 HTTP 连接，但不实际发起请求。
     */
    public static void openHttpConnection() throws IOException {
        // openConnection only builds the connection object. No network traffic occurs until
        // connect or a stream getter is called, and the object is dropped here.
        HttpURLConnection connection = (HttpURLConnection) new URL("addr").openConnection();
    }

    /**
     * 创建一个哈希表并返回。
     */
    public static Hashtable<Object, Object> createHashtable() {
        return new Hashtable<>();
    }

    /**
     * 获取当前时间对应的小时（24 小时制）。
     */
    public static int getCurrentHour() {
        // HOUR_OF_DAY runs 0–23 in the default time zone, so 3 pm gives 15, where HOUR would give
        // 3.
        return new GregorianCalendar().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 打开文件流并通过 InputStreamReader 读取。
     */
    public static int readFileChar() throws FileNotFoundException {
        // A missing file throws FileNotFoundException here, before the reader exists, so nothing
        // needs closing on that path.
        FileInputStream fis = new FileInputStream("file");
        int value = 0;
        // No charset is given, so bytes are decoded with the platform default charset.
        InputStreamReader reader = new InputStreamReader(fis);
        try {
            // Any IOException is printed and swallowed, so the caller gets 0.
            value = reader.read();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the reader also closes the underlying FileInputStream.
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // read returns one decoded char as 0–65535, or -1 at end of stream, so an empty file gives
        // -1.
        return value;
    }

    /**
     * 从字符串中拆分出所有 token，并返回一个列表。
     */
    public static List<Object> tokenizeNumbers() {
        // StringTokenizer splits on whitespace by default and implements Enumeration<Object>, so
        // each element is a String token; "100" gives a single token.
        Enumeration<Object> tokenizer = new StringTokenizer("100");
        List<Object> result = new ArrayList<>();
        while (tokenizer.hasMoreElements()) {
            result.add(tokenizer.nextElement());
        }
        return result;
    }

    /**
     * 获取一个有序映射的条目集合视图。
     */
    public static Set entrySetOfLinkedMap() {
        // The entry set is a live, insertion-ordered view backed by the new map, and the map is
        // reachable only through this view.
        return new LinkedHashMap<Object, Object>().entrySet();
    }

    /**
     * 打开一个 Jar 输入流并尝试关闭它。
     */
    public static void closeJarStream() throws IOException {
        // A FileNotFoundException from opening propagates, while only a failure in close is
        // printed and swallowed. Closing the jar stream also closes the wrapped FileInputStream.
        JarInputStream jarInputStream = new JarInputStream(new FileInputStream("file"));
        try {
            jarInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从优先级队列中取出一个元素（允许为空）。
     */
    public static Object pollPriorityQueue() {
        // poll returns null on an empty queue instead of throwing, so this returns null for the
        // new queue.
        return new PriorityQueue<>().poll();
    }

    /**
     * 从并发链表队列中取出一个元素（允许为空）。
     */
    public static Object pollConcurrentQueue() {
        // ConcurrentLinkedQueue.poll likewise returns null when empty, so the new queue yields
        // null.
        return new ConcurrentLinkedQueue<>().poll();
    }

    /**
     * 获取当前时间对应的分钟数。
     */
    public static int getCurrentMinute() {
        // MINUTE ranges 0–59 within the current hour of the default time zone.
        return new GregorianCalendar().get(Calendar.MINUTE);
    }

    /**
     * 将字节数组按 UTF-8 解码一次并返回原数组。
     * 失败时返回 null。
     */
    public static byte[] encodeUtf8Bytes() {
        try {
            byte[] input = new byte[100];
            // The decoded String is discarded, and the same 100-byte array is returned unchanged.
            String s = new String(input, "UTF-8");
            return input;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * 查询当前默认 Locale 的语言代码。
     */
    public static String getSystemLanguage() {
        // Returns the lowercase ISO 639 code of the JVM default locale, for example "en" for
        // en_US, or an empty string if that locale has no language.
        return Locale.getDefault().getLanguage();
    }
}
