/*
 * Static helpers that do not depend on each other and take no parameters. They cover bit packing,
 * Base64 image and key encoding, file reads, locale checks, MAC and cipher calls. No fields are
 * shared, so the methods can be called in any order.
 */
package app.device2;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class DeviceUtils {

    /**
     * A freshly built BitSet has every bit clear, so this lookup of index 0 yields false.
     */
    public static boolean isFirstBitSet() {
        BitSet bitSet = new BitSet();
        return bitSet.get(0);
    }

    /**
     * Decodes an image file, re-encodes it as PNG and returns the bytes as Base64. PNG is
     * lossless, so the quality value of 100 has no effect on the output.
     */
    public static String readBitmapAsPng() {
        Bitmap bitmap = BitmapFactory.decodeFile("");
        // decodeFile gives null when the file is missing or cannot be decoded, and the caller then
        // gets null rather than a string.
        if (bitmap == null) {
            return null;
        }
        byte[] blob;
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            blob = baos.toByteArray();
        }
        // NO_WRAP keeps the Base64 text on one line with no trailing newline.
        return Base64.encodeToString(blob, Base64.NO_WRAP);
    }

    /**
     * The buffer is sized from available() and its contents are decoded as UTF-8.
     */
    public static String readFileText() {
        try {
            String file = "file";
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static boolean isItalianLocale() throws IllegalAccessException, InstantiationException {
        // This reads the system Resources configuration, not the process default locale used by
        // getDefaultLanguage, so the two can differ.
        Locale current = Resources.getSystem().getConfiguration().locale;
        return current.getLanguage().equals("it");
    }

    /**
     * Packs bits with the lowest bits in the last byte. The array length is length()/8 + 1, so a
     * BitSet of length 8 produces two bytes with a zero leading byte.
     */
    public static byte[] bitSetToBytes() {
        BitSet bs = new BitSet();
        byte[] bytes = new byte[bs.length() / 8 + 1];
        for (int i = 0; i < bs.length(); i++) {
            if (bs.get(i)) {
                // Example: bit 9 gives i/8 = 1 and i%8 = 1, so it sets bit 1 of bytes[length - 2].
                bytes[bytes.length - i / 8 - 1] |= 1 << (i % 8);
            }
        }
        return bytes;
    }

    public static boolean removeAllEmpty() {
        CopyOnWriteArraySet<String> set = new CopyOnWriteArraySet<>();
        HashSet<String> toRemove = new HashSet<>();
        // removeAll reports true only when the set actually changed.
        return set.removeAll(toRemove);
    }

    /**
     * Produces a 256-bit HmacSHA256 key. Flag 0 is Base64.DEFAULT, which ends the text with a
     * newline, so 32 key bytes give 44 characters plus "\n".
     */
    public static String generateBase64HmacKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA256");
        generator.init(256);
        SecretKey key = generator.generateKey();
        byte[] encoded = key.getEncoded();
        String bstring = Base64.encodeToString(encoded, 0);
        return bstring;
    }

    public static long getRemainingBytes() throws FileNotFoundException {

        long remainingBytes = 0;

        FileInputStream fis = new FileInputStream("file14");

        try {
            // Remaining bytes are the channel size minus its position. A newly opened stream sits
            // at position 0, so this equals the file length. An IOException here is printed and 0
            // is returned.
            remainingBytes = fis.getChannel().size() - fis.getChannel().position();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return remainingBytes;

    }

    public static byte[] computeHmacMd5() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] bytesOfMessage = new byte[1];

        byte raw[] = new byte[1];
        SecretKey skeySpec = new SecretKeySpec(raw, "HmacMD5");

        // The Mac is looked up by the key's own algorithm name, so key and MAC always agree. The
        // result is the 16-byte MD5-sized tag.
        Mac mac = Mac.getInstance(skeySpec.getAlgorithm());
        mac.init(skeySpec);
        return mac.doFinal(bytesOfMessage);
    }

    public static void openUnknownSourcesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        String packageName = "package:";
        new StringBuilder()
                .append(packageName);
        throw null;
    }

    public static boolean testMapContainsKey() {
        Map testMap = new LinkedHashMap<>();
        return testMap.containsKey(new Object());
    }

    public static String getDefaultLanguage() {
        // This returns the process default language code, which may differ from the system
        // configuration read by isItalianLocale.
        return Locale.getDefault().getLanguage();

    }

    public static Key generateBlowfishKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("Blowfish");
        keyGenerator.init(128);
        return keyGenerator.generateKey();
    }

    public static void createAtomicFlag() {
        AtomicBoolean flag = new AtomicBoolean();
    }

    public static void removeFromMap() {
        // 100 is only the initial capacity. Removing an absent key returns null and leaves the map
        // unchanged.
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>(100);
        hashMap.remove(new Object());
    }

    public static byte[] encryptWithPrivateKey() throws Exception {

        byte[] encryptedBytes = null;

        PrivateKey key = PrivateKey.class.newInstance();

        byte raw[] = new byte[1];

        if (key == null) {
            return null;
        } else {
            try {
                Cipher cipher = Cipher.getInstance("RSA");
                cipher.init(Cipher.ENCRYPT_MODE, key);
                encryptedBytes = cipher.doFinal(raw);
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
        return encryptedBytes;
    }

}
