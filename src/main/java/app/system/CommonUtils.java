/*
 * Static helpers on new collections and counters, key agreement and private-key attempts,
 * truncating and reading the relative path "file", and formatting today's date. Each call creates
 * its own objects, and nothing is shared.
 */
package app.system;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.KeyAgreement;
import javax.crypto.ShortBufferException;

public class CommonUtils {

    public static boolean removeFromList() {
        // The object was never added to the new list, so remove returns false.
        return new CopyOnWriteArrayList().remove(new Object());
    }

    public static int decrementCounter() {
        // AtomicInteger starts at 0, so decrementAndGet returns -1.
        return new AtomicInteger().decrementAndGet();
    }

    public static void clearLinkedSet() {
        new LinkedHashSet().clear();
    }

    public static boolean mapContainsValue() {
        // An empty map holds no values, so the result is false.
        return new LinkedHashMap().containsValue(new Object());
    }

    public static int generateKeyAgreementSecret()
            throws NoSuchAlgorithmException, ShortBufferException {
        // getInstance throws NoSuchAlgorithmException when no provider supports the name, and that
        // exception goes to the caller.
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        byte[] sharedSecret = new byte[10];
        if (keyAgreement == null) {
            return 0;
        }
        // The secret is written into sharedSecret starting at offset 1, and the return value is
        // the number of bytes written. A ShortBufferException is thrown if the 9 bytes left cannot
        // hold the secret.
        return keyAgreement.generateSecret(sharedSecret, 1);
    }

    public static byte[] newPrivateKeyEncoding()
            throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey = PrivateKey.class.newInstance();
        if (privateKey == null) {
            return null;
        }
        return privateKey.getEncoded();
    }

    public static void truncateFile() {
        FileOutputStream fos = null;
        File file = new File("file");
        try {
            // Opening a FileOutputStream without the append flag cuts an existing file to zero
            // length before anything is written.
            fos = new FileOutputStream(file);
            // Writing an empty string results in an empty file
            fos.write("".getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static char[] readFileChars() throws FileNotFoundException {
        // The stream is opened outside the try, so FileNotFoundException reaches the caller.
        FileInputStream fileInputStream = new FileInputStream("file");
        char[] chars = null;
        try {
            InputStreamReader isReader = new InputStreamReader(fileInputStream);
            //Creating a character array of size 1024
            chars = new char[1024];
            // One read fills at most 1024 characters and may return fewer. A 10-character file
            // yields an array of length 10, while at end of stream (-1) the full 1024-element
            // array is returned unshrunk.
            int charactersRead = isReader.read(chars);
            if (charactersRead != -1) {
                //Making the new character array size equal to
                //the number of characters read.
                chars = Arrays.copyOf(chars, charactersRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return chars;
    }

    public static String getTodayDate() {
        Date today = new Date();
        // The pattern gives a four-digit year, then a two-digit month and day, separated by
        // hyphens, in the default time zone.
        SimpleDateFormat fr = new SimpleDateFormat("yyyy-MM-dd");
        String date = fr.format(today);
        return date;
    }

    public static Closeable nullCloseable() {
        Closeable c = null;
        // The result is null on every call.
        return c;
    }

}
