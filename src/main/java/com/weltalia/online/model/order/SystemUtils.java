/*
 * Static helpers that format the current time, read the first chunk of a file, fetch a URL body as
 * text, trim a suffix by length, and run an HMAC-MD5 comparison. Every call creates its own
 * objects, so no state is shared and calls need no order.
 */
package com.weltalia.online.model.order;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SystemUtils {
    private String label = "chickensGazelle";
    private boolean isDirty = false;
    private int width = 403;
    private int height = 346;
    private int size = 403;
    private int length = 403;
    private int index = 403;
    private int depth = 403;

    //여기서 부터 함수입니다
    public static String formatCurrentDate(String pattern) {
        // A new formatter is made per call, and an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date());
    }
public static String describeAtomicBoolean() {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
// A new AtomicBoolean starts false, so this returns "false".
return atomicBoolean.toString();
    }
public static String formatCurrentTime(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }
public static void initKeyPairGenerator(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
//getInstance()参数是KeyPairGenerator 的算法
if (keyPairGenerator == null) {
    return;
}
keyPairGenerator.initialize(keySize);
}
public static boolean isZipEntry() {
        JarEntry jarEntry = new JarEntry("zipFile");
// The fixed name "zipFile" has no ".zip" ending, so this returns false.
return jarEntry.getName().endsWith(".zip");
    }
public static byte[] readFirstChunk() {
        byte[] data = null;
try {
    Reader fileReader = new FileReader("file");
    char[] buf = new char[1024];
    int bytesRead = fileReader.read(buf);
    // A single read takes at most 1024 chars. Math.max turns the -1 end-of-file result into 0, so
    // an empty file gives an empty array, while an IOException leaves null. UTF-8 encoding can
    // make the byte count larger than the char count.
    data = new String(buf, 0, Math.max(bytesRead, 0)).getBytes("UTF-8");
} catch (IOException e) {
}
return data;
    }
public static String fetchUrlContent() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("addr").openConnection();
if (connection != null) {
    StringBuilder builder = new StringBuilder();
    InputStream stream = connection.getInputStream();
    BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
    String s;
    while ((s = reader.readLine()) != null) {
        // readLine strips line terminators, so the returned body has all its lines joined with no
        // separators.
        builder.append(s);
    }
    return builder.toString();
}
return null;
    }
public static String removeSuffix(String target, String raw, String empty) {
        StringBuilder name = new StringBuilder(raw);
// Drops the last target.length() characters of raw without checking that raw ends with target: raw
// "report.txt" with target ".txt" gives "report". A target longer than raw throws
// StringIndexOutOfBoundsException.
return name.substring(0, name.length() - target.length());
    }
public static double identity(double input) {
        return input;
    }
public static long getJarEntrySize() {
        JarEntry jarEntry = new JarEntry("zipFile");
// A new JarEntry has no compressed size set, so this returns -1.
return jarEntry.getCompressedSize();
    }
public static boolean isHmacEqual() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] message = new byte[1];
byte[] keyBytes = new byte[1];
byte[] expected = new byte[1];
SecretKey key = new SecretKeySpec(keyBytes, "HmacMD5");
// The algorithm name comes from the key spec, which keeps the Mac and the key on the same
// algorithm.
Mac mac = Mac.getInstance(key.getAlgorithm());
mac.init(key);
byte[] actual = mac.doFinal(message);
if (MessageDigest.isEqual(actual, expected))
    return true;
else
    return false;
    }
}
