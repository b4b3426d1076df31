package app.diag;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarInputStream;

import javax.crypto.KeyGenerator;
import android.util.Base64;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class StreamKeyUtils {

    public static void closeFileInput() throws FileNotFoundException {
        //파일 내용 불러오기
        InputStream fis = new FileInputStream("file");
        //리소스 제거
        try {
            // Closing right after opening only checks that the file can be opened. A missing file
            // throws FileNotFoundException before this.
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void closeJarStream() throws IOException {
        // zip 항목을 읽기 위해 jar input stream 생성
        JarInputStream jis = new JarInputStream(new FileInputStream("file"));
        //리소스 제거
        try {
            jis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Key generateDesKey() throws NoSuchAlgorithmException {
        // DES 방식 키 생성을 위한 객체 생성
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DES");

        //키 생성을 위한 초기화
        keyGenerator.init(56);
        //키 생성
        return keyGenerator.generateKey();
    }

    public static Set<Object> getMapKeySet() {
        //맵 생성
        Map<Object, Object> map = new ConcurrentHashMap<Object, Object>();
        //모든 키 반환
        Set<Object> keys = map.keySet();
        return keys;
    }

    public static int getDayOfMonth() {
        GregorianCalendar calendar = new GregorianCalendar();
        // DAY_OF_MONTH is 1-based, from 1 to at most 31, in the default time zone.
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Decodes "cHJvYmU=" from Base64 ("probe").
     */
    public static String base64Decode() {
        return new String(Base64.decode("cHJvYmU=", Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * The Base64 of "probe" ("cHJvYmU=").
     */
    public static String base64Encode() {
        return Base64.encodeToString("probe".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Closes a new in-memory stream; a failure to close is ignored.
     */
    public static void closeQuietly() {
        InputStream in = new ByteArrayInputStream(new byte[0]);
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Copies "probe" from one in-memory stream to another and returns the bytes copied (5).
     */
    public static int copyStream() throws IOException {
        InputStream in = new ByteArrayInputStream("probe".getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.size();
    }

    /**
     * A new random 128-bit AES key.
     */
    public static SecretKey generateAesKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        return generator.generateKey();
    }

    /**
     * The HmacSHA1 of "probe" under the key "key" (20 bytes).
     */
    public static byte[] hmacSha1() throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("key".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return mac.doFinal("probe".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The MD5 digest of "probe" (16 bytes).
     */
    public static byte[] md5Digest() throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("MD5").digest("probe".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 16 random bytes from a secure source.
     */
    public static byte[] randomBytes() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    /**
     * Reads all of an in-memory stream holding "probe" back as text.
     */
    public static String readStream() throws IOException {
        InputStream in = new ByteArrayInputStream("probe".getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            out.write(b);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * The SHA-1 digest of "probe" (20 bytes).
     */
    public static byte[] sha1Digest() throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-1").digest("probe".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The SHA-256 digest of "probe" (32 bytes).
     */
    public static byte[] sha256Digest() throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest("probe".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes "probe" to an in-memory stream and returns its size (5).
     */
    public static int writeStream() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("probe".getBytes(StandardCharsets.UTF_8));
        return out.size();
    }
}
