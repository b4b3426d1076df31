/*
 * Stateless static helpers that read device or platform values (current year, system language,
 * local currency name), produce cryptographic output with the standard Java security classes, read
 * a fixed local file into bytes, and make single calls on freshly built objects. No method calls
 * another or keeps state, so they can be used in any order.
 */
package app.device.util;

import android.content.res.Resources;
import android.util.Base64;

import iterators.ListCursor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Currency;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

public class CryptoLocaleUtils {
    public static int decrementCounter() {
        // A new AtomicInteger starts at 0, so decrementing returns -1.
        return new AtomicInteger().decrementAndGet();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static boolean isJapaneseLocale() throws IllegalAccessException, InstantiationException {
        // Reads the device-wide system configuration rather than an app context and compares only
        // the ISO language code, so any Japanese locale matches whatever its country.
        return Resources.getSystem().getConfiguration().locale.getLanguage().equals("ja");
    }

    public static int getKeyPairProviderSize() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        SecureRandom random = new SecureRandom();
        if (generator == null) {
            return 0;
        }
        // Provider extends Properties, so size() counts the provider's registered property
        // entries, not a key size.
        return generator.getProvider().size();
    }

    public static String generateHmacKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA384");
        // 384 bits matches the SHA-384 output length; flag 0 is Android's DEFAULT Base64 mode,
        // which does not set NO_WRAP, so the text may end with a line terminator.
        generator.init(384);
        return Base64.encodeToString(generator.generateKey().getEncoded(), 0);
    }

    public static byte[] getEmptyDatagramData() {
        // The packet wraps the empty array it was given, so the result has length 0.
        return new DatagramPacket(new byte[0], 0).getData();
    }

    public static Class<?> getAtomicBooleanClass() {
        return new AtomicBoolean().getClass();
    }

    public static byte[] computeSha384Digest() throws NoSuchAlgorithmException {
        byte[] input = new byte[1];
        // Hashes a single zero byte; SHA-384 output is 48 bytes for any input.
        return MessageDigest.getInstance("SHA-384").digest(input);
    }

    /**
     * Returns null when the file is missing and also when a read fails; otherwise it returns the
     * whole content.
     */
    public static byte[] readFileIfExists() {
        File file = new File("file");
        if (!file.exists()) {
            return null;
        }
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try {
                InputStream inputStream = new FileInputStream(file);
                byte[] data = new byte[1024];
                while (true) {
                    // read fills up to 1024 bytes and returns the count, or -1 at end of stream;
                    // only the first len bytes are copied, so a short final chunk adds no leftover
                    // bytes.
                    int len = inputStream.read(data);
                    if (len != -1) {
                        buffer.write(data, 0, len);
                    } else {
                        buffer.flush();
                        return buffer.toByteArray();
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public static void iterateListIterator() {
        ListIterator cursor = new ListCursor();
        // Advances until the cursor reports no more elements; by the equals contract a non-null
        // element never equals null, and a null element would throw NullPointerException.
        while (cursor.hasNext() && !cursor.next().equals(null)) {
        }
    }

    public static byte[] createUtf8Bytes() {
        try {
            byte[] bytes = new byte[100];
            // The decoded string is not used; the method returns the original 100 zero bytes, and
            // null only when the charset name is rejected.
            String s = new String(bytes, "UTF-8");
            return bytes;
        } catch (UnsupportedEncodingException ex) {
            return null;
        }
    }

    public static int getJarEntryMethod() {
        JarEntry entry = new JarEntry("zipFile");
        // A new JarEntry has no compression method set, so this returns -1.
        return entry.getMethod();
    }

    public static String getCurrencyDisplayName() {
        Locale locale = Locale.getDefault();
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported ISO 3166 country, such as a language-only locale.
        Currency currency = Currency.getInstance(locale);
        return currency.getDisplayName();
    }
}
