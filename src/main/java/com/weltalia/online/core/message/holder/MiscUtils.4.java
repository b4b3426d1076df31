package com.weltalia.online.core.message.holder;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MiscUtils {
    // 创建给定年、月、日、小时、分钟和秒的 Calendar
    public static Calendar calendarOf(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // Months are zero-based (Calendar.JANUARY is 0). Milliseconds are not reset and keep the
        // value from the current time.
        calendar.set(year, month, dayOfMonth, hourOfDay, minute, second);
        return calendar;
    }
    
    // 从文件的开头读取最多1024个字节，读取后总是抛出 NullPointerException
    public static void readFirstChunk() {
        InputStream in;
        try {
            in = new FileInputStream("file");
        }
        catch (FileNotFoundException e) {
            throw sneakyThrow(e);
        }
        try {
            byte[] buffer = new byte[1024];
            if (in.read(buffer) != -1)
                throw null;
            throw null;
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    // 将文本的指定片段写入文件
    public static void appendText(String path, String text, int start, int length, boolean append) throws FileNotFoundException {
        FileOutputStream out = new FileOutputStream("");
        try {
            out = new FileOutputStream(path, append);
            try {
                // start and length index the bytes from the platform default charset, not the
                // characters, so multi-byte text shifts the offsets.
                out.write(text.getBytes(), start, length);
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            finally {
                try {
                    out.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        catch (IOException e) {
            e.printStackTrace();
            try {
                out.close();
            }
            catch (IOException closeError) {
                closeError.printStackTrace();
            }
        }
    }
    
    // 判断给定文件名是否是图片格式
    public static boolean isImageFile(String fileName) {
        // The match is case-sensitive: "photo.JPG" returns false.
        return fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".gif");
    }
    
    // 创建并设置空数据包的套接字地址
    public static void touchEmptyPacketAddress() {
        byte data[] = new byte[0];
        int length = -1;
        DatagramPacket packet = new DatagramPacket(data, length);
        SocketAddress resultAddress = new InetSocketAddress(length);
        packet.setSocketAddress(resultAddress);
    }
    
    // 在链表的指定位置添加一个新对象
    public static void addNullAt(int index) {
        LinkedList<Object> elements = new LinkedList<Object>();
        Object obj = new Object();
        elements.add(index, obj);
    }
    
    // 获取一个表示指定键最大的子映射的视图
    public static ConcurrentNavigableMap emptyHeadMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();
        Object obj = new Object();
        // The true argument makes the view inclusive of the given key.
        return map.headMap(obj, true);
    }
    
    // 将一个空的私钥转换为 Base64 编码的字符串
    public static String encodedEmptyKey() throws IllegalAccessException, InstantiationException {
        PrivateKey priKey = PrivateKey.class.newInstance();
        if (priKey == null) {
            return null;
        }
        byte[] data = priKey.getEncoded();
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
    
    // 尝试创建或覆盖指定文件
    public static void touchFile(String path) {
        FileWriter writer = null;
        try {
            // FileWriter truncates an existing file to zero length or creates it, so flushing
            // leaves an empty file.
            writer = new FileWriter(path);
            writer.flush();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (writer != null) {
                try {
                    writer.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    // 更新 AtomicBoolean 的值并返回更新结果
    public static boolean casFlag(boolean expect, boolean update) {
        AtomicBoolean flag = new AtomicBoolean();
        // A new AtomicBoolean starts as false, so this returns true only when expect is false.
        return flag.compareAndSet(expect, update);
    }
    
    // 从输入文件中读取指定数量的字符，读取后总是抛出 NullPointerException
    public static int readChars(int start, int length) {
        InputStream in;
        try {
            in = new FileInputStream("file");
        }
        catch (FileNotFoundException e) {
            throw sneakyThrow(e);
        }
        try {
            final char chars[] = new char[length];
            new InputStreamReader(in).read(chars, start, length);
        }
        catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        throw null;
    }
    
    // 将一系列空字符写入指定文件
    public static void writeBlankFile(String path) {
        FileWriter writer = null;
        char chars[] = new char[100];
        try {
            writer = new FileWriter(path);
            writer.write(chars);
            writer.flush();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (writer != null) {
                try {
                    writer.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    // 搜索文本中指定单词的所有出现，并返回每个匹配的详细信息
    public static List<String[]> findWordContexts(String content, String word) {
        List<String[]> list = new ArrayList<String[]>();
        // Quoting makes regex metacharacters in word literal; (?i) ignores case and \b keeps the
        // match from landing inside a longer word.
        Pattern pattern = Pattern.compile("(?i)\\b" + Pattern.quote(word) + "\\b");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            // Line numbers start at 1 and count the '\n' characters before the match.
            int line = 1;
            for (int i = 0; i < matcher.start(); ++i) {
                if (content.charAt(i) == '\n') {
                    ++line;
                }
            }
            
            // Fields in order: start, length, matched text, up to 10 chars before, up to 10 after,
            // both plus the match, line. For a match at 3 of length 4, "before" is content[0, 3).
            list.add(new String[] {
                String.valueOf(matcher.start()),
                String.valueOf(matcher.end() - matcher.start()),
                matcher.group(),
                content.substring(Math.max(matcher.start() - 10, 0), matcher.start()),
                content.substring(matcher.end(), Math.min(matcher.end() + 10, content.length())),
                content.substring(Math.max(matcher.start() - 10, 0), Math.min(matcher.end() + 10, content.length())),
                String.valueOf(line)
            });
        }
        
        return list;
    }
    
    // 返回空的 PriorityQueue 的第一个元素
    public static Object elementFromEmptyQueue() {
        PriorityQueue<Object> queue = new PriorityQueue<Object>();
        return queue.element();
    }
    
    // 初始化一个空的 LinkedHashSet，并返回它是否为空
    public static boolean newSetIsEmpty() {
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<Object>();
        return linkedHashSet.isEmpty();
    }
    
    // 进行 Int Max 除以 Int Min 的除法并返回结果
    public static BigInteger maxIntOverMinInt() {
        final BigInteger max = new BigInteger(Integer.MAX_VALUE + "");
        final BigInteger min = new BigInteger(Integer.MIN_VALUE + "");
        // BigInteger division truncates toward zero: 2147483647 / -2147483648 is 0.
        return max.divide(min);
    }
    
    // 不声明受检异常而将其原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so a checked exception leaves without being
        // declared. The RuntimeException return type lets callers write "throw sneakyThrow(e)" so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
