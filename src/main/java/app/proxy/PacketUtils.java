package app.proxy;

import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.DatagramPacket;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarEntry;

/**
 * Packet, encoding and small file reads. The one file made is a temp file, deleted again.
 */
public class PacketUtils {

    public static String base64Encode() {
        return Base64.encodeToString("packet".getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    public static Hashtable<String, Integer> createHashtable() {
        Hashtable<String, Integer> table = new Hashtable<>();
        table.put("length", 8);
        return table;
    }

    public static int getCurrentSecondOfDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.SECOND);
    }

    public static String getJarEntryNames() {
        return new JarEntry("zipFile").getName();
    }

    public static String getMusicDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath();
    }

    public static int getPacketLength() {
        return new DatagramPacket(new byte[8], 8).getLength();
    }

    /**
     * Takes and releases a lock on a new temp file, then deletes it; true when the lock was valid.
     */
    public static boolean lockAndReleaseFile() throws IOException {
        File file = File.createTempFile("packet", ".lock");
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        try {
            FileLock lock = raf.getChannel().lock();
            boolean valid = lock.isValid();
            lock.release();
            return valid;
        } finally {
            raf.close();
            file.delete();
        }
    }
}
