/*
 * Static helpers with no fields: one generates a random HMAC-SHA256 key as Base64 text, one reads
 * the text file "file" in the working directory into a string, and the rest call single operations
 * on new, empty collections.
 */
package app.diagnostics;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GiftClickListener {

    public static String generateHmacKey() throws NoSuchAlgorithmException {
        // Create a new instance of the HMAC key generator
        javax.crypto.KeyGenerator keyGen = javax.crypto.KeyGenerator.getInstance("HmacSHA256");

        // Initialize the key generator with the desired key size
        keyGen.init(256);

        // Generate the HMAC key
        javax.crypto.SecretKey secretKey = keyGen.generateKey();

        // Convert the key to a Base64-encoded string
        String encodedKey = android.util.Base64.encodeToString(secretKey.getEncoded(), android.util.Base64.DEFAULT);

        // A 32-byte key encodes to 44 Base64 characters, and Base64.DEFAULT appends a trailing
        // newline.
        return encodedKey;
    }

    public static Object putIntoConcurrentMap() {
        Map map = new ConcurrentHashMap();
        // put returns the previous value for the key, which is null here because the key is new.
        return map.put(new Object(), new Object());
    }

    public static String readFileContents()
    {
        File file = new File("file");
        // A missing file gives null, while an existing empty file gives an empty string.
        if (!file.exists()) return null;

        StringBuilder stringBuilder = new StringBuilder();
        try (Reader reader = new FileReader(file)) {
            char[] buffer = new char[1024];
            // Each read returns up to 1024 chars, or -1 at the end; a 2500-char file reads 1024,
            // 1024, then 452.
            int readChar = reader.read(buffer);

            while (readChar != -1) {
                stringBuilder.append(buffer, 0, readChar);
                readChar = reader.read(buffer);
            }
        } catch (IOException e) {
            // Chars appended before the failure are still returned.
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    public static Set<Map.Entry<Object, Object>> getConcurrentEntrySet() {
        Map map = new ConcurrentHashMap();
        Set<Map.Entry<Object, Object>> entries = map.entrySet();
        return entries;
    }

    public static Object peekPriorityQueue()
    {
        Queue<String> pq = new PriorityQueue<String>();
        return pq.element();
    }

    public static void noOp() {

    }
}
