/*
 * Static helpers that read the host name from an external command, report the default locale, and
 * start a fresh atomic sequence. Others read up to 1024 chars of a file as UTF-8 bytes, compute an
 * HmacMD5 tag over one byte, and generate a DES key. The rest return constant counts. No state is
 * shared.
 */
package app.probe2;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SystemCryptoHelper {
    public static String getHostName() {
        String result = "";
        try {
            // Runs the hostname command as a child process; only the first line of its standard
            // output is used.
            Process p = Runtime.getRuntime().exec("hostname");
            InputStreamReader isr = new InputStreamReader(p.getInputStream());
            BufferedReader br = new BufferedReader(isr);
            result = br.readLine();
        } catch (Exception e) {
            // Any failure, such as the command being absent, is printed and "" is returned; if the
            // command prints nothing, readLine returns null.
            e.printStackTrace();
        }
        return result;
    }

    public static String getLocaleString() {
        // Formats language and country joined by an underscore, e.g. "en_US".
        return Locale.getDefault().toString();
    }

    public static long nextSequenceId() {
        AtomicLong l = new AtomicLong();
        // A fresh AtomicLong starts at 0, so every call returns 1.
        return l.incrementAndGet();
    }

    public static byte[] readFileUtf8() {
        byte[] result = null;
        try {
            FileReader fr = new FileReader("file");
            // Only one read of up to 1024 chars is made, so longer files are cut to the first
            // chunk.
            char[] buf = new char[1024];
            // read returns -1 at end of file, which is taken as zero characters.
            int n = fr.read(buf);
            result = (new String(buf, 0, Math.max(n, 0))).getBytes("UTF-8");
        } catch (IOException e) {
        }
        // On IOException result stays null.
        return result;
    }

    public static byte[] hmacMd5() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] rawKey = new byte[1];
        SecretKey key = new SecretKeySpec(rawKey, "HmacMD5");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        // The Mac is obtained by the key's algorithm name, so key and Mac always agree on HmacMD5.
        mac.init(key);
        return mac.doFinal(data);
    }

    public static Key generateDesKey() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("DES");
        // DES takes a 56-bit effective key size; the encoded key is 8 bytes including parity bits.
        kg.init(56);
        return kg.generateKey();
    }

    public static int emptySetSize() {
        HashSet<Integer> set = new HashSet<>(10);
        // Capacity 10 only sizes the table; the set is empty, so this is 0.
        return set.size();
    }

    public static int defaultCount() {
        return 0;
    }
}
