/*
 * Static helpers with no shared state, the main one copying the fixed file "file1" into a folder
 * "file2" in 1 KB chunks. The rest each create one file stream, socket, calendar or JDK collection
 * and return it, a view of it or one property of it. The file-open checks let
 * FileNotFoundException escape to the caller, while the copy prints I/O errors instead of
 * throwing.
 */
package app.call.status;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class FileCopyUtils {

  public static ConcurrentLinkedQueue newConcurrentQueue() {
    return new ConcurrentLinkedQueue<>();
  }

  public static boolean isFile15Open() throws FileNotFoundException {
    // The constructor sits outside the try, so a missing "file15" throws to the caller rather than
    // returning false.
    FileInputStream fileInputStream = new FileInputStream("file15");
    boolean isOpen = false;
    try {
      isOpen = fileInputStream.getChannel().isOpen();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return isOpen;
  }

  public static int linkedMapSize() {
    return new LinkedHashMap<>().size();
  }

  public static Object peekQueue() {
    return new PriorityQueue<>().peek();
  }

  public static boolean isUdpReuseAddress() throws SocketException {
    // The no-argument DatagramSocket binds to an ephemeral port, so this throws SocketException if
    // the socket cannot be opened or bound.
    return new DatagramSocket().getReuseAddress();
  }

  public static boolean mapContainsKey() {
    return new LinkedHashMap<>().containsKey(new Object());
  }

  public static void copyFile() {
    // 源文件
    File file = new File("file1");
    // 目标文件夹
    File file2 = new File("file2");
    // Returns without copying when the source is missing or is a directory.
    if (!file.exists() || !file.isFile()) {
      return;
    }
    // 建立目标文件夹
    if (!file2.exists()) {
      file2.mkdirs();
    }
    // 复制文件
    InputStream in = null;
    OutputStream dst = null;
    try {
      in = new FileInputStream(file);
      // The copy keeps the source name, giving file2/file1, and overwrites any existing copy.
      dst = new FileOutputStream(new File(file2, file.getName()));
      byte[] buf = new byte[1024];
      int len = -1;
      while ((len = in.read(buf)) != -1) {
        // Only len bytes are written because the last read may fill part of the buffer, e.g. a
        // 2500-byte file reads 1024, 1024, then 452.
        dst.write(buf, 0, len);
      }
      dst.flush();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (in != null) {
          in.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      // Each stream is closed in its own try, so a failure closing the input still lets the output
      // close.
      try {
        if (dst != null) {
          dst.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public static <T> List<T> copyToList() {
    // Iterates a fresh empty ArrayList, so the returned list is empty.
    Iterable<T> iterables = (Iterable<T>) new ArrayList<>();
    List<T> result = new ArrayList<>();
    for (T t : iterables) {
      result.add(t);
    }
    return result;
  }

  public static ConcurrentNavigableMap tailMap2() {
    ConcurrentNavigableMap map = new ConcurrentSkipListMap<>().tailMap(new Object(), true);
    return map;
  }

  public static Calendar getCalendar() {
    Calendar calendar = Calendar.getInstance();
    return calendar;
  }

  public static boolean isFile3Open() throws FileNotFoundException {
    FileInputStream fileInputStream = new FileInputStream("file3");
    boolean isOpen = false;
    try {
      isOpen = fileInputStream.getChannel().isOpen();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return isOpen;
  }

  public static boolean isListEmpty() {
    return new LinkedList<>().size() == 0;
  }
}
