/*
 * Static helpers cover local sockets, calendar fields, file and jar reads, fresh empty collections
 * and storage paths. readFileToByteArray buffers a whole file in memory, and
 * openWriteSettingsIntent never returns normally.
 */
package app.login;

import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.FileChannel;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.TreeSet;
import java.util.jar.JarEntry;

import iterators.ListCursor;

public class StorageFileHelper {

    public static int getLocalUdpPort() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        // Binding with no arguments picks a free ephemeral port, which getLocalPort reports.
        return socket.getLocalPort();
    }

    public static int getCalendarDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // Values run from 1 (Sunday) to 7 (Saturday), following the Calendar constants.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static Queue createLinkedList() {
        // The list is returned through the Queue interface, so callers see FIFO operations.
        return new LinkedList();
    }

    public static byte[] readFileToByteArray() throws FileNotFoundException {
        // The stream is opened outside the try, so a missing file throws FileNotFoundException to
        // the caller instead of returning null.
        InputStream is = new FileInputStream("file");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int len = 0;
            // Chunks of up to 1024 bytes are appended until read returns -1, and the output stream
            // grows as needed to hold the whole file.
            while((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
            return bos.toByteArray();
        } catch(IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException during reading.
        return null;
    }

    public static boolean isJarEntryDir() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // The name has no trailing slash, so isDirectory returns false.
        return jarEntry.isDirectory();
    }

    public static Object elementOfPriorityQueue() {
        PriorityQueue queue = new PriorityQueue();
        // Unlike poll, element throws NoSuchElementException on an empty queue, so this call
        // throws.
        return queue.element();
    }

    public static long getBigIntegerLong() {
        BigInteger integer = new BigInteger(Integer.MAX_VALUE+"");
        // 2147483647 fits in a long, so longValue returns it unchanged.
        return integer.longValue();
    }

    public static void removeIteratorElement() {
        ListCursor listIterator = new ListCursor();
        listIterator.remove();
    }

    public static String getExternalStoragePath() {
        File externalDir = Environment.getExternalStorageDirectory();
        return externalDir.getAbsolutePath();
    }

    public static Object[] toTreeSetArray() {
        TreeSet set = new TreeSet();
        // The set is empty, so this returns a zero-length array.
        return set.toArray();
    }

    public static void openWriteSettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        // Always fails with a NullPointerException.
        throw null;
    }

    public static boolean isFileChannelOpen() throws FileNotFoundException {
        // The stream is opened before the try, so FileNotFoundException propagates; after a
        // successful open the channel is open and isOpen is true.
        FileInputStream fileInputStream = new FileInputStream("file1");
        boolean isOpen = false;
        try {
            FileChannel fileChannel = fileInputStream.getChannel();
            isOpen = fileChannel.isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is false only if getChannel or isOpen threw.
        return isOpen;
    }

    public static void clearLinkedMap() {
        LinkedHashMap map = new LinkedHashMap();
        map.clear();
    }

    public static void noOp() {
    }
}
