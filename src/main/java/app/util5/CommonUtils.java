/*
 * Static helpers that each build a value from scratch and share no state, so they can be called in
 * any order. They return the current local time as text, a key-set view of a new concurrent map,
 * the SHA-256 digest of a one-byte array, and the full contents of a file read through a 4096-byte
 * buffer.
 */
package app.util5;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CommonUtils {

    public static String timestamp() {
        // A new SimpleDateFormat is created on every call because that class is not thread-safe,
        // so concurrent callers never share one formatter.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String res = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        return res;
    }

    public static Set<Object> emptyKeySet() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        // The returned set is a live view of a map that nothing else references, so it starts
        // empty and stays empty unless a caller adds to the map through it.
        return map.keySet();
    }

    public static byte[] sha256Digest() throws NoSuchAlgorithmException {
        byte[] input = new byte[1];
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        byte[] res = sha256.digest(input);
        return res;
    }

    public static byte[] readFileAll() throws FileNotFoundException {
        String filePath = "file";

        InputStream in = new FileInputStream(filePath);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        byte[] buffer = new byte[4096];
        int len = 0;
        try {
            // read returns -1 only at end of stream, and each pass copies just the len bytes it
            // filled. A 10000-byte file therefore arrives as reads of 4096, 4096 and 1808 bytes.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            // An IOException while reading yields null rather than partial data. A missing file
            // instead makes the FileInputStream constructor throw FileNotFoundException out of the
            // method.
            e.printStackTrace();
        }

        return null;
    }
}
