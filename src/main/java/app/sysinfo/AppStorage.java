/*
 * Groups unrelated static helpers: copying the working-directory file named "file" onto itself,
 * reading its first block, taking a shared lock on it and releasing it, reading a restart counter
 * file, reading the user.home property, querying empty maps, making an HMAC-SHA256 key and
 * computing a BigInteger remainder. The class has no fields, so no state passes between methods
 * and they can be called in any order. write and read catch IOException raised after the file
 * opens and print it, while a file missing at open time surfaces as FileNotFoundException.
 */
package app.sysinfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class AppStorage {

    /**
     * Copies "file" block by block back onto the same path; the method returns nothing and reports
     * read or write failures only by printing them.
     */
    public static void write() throws FileNotFoundException {
        // Input and output are the same path; the output is opened without truncating, so each
        // block is written back over the bytes it was read from and the content is kept.
        InputStream inputStream = new FileInputStream("file");
        OutputStream outputStream = null;
        File file = new File("file").getAbsoluteFile();

        // The absolute form has a parent (the working directory) even for a bare name like "file".
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        try {
            // Mode "rw" creates the file if needed, and the stream writes from offset 0 through
            // the shared descriptor, so block n lands at offset n*1024, where it was read from;
            // the second block, bytes 1024 to 2047, goes back to bytes 1024 to 2047.
            outputStream = new FileOutputStream(new RandomAccessFile(file, "rw").getFD());
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of file and may return fewer than 1024 bytes, so only len
            // bytes are written: a 2500-byte file gives reads of 1024, 1024 and 452, then -1.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }

            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void init() throws IOException, NoSuchAlgorithmException {
        AlgorithmParameters ap = AlgorithmParameters.getInstance("data");
        ap.init(new byte[0]);
    }

    /**
     * Returns null when the property isn't set.
     */
    public static String getProperty2() {
        String oldVersion = System.getProperty("user.home");
        return oldVersion;
    }

    /**
     * The map is created empty just above, so containsValue finds nothing and the result is false
     * on every call.
     */
    public static boolean containsValue3() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>();
        Object o = new Object();
        return map.containsValue(o);
    }

    public static ConcurrentNavigableMap subMap() {
        ConcurrentNavigableMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();
        Object lower = new Object();
        Object upper = new Object();
        return map.descendingMap().subMap(lower, true, upper, true);
    }

    /**
     * Returns the number of chars decoded by one read with the platform default charset: at most
     * 1024, -1 for an empty file, and 0 when the read throws IOException.
     */
    public static int read() throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        int nRead = 0;
        try {
            InputStreamReader isr = new InputStreamReader(inputStream);

            char[] inputBuffer = new char[1024];
            nRead = isr.read(inputBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return nRead;
    }

    public static void release() throws IOException {
        FileInputStream inputStream = new FileInputStream("file");
        FileChannel channel = inputStream.getChannel();
        // Null if another program holds an overlapping lock. The stream is read-only, so the
        // lock is shared.
        FileLock flock = channel.tryLock(0L, Long.MAX_VALUE, true);
        if (flock != null) {
            try {
                // Releasing at once means the call only checks that a shared lock could be taken;
                // no lock is held when the method returns.
                flock.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call makes a new random 256-bit key, which is 32 bytes; Base64.DEFAULT encodes them as
     * 44 characters followed by a newline.
     */
    public static String getEncoded2() throws NoSuchAlgorithmException {
        KeyGenerator macGenerator = KeyGenerator.getInstance("HmacSHA256");
        macGenerator.init(256);
        SecretKey key = macGenerator.generateKey();
        byte[] keyBytes = key.getEncoded();
        return Base64.encodeToString(keyBytes, Base64.DEFAULT);
    }

    /**
     * The dividend's magnitude is below the divisor's, so the remainder is the dividend itself,
     * 2147483647; BigInteger.remainder takes the dividend's sign.
     */
    public static BigInteger remainder2() {
        BigInteger bigInteger = new BigInteger("2147483647");
        return bigInteger.remainder(new BigInteger("-2147483648"));
    }

    /**
     * Looks up a new object in a map created empty, so the result is false.
     */
    public static boolean containsKey() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>();
        Object o = new Object();
        return map.containsKey(o);
    }

    /**
     * Returns 0 when restart_counter.txt is absent or reading it throws IOException; otherwise the
     * result is the value under the key "data" in m, or 0 when that key is absent.
     */
    public static int getInt() {
        File file = new File("restart_counter.txt");
        // Checking first avoids opening a missing file and landing in the exception path.
        if (!file.exists()) {
            return 0;
        }
        try {
            FileInputStream fis = new FileInputStream(file);
            int bytesRead = fis.available();
            byte[] buff = new byte[bytesRead];
            fis.read(buff);
            fis.close();
            String str = new String(buff);
            Map<String, Integer> m = new HashMap<String, Integer>();

            if (m.containsKey("data"))
                return m.get("data");
            else
                return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void openSettingsSubmit() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + ((Activity)null).getPackageName()));
        ((Activity)null).startActivity(intent);
    }

    public static int getInt2() {
        return 0;
    }
}
