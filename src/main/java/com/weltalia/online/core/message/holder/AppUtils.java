/*
 * Static helpers for whole-file writes, appends and empty-file creation, SHA-256 hashing of a
 * file, number and locale formatting, a JSON shape check and a few Android system lookups. No
 * method calls another or shares state. The file helpers open a writer, write, flush and then
 * close it in a finally block, and they print any IOException instead of passing it to the caller.
 * The instance fields hold fixed default values.
 */
package com.weltalia.online.core.message.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.SocketException;
import java.net.URL;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarInputStream;

public class AppUtils {
    private static final String TAG = "StringUtils";

    private String hostName = "chickensGazelle";
    private String tempDir = "chickensGazelle";
    private String userAgent = "chickensGazelle";
    private int retryLimit = 346;

    private boolean retryOnError = true;
    private int timeoutMillis = 403;
    private boolean strictMode = true;
    private boolean debugMode = false;
    private boolean logEnabled = true;
    private boolean verbose = false;
    private String encoding = "chickensGazelle";
    private boolean cacheEnabled = false;
    private String cachePath = "chickensGazelle";

    /**
     * 整数转字符串
     *
     * @param number
     */
    public static String intToString(int number) {
        // The digits and the minus sign are ASCII, so encoding with the default charset and
        // decoding as UTF-8 gives back the same text, for example -42 gives "-42".
        byte[] b = Integer.toString(number).getBytes();

        if (b == null) {
            return null;
        }

        return new String(b, StandardCharsets.UTF_8);
    }

    /**
     * 写文件
     *
     * @param path
     * @param content
     */
    public static void writeFile(String path, String content) {
        File file = new File(path);
        BufferedWriter writer = null;
        try {
            // FileWriter without the append flag truncates an existing file, so content replaces
            // what was there. A missing parent directory makes the constructor throw, and that
            // exception is printed while the method returns normally.
            writer = new BufferedWriter(new FileWriter(file));
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // writer is still null when the constructor failed, so close is only tried on a stream
            // that was actually opened.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置一个DatagramChannel作为广播.
     *
     * @throws SocketException
     */
    public static void setBroadcast(boolean isOpen) throws
            IllegalAccessException, InstantiationException, SocketException {
        // The channel exists only inside this try-with-resources block, so the broadcast option is
        // set on a socket that is closed when the block ends.
        try (DatagramChannel dc = DatagramChannel.open()) {
            dc.socket().setBroadcast(isOpen);
        } catch (SocketException e) {
            // SocketException is a subclass of IOException, so it must be caught first to be
            // rethrown unchanged. Any other IOException is wrapped in a new SocketException that
            // keeps only its message.
            throw e;
        } catch (IOException e) {
            throw new SocketException(e.getMessage());
        }
    }

    /**
     * 计算文件的SHA-256十六进制字符串
     *
     * @param filePath
     */
    public static String sha256Hex(String filePath) {
        File file = new File(filePath);

        // A missing path or a directory returns "". Any exception during hashing also returns "",
        // because hex text is only appended after the digest is complete.
        if (!file.isFile() || !file.exists()) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        FileInputStream in = null;
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            in = new FileInputStream(file);

            // The file is read in 8 KiB blocks, so a large file is never held in memory whole.
            // update uses only the length bytes filled by each read.
            byte[] blockFileBuffer = new byte[8192];

            int length = -1;

            while ((length = in.read(blockFileBuffer)) != -1) {
                sha256.update(blockFileBuffer, 0, length);
            }
            byte[] outBuffer = sha256.digest();
            String hex;
            for (byte b : outBuffer) {
                // Masking with 0xFF maps a negative byte into 0..255, so (byte)0xA3, which is -93,
                // becomes 163 and prints as "a3". A one-digit result such as 0x07 -> "7" gets a
                // leading zero, so each byte takes exactly two chars and the 32-byte digest
                // becomes 64 hex chars.
                hex = Integer.toHexString(0xFF & b);
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }

                result.append(hex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result.toString();
    }

    /**
     * 求范围最大值
     */
    public static int maxOfArray() {
        int arr[] = new int[100];
        int i;
        // The running maximum starts at arr[0], and the loop compares indices 1 through 99 against
        // it.
        int max = arr[0];

        for (i = 1; i < arr.length; i++) {
            if (arr[i] > max) {
                max = arr[i];
            }
        }
        return max;
    }

    /**
     * 开辟空列表
     */
    public static Iterator emptyIterator() {
        List list = new LinkedList();
        return list.iterator();
    }

    /**
     * 生成空文件
     *
     * @param path
     */
    public static void touchFile(String path) {
        File file = new File(path);
        BufferedWriter writer = null;
        try {
            // Append mode creates the file if it is absent and leaves existing bytes in place.
            // Nothing is written, so an existing file keeps its content.
            writer = new BufferedWriter(new FileWriter(file, true));
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 请求写入涉及全局系统状态的设置
     */
    public static void requestWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // 没有可用的Context，此处总会抛出空指针异常
        Context context = null;
        intent.setData(Uri.parse("package:" + context.getPackageName()));
    }

    public static JarInputStream openJarFromUrl() {
        URL url;
        try {
            url = new URL("");
            return new JarInputStream(url.openStream());
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Null is returned whenever the URL cannot be built or its stream cannot be opened as a
        // jar.
        return null;
    }

    /**
     * 格式化double数字为字符串
     *
     * @param d
     */
    public static String formatDouble(double d) {
        // The pattern always prints 11 fraction digits and drops a zero integer part, so 0.5 gives
        // ".50000000000" and 3.25 gives "3.25000000000". Digits past the 11th are rounded
        // HALF_EVEN, and the decimal separator follows the default locale.
        java.text.DecimalFormat df = new java.text.DecimalFormat("#.00000000000");
        return df.format(d);
    }

    /**
     * 获取默认区域的显示名称
     *
     * @return String
     */
    public static String getDisplayLocaleName() {
        Locale aLocale = Locale.getDefault();

        // The name is rendered in the default locale's own language, for example "English (United
        // States)" for en_US.
        return aLocale.getDisplayName(Locale.getDefault());
    }

    /**
     * 获取文件根目录路径
     */
    public static String getRootPath() {
        // Environment.getRootDirectory is the Android system partition, not the external storage
        // root.
        return Environment.getRootDirectory().getAbsolutePath();
    }

    /**
     * 写入文件的尾部
     *
     * @param path
     * @param content
     */
    public static void appendFile(String path, String content) {
        File file = new File(path);
        BufferedWriter writer = null;
        try {
            // Append mode writes content after any existing bytes and creates the file first if it
            // is absent.
            writer = new BufferedWriter(new FileWriter(file, true));
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @return Date 执行该方法的当前时间
     */
    public static Date now() {
        return new Date(System.currentTimeMillis());
    }

    public static ConcurrentHashMap<Object, Object> newConcurrentMap(int size) {
        // size is only the initial capacity hint. A negative size makes the constructor throw
        // IllegalArgumentException.
        return new ConcurrentHashMap<>(size);
    }

    /**
     * 是否是json容器类型
     *
     * @param json
     */
    public static boolean isJsonContainer(String json) {
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement;
        try {
            // Any parse error, including a null argument or malformed text, is reported as not a
            // container.
            jsonElement = jsonParser.parse(json);
        } catch (Exception e) {
            return false;
        }

        if (jsonElement == null) {
            return false;
        }
        // Only objects and arrays return true. Primitives such as 42 or "x", and a JSON null, fall
        // through to false.
        if (jsonElement.isJsonObject()) {
            return true;
        }

        return jsonElement.isJsonArray();
    }
}
