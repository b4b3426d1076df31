/*
 * Static helpers that inspect a file channel, read a whole file as UTF-8, hash one byte with
 * SHA-256, build a 128-char string from a zeroed array, and generate a 512-bit HmacSHA512 key.
 * Others join and split reader lines, render an empty map to bytes, and advance a ListCursor. None
 * of them share state.
 */
package app.probe2;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.LineNumberReader;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.KeyGenerator;

import iterators.ListCursor;

public class EnvironmentProbe {
    /**
     * Opens the stream before the try, so a missing file throws FileNotFoundException to the
     * caller; the stream is closed before returning.
     */
    public static boolean isChannelOpen() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file2");
        boolean result = false;
        try {
            // An exception from getChannel or isOpen is printed and leaves result false; close
            // still runs in finally.
            result = fis.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String zeroBytesAsString() {
        byte[] zeros = new byte[128];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 128; i++) sb.append((char) zeros[i]);
        return sb.toString();
    }

    public static String readFileAsString() {
        try (FileInputStream fis = new FileInputStream("file")) {
            // The buffer is sized by available(), the byte count the stream reports it can read
            // without blocking.
            byte[] buf = new byte[fis.available()];
            fis.read(buf);
            return new String(buf, "UTF-8");
        } catch (IOException e) {
            // Any IOException, including a missing file, is turned into an empty string instead of
            // propagating.
            return "";
        }
    }

    public static byte[] sha256Digest() throws NoSuchAlgorithmException {
        byte[] data = new byte[1];
        // SHA-256 always produces a 32-byte digest.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        return md.digest(data);
    }

    public static String[] readLines() throws IOException {
        BufferedReader br = new LineNumberReader(null, 10);
        StringBuilder sb = new StringBuilder();
        String line;
        // Lines are joined with a trailing "\n" each, then split; for lines "a" and "b" the text
        // "a\nb\n" splits to ["a","b"], because split drops trailing empty strings.
        while ((line = br.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }
        return sb.toString().split("\\n");
    }

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("HmacSHA512");
        // init(512) sets the key length in bits, so the generated key is 64 bytes.
        kg.init(512);
        return kg.generateKey();
    }

    public static byte[] emptyMapBytes() {
        // Capacity 100 only sizes the table; an empty map prints as "{}", which becomes 2 bytes in
        // the default charset.
        HashMap<String, Object> map = new HashMap<>(100);
        return map.toString().getBytes();
    }

    public static void triggerNext() {
        ListCursor it = new ListCursor();
        it.next();
    }
}
