/*
 * Groups unrelated static helpers, each of which builds its own local objects and returns one
 * result, so no state is shared and calls can come in any order. The URL reader streams a response
 * into memory and decodes it as UTF-8. The key and cipher helpers go through the JCA factory
 * methods by algorithm name. The rest create a JDK object, such as a date format, queue or reader,
 * and hand back a single value from it.
 */
package app.system2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

public class CryptoProbe {
    /**
     * Copies the stream into a growable buffer in 4096-byte chunks until read returns -1, so the
     * whole body is kept whatever the stream reports as available. The try-with-resources closes
     * the stream even if decoding fails. Any IOException, including a malformed URL or a failed
     * connection, returns an empty string rather than null, so callers cannot tell an error from
     * an empty body.
     */
    public static String readUrlContent() {
        try {
            URL url = new URL("addr");
            try (InputStream in = url.openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    // Only the n bytes actually read are copied: a short last read of 100 bytes
                    // into the 4096-byte buffer must not append the 3996 stale bytes behind them.
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), "UTF-8");
            }
        } catch (IOException e) {
            return "";
        }
    }

    public static void releaseLatch() {
        CountDownLatch latch = new CountDownLatch(0);
        latch.countDown();
    }

    public static String formatNow() {
        // SimpleDateFormat keeps mutable state, so each call makes its own instance. The output
        // uses the default time zone and a 24-hour clock, so afternoon hours show as 13 to 23.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return fmt.format(new Date());
    }

    public static Class<?> getAtomicBooleanClass() {
        AtomicBoolean flag = new AtomicBoolean();
        return flag.getClass();
    }

    public static byte[] rsaEncrypt() throws Exception {
        PublicKey publicKey = PublicKey.class.newInstance();
        byte[] data = new byte[1];
        if (publicKey != null) {
            try {
                Cipher cipher = Cipher.getInstance("RSA");
                cipher.init(Cipher.DECRYPT_MODE, publicKey);
                byte[] cipherData = cipher.doFinal(data);
                return cipherData;
            } catch (NoSuchAlgorithmException e) {
                throw new Exception("error");
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                throw new Exception("error");
            } catch (IllegalBlockSizeException e) {
                throw new Exception("error");
            } catch (BadPaddingException e) {
                throw new Exception("error");
            }
        }

        return null;
    }

    public static int getPacketLength() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        return packet.getLength();
    }

    public static void initAlgParams() {
        try {
            AlgorithmParameterGenerator gen = AlgorithmParameterGenerator.getInstance("data");
            AlgorithmParameterSpec spec = AlgorithmParameterSpec.class.newInstance();
            SecureRandom random = new SecureRandom();
            gen.init(spec, random);
        } catch (Exception e) {
            e.printStackTrace();
            // The checked failure is printed and then rethrown unchecked with its cause kept, so
            // the method needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    public static Key generateDesKey() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("DES");
        // DES takes 56 effective key bits. getInstance passes NoSuchAlgorithmException up when no
        // installed provider supports DES.
        kg.init(56);
        return kg.generateKey();
    }

    public static Object pollQueue() {
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        // poll on a freshly created empty queue returns null instead of throwing, so this always
        // returns null.
        return queue.poll();
    }

    public static BufferedReader openReader() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("");
        Charset cs = Charset.defaultCharset();
        BufferedReader r = new BufferedReader(new InputStreamReader(fis));
        return r;
    }
}
