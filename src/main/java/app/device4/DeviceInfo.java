/*
 * Static one-shot probes of Android and Java runtime facts, such as screen height, locale language
 * and country, and the DCIM path, plus small uses of tokenizer, collection, datagram and stream
 * APIs. The methods share no state and can be called in any order, and each builds its own objects
 * from fixed literal inputs. The file readers open a relative path named "file", which resolves
 * against the process working directory. Two methods declare reflection exceptions because they
 * create an Activity through Class.newInstance before doing their work.
 */
package app.device4;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

public class DeviceInfo {
    /** StringTokenizer：将各个 token 以逗号拼接 */
    public static String getTokenList() {
        String line = "100";
        // StringTokenizer's default delimiters are whitespace characters, so the single token
        // "100" yields "100,". A comma follows every token, including the last one.
        StringTokenizer tokenizer = new StringTokenizer(line);
        StringBuilder sb = new StringBuilder();
        while (tokenizer.hasMoreElements()) {
            sb.append(tokenizer.nextElement());
            sb.append(",");
        }
        return sb.toString();
    }

    /** ConcurrentSkipListMap 按 key 范围的子视图 */
    public static java.util.concurrent.ConcurrentNavigableMap createEmptySubMap() {
        java.util.concurrent.ConcurrentSkipListMap<Object, Object> map = new java.util.concurrent.ConcurrentSkipListMap<>();
        Object from = "";
        Object to = "";
        // The view is backed by the map created just above, so it holds nothing until entries are
        // added through it or the map. Both bounds are inclusive.
        return map.subMap(from, true, to, true);
    }

    /** 打开 jar 文件输入流 */
    public static java.util.jar.JarInputStream openJarStream() {
        java.io.File jar = new java.io.File("file");
        try {
            // A missing file makes FileInputStream throw FileNotFoundException, which is an
            // IOException, so that case also returns null.
            return new java.util.jar.JarInputStream(new java.io.FileInputStream(jar));
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 判断当前语言是否是意大利语 */
    public static boolean isItalianLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        // This reads the system-level Resources rather than an app context, so the result follows
        // the device-wide locale. Language codes are lowercase ISO 639 codes such as "it".
        return Resources.getSystem().getConfiguration().locale.getLanguage().equals("it");
    }

    /** DisplayMetrics: 获取屏幕高度(px) */
    public static int getScreenHeight() {
        // System Resources need no Context, so this works from any static caller.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** Environment：获取 DCIM 目录路径 */
    public static String getDcimPath() {
        // The path is built whether or not the public DCIM directory exists yet, because the call
        // does not create it.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    /** Locale：获取默认国家代码 */
    public static String getCountryCode() {
        // The country comes from the JVM default locale and is an empty string when that locale
        // has no region.
        return Locale.getDefault().getCountry();
    }

    /** 创建空 HashMap */
    public static Map createEmptyMap() {
        // An initial capacity of 0 makes the table allocate only on the first put.
        return new HashMap(0);
    }

    /** DatagramPacket：获取数据包地址 */
    public static InetAddress getNullAddress() {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        // A packet built with only a buffer and a length has no destination, so getAddress returns
        // null here.
        return packet.getAddress();
    }

    /** LinkedHashSet 有序集合判空 */
    public static boolean isSetEmpty() {
        return new java.util.LinkedHashSet().isEmpty();
    }

    /** WifiManager：获取 WiFi 连接信息 */
    public static String getWifiInfo() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.getConnectionInfo();
        return null;
    }

    /** FileInputStream / ByteArrayOutputStream：读取文件全部字节 */
    public static byte[] readFileBytes() throws FileNotFoundException {
        File file = new File("file");
        // A missing file makes this constructor throw FileNotFoundException out of the method.
        // Errors during the read loop return null instead.
        InputStream fis = new FileInputStream(file);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int length = -1;
            // read returns -1 only at end of stream. Each write uses the actual count, so a short
            // final chunk adds no stale bytes from the 1 KB buffer.
            while ((length = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, length);
            }
            bos.flush();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** DatagramPacket: 设置 socket 地址 */
    public static void setAddressForDatagram() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setSocketAddress(new InetSocketAddress(-1));
    }
}
