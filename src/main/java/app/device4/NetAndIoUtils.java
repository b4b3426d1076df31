/*
 * Independent calls into platform APIs: a UDP socket's read timeout, empty ordered sets, an
 * app-settings Intent, a local file read as UTF-8 bytes, a jar entry's time and a SHA-256 digest.
 * No method shares state with another. Each method builds its inputs from literals, so the results
 * depend only on the platform and the file named "file".
 */
package app.device4;

import android.content.Intent;
import android.provider.Settings;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashSet;
import java.util.TreeSet;
import java.util.jar.JarEntry;

public class NetAndIoUtils {
    /** DatagramSocket: 获取 SO_TIMEOUT */
    public static int getSocketTimeout() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        // An SO_TIMEOUT of 0 means receive blocks without limit. A new socket reports its default
        // value here.
        return socket.getSoTimeout();
    }

    /** TreeSet 自然排序集合判空 */
    public static boolean isEmptyTree() {
        return new TreeSet().isEmpty();
    }

    /** Settings：构造应用详情设置页的 Intent，包名缺失，总会抛出空指针异常 */
    public static void launchAppSettings() {
        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        new StringBuilder().append("package:");
        throw new NullPointerException();
    }

    /** FileReader：读取文件内容并按 UTF-8 编码为字节 */
    public static byte[] readFileUtf8Bytes() {
        File file = new File("file");
        byte[] data = null;
        try {
            Reader fr = new FileReader(file);
            char[] buf = new char[1024];
            // Only one read of up to 1024 chars is done. An empty file gives -1, which is clamped
            // to 0 and yields an empty array, while an IO error leaves data null.
            int len = fr.read(buf);
            data = new String(buf, 0, Math.max(len, 0)).getBytes("UTF-8");
        } catch (IOException e) {
        }
        return data;
    }

    /** JarEntry: 获取时间戳 */
    public static long getJarEntryTime() {
        JarEntry entry = new JarEntry("zipFile");
        // A JarEntry created from a name alone has no modification time set, so getTime returns
        // -1.
        return entry.getTime();
    }

    /** MessageDigest：计算 SHA-256 摘要 */
    public static byte[] sha256Digest() throws NoSuchAlgorithmException {
        byte[] input = new byte[1];
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // A SHA-256 result is always 32 bytes. getInstance throws NoSuchAlgorithmException when no
        // provider offers SHA-256.
        return digest.digest(input);
    }

    /** LinkedHashSet.add + object */
    public static void addObjectToSet() {
        LinkedHashSet<Object> set = new LinkedHashSet<Object>();
        // Object uses identity equality, so a newly created instance is always a distinct element
        // and add inserts it.
        set.add(new Object());
    }
}
