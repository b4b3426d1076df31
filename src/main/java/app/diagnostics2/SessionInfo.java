/*
 * Session-level probes: an HMAC-SHA1 key, the working directory, non-loopback IP addresses, an
 * HMAC-MD5 key as Base64, up to 1024 characters of "file", views of an empty skip-list map, the
 * current date as text, and a restart counter read from "restart_counter.txt". Methods share no
 * state and may be called in any order. The file readers print IOExceptions and return whatever
 * value they had reached. The address scan returns the lines collected before any SocketException.
 */
package app.diagnostics2;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import iterators.ListCursor;

public class SessionInfo {
    public static Key generateHmacSha1Key() throws NoSuchAlgorithmException {
        KeyGenerator keygen = KeyGenerator.getInstance("HmacSHA1");
        // 160 bits gives a 20-byte key.
        keygen.init(160);

        return keygen.generateKey();
    }

    public static String getUserDir() {
        // Returns the process working directory, against which relative names such as "file"
        // resolve.
        return System.getProperty("user.dir");
    }

    public static String getLocalIpAddresses() {
        StringBuilder sb = new StringBuilder();
        Enumeration<NetworkInterface> en = null;
        try {
            en = NetworkInterface.getNetworkInterfaces();
            // Walks every interface, then every address bound to it.
            while(en.hasMoreElements()){
                NetworkInterface ni = (NetworkInterface) en.nextElement();
                Enumeration<InetAddress> enumIpAddr = ni.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress add = enumIpAddr.nextElement();
                    // Loopback addresses are skipped, so a device with only loopback configured
                    // yields an empty string.
                    if (add.isLoopbackAddress()) {
                    } else {
                        // Each address goes on its own line ending in "\n", so two addresses give
                        // "a\nb\n" with a trailing newline.
                        sb.append(add.getHostAddress().toString());
                        sb.append("\n");
                    }
                }
            }
        } catch (SocketException e) {
            // A failure while listing interfaces leaves the builder with any lines already added,
            // and those are returned.
            e.printStackTrace();
        }

        return String.valueOf(sb);
    }


    public static String generateHmacMd5Base64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacMD5");

        // 16 * 8 = 128 bits, a 16-byte key; Base64 with flag 0 gives 24 characters ending in "==",
        // plus a newline.
        keyGenerator.init(16 * 8);

        SecretKey secretKey = keyGenerator.generateKey();
        byte[] encoded = secretKey.getEncoded();
        return Base64.encodeToString(encoded, 0);
    }

    public static char[] readFileChars() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file");
        char[] arr = null;
        try
        {
            // Decodes the bytes with the platform default charset.
            InputStreamReader reader = new InputStreamReader(fileInputStream);
            arr = new char[1024];
            // One read call fills at most 1024 characters; a longer file is cut at whatever this
            // call returns.
            int len = reader.read(arr);
            if (len != -1)
            {
                // Trims the array to the count actually read; for example, a 10-character file
                // returns a length-10 array.
                arr = Arrays.copyOf(arr, len);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return arr;
    }


    public static ConcurrentNavigableMap getDescendingTailMap() {
        ConcurrentNavigableMap map = new ConcurrentSkipListMap<>();

        Object fromObj = new Object();
        boolean inclusive = true;

        // The descending view reverses key order, so its tail map holds fromObj and the keys that
        // sort before it in natural order.
        map = map.descendingMap();
        return map.tailMap(fromObj, inclusive);
    }

    public static Object nextFromCursor() {
        ListIterator<Object> cursor = new ListCursor();
        return cursor.next();
    }

    public static String getDateString() {
        Date currentDate = new Date();
        // The pattern yields a four-digit year, two-digit month and two-digit day joined by
        // hyphens, in the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(currentDate);
    }

    public static int readRestartCounter() {
        File file = new File("restart_counter.txt");
        // A missing counter file counts as zero restarts.
        if (!file.exists()) {
            return 0;
        }

        try {
            FileInputStream inputStream = new FileInputStream(file);
            // The buffer is sized from available(), filled by one read, and the stream is closed
            // before the text is handled.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            // Decodes the bytes with the platform default charset.
            String jsonString = new String(buffer);
            Map<Object, Object> jsonObject = new HashMap<>();
            if (jsonObject.containsKey("data")) {
                int dataValue = (int) jsonObject.get("data");
                return dataValue;
            } else {
                return 0;
            }
        } catch (IOException e) {
            // Any read failure is printed and counts as zero.
            e.printStackTrace();
            return 0;
        }
    }
}
