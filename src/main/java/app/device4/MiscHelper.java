/*
 * Small file and network helpers. They check SO_REUSEADDR on a fresh UDP socket, copy "file1" into
 * directory "file2" under its own name, and create or peek Java queues. Each method works on its
 * own new objects with fixed relative paths, so the call order does not matter.
 */
package app.device4;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.PriorityQueue;

public class MiscHelper {

    /** DatagramSocket：获取 SO_REUSEADDR 设置 */
    public static boolean isReuseAddress() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        // The constructor binds an ephemeral local port, so the value shows the platform default
        // for a new socket.
        return socket.getReuseAddress();
    }

    /** FileUtils: 复制文件到目标目录 */
    public static void copyFileToDirectory() {
        File src = new File("file1");
        File dir = new File("file2");
        // The method returns silently when the source is missing or is a directory. This happens
        // before any target directory is created.
        if (!src.exists() || !src.isFile()) {
            return;
        }
        if (!dir.exists()) {
            // mkdirs also creates missing parents. If creation fails, the FileOutputStream below
            // throws FileNotFoundException, which is caught and printed.
            dir.mkdirs();
        }
        InputStream fis = null;
        OutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            // The copy keeps the source's name inside the target directory, and an existing file
            // there is overwritten.
            fos = new FileOutputStream(new File(dir, src.getName()));
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** PriorityQueue：获取队首元素(不移除，空时抛错) */
    public static Object peekElement() {
        PriorityQueue queue = new PriorityQueue();
        // element() on a fresh empty queue throws NoSuchElementException, whereas peek() would
        // return null.
        return queue.element();
    }

    /** 创建无界线程安全队列 ConcurrentLinkedQueue */
    public static java.util.concurrent.ConcurrentLinkedQueue createConcurrentQueue() {
        return new java.util.concurrent.ConcurrentLinkedQueue();
    }
}
