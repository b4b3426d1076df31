/*
 * Holds unrelated helpers for networking, file access and key encoding. Two of them touch the
 * local file named "file": one reads its bytes and one truncates it. The rest open and drop an
 * HTTP connection, query a socket's broadcast flag, format today's date, encode a private key and
 * read a fresh atomic counter.
 */
package app.probe;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkHelper {

    public static void pingUrl() throws IOException {
        String url = "addr";

        // openConnection only builds the connection object, so no request is sent before
        // disconnect.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();

        // Don't forget to disconnect the connection when done
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static boolean isBroadcastEnabled() throws SocketException {
        DatagramSocket datagramSocket = new DatagramSocket();
        // SO_BROADCAST is queried on a newly bound socket, so the result is the platform default.
        return datagramSocket.getBroadcast();
    }

    public static byte[] readFileBytes() {
        // Reading content from the file
        try {
            InputStream inputStream = new FileInputStream("file");
            int size = inputStream.available();
            // The buffer is sized from available() and filled by a single read, so an empty file
            // yields a zero-length array.
            byte[] buffer = new byte[size];
            int bytesRead = inputStream.read(buffer);
            String fileContent = new String(buffer, "UTF-8");
            return buffer;
        } catch (IOException e) {
            // an unreadable file yields null
        }
        return null;
    }

    public static String formatTodayDate() {
        String dateFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // Uses the default locale and time zone, giving year-month-day with a zero-padded month
        // and day.
        return sdf.format(new Date());
    }

    public static void clearFile() {
        // Clearing data in the file
        File file = new File("file");
        try {
            // Opening without append truncates the file to zero length, creating it if it is
            // absent; writing zero bytes then adds nothing.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write("".getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String generatePrivateKeyBase64() throws IllegalAccessException, InstantiationException {
        java.security.PrivateKey key = PrivateKey.class.newInstance();

        if (key == null) {
            return null;
        }

        String base64Key = Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
        return base64Key;
    }

    public static int getAtomicCount() {
        AtomicInteger atomicInteger = new AtomicInteger();
        // A fresh counter holds 0.
        int count = atomicInteger.get();
        return count;
    }
}
