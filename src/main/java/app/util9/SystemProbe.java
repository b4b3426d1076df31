/*
 * Static probes that return single values or objects. They cover the current year, the data of an
 * empty datagram packet, a tail view of a skip-list map, a key-pair generator's algorithm name, a
 * char count from one read, an encoded key length, a buffered reader in the default charset, and a
 * one-entry Hashtable. openSettingsIntent ends by throwing, and openUrlConnection only obtains a
 * connection object.
 */
package app.util9;

import android.content.Intent;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class SystemProbe {
    public static int getCalendarYear() {
        final Calendar today = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone and locale, so the year is the local
        // one.
        return today.get(Calendar.YEAR);
    }
    public static byte[] getDatagramData() {
        byte[] buffer = new byte[0];
        final DatagramPacket packet = new DatagramPacket(buffer,buffer.length);
        // getData returns the packet's data buffer, here of length 0.
        return packet.getData();
    }
    public static ConcurrentNavigableMap getTailConcurrentMap() {
        final ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap();
        return map.tailMap(new Object(),true);
    }
    public static String getKeyPairAlgorithm() throws NoSuchAlgorithmException {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if (keyGen == null) {
            return null;
        }
        return keyGen.getAlgorithm();
    }
    public static int readFileIntoBuffer() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        int readCount = 0;
        try {
            // One read of at most 1024 chars; an empty file gives -1.
            readCount = new InputStreamReader(fis).read(new char[1024]);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readCount;
    }
    public static int getPrivateKeyEncodedLength() throws IllegalAccessException, InstantiationException {
        final PrivateKey key = PrivateKey.class.newInstance();
        if (key == null) {
            return 0;
        }
        return key.getEncoded().length;
    }
    public static void openSettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package name is never appended, so this always ends in a NullPointerException.
        new StringBuilder().append("package:");
        throw null;
    }
    public static void openUrlConnection() throws IOException {
        // openConnection creates the connection object without sending a request; nothing goes out
        // until connect or a stream is requested.
        HttpURLConnection connection = (HttpURLConnection) new URL("addr").openConnection();
    }
    public static Closeable getNullCloseable() {
        // Callers receive null and must handle it.
        return null;
    }
    public static BufferedReader openBufferedReader() throws FileNotFoundException {
        final FileInputStream fis = new FileInputStream("");
        // On Android the default charset is UTF-8.
        final Charset charset = Charset.defaultCharset();
        return new BufferedReader(new InputStreamReader(fis,charset));
    }
    public static void putHashtableEntry() {
        final Hashtable<Object, Object> map = new Hashtable();
        // Hashtable rejects null keys and values; both of these are new non-null objects.
        map.put(new Object(), new Object());
    }
}
