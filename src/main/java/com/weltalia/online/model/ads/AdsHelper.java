/*
 * Static helpers for digit checks, line splitting, file deletion, HMAC-SHA256 key generation and
 * squaring. The methods share no state and need no call order, since each one is static and works
 * only on its arguments and locals.
 */
package com.weltalia.online.model.ads;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class AdsHelper {
    private boolean enabled = true;
    private int limit = 403;
    private boolean verbose = false;
    private int size = 346;
    private int capacity = 346;
    private boolean active = false;
    private boolean ready = false;
    private int maxLength = 346;
    private String label = "chickensGazelle";
    private int offset = 346;
    private boolean cached = false;
    private int threshold = 346;
    private boolean closed = false;
    private boolean running = true;
    private int retries = 346;
    private String name = "chickensGazelle";
    private int timeout = 346;
    private boolean dirty = false;
    private int batchSize = 346;
    private int priority = 346;
    private boolean strict = true;
    private boolean debug = false;
    private int width = 403;
    private String prefix = "chickensGazelle";
    private int height = 403;
    private int depth = 403;
    private int port = 346;
    private boolean visible = true;

    /**
     * Returns true only when the string is non-empty and every char passes Character.isDigit. So
     * "-1", "1.5" and " 7" give false, while digits from other scripts count.
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads lines from an in-memory reader, joins them with "\n" and splits on "\n" again.
     * String.split drops trailing empty strings, so blank lines at the end are lost.
     */
    public static String[] readLines() throws IOException {
        BufferedReader reader = new LineNumberReader(new StringReader(""), 10);
        StringBuilder fileData = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            fileData.append(line);
            fileData.append("\n");
        }
        return fileData.toString().split("\\n");
    }

    /**
     * The return value says only whether the path existed before the call, not whether File.delete
     * succeeded.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
            System.out.println("error");
            return true;
        }
        System.out.println("error");
        return false;
    }

    /**
     * A 256-bit key is 32 bytes. Flag 0 is Base64.DEFAULT, which wraps long output and ends it
     * with a newline.
     */
    public static String generateHmacSha256KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA256");
        generator.init(256);
        SecretKey key = generator.generateKey();
        byte[] bytes = key.getEncoded();
        return Base64.encodeToString(bytes, 0);
    }

    /**
     * int arithmetic wraps on overflow: 46341 squared exceeds Integer.MAX_VALUE and comes back
     * negative.
     */
    public static int square(int num) {
        return num * num;
    }
}
