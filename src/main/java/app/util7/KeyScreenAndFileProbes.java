/*
 * Static probes covering key generation, encryption, file channels, screen metrics, storage paths,
 * system properties and collections in their default state. Each method builds what it needs
 * locally, so the methods share no state and can be called in any order.
 */
package app.util7;

import android.content.res.Resources;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.LineNumberReader;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class KeyScreenAndFileProbes {
    /**
     * Genera un par de claves
     */
    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        // RSA is supplied by the standard providers; the random source is never used.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        SecureRandom random = new SecureRandom();
        // generateKeyPair is called without initialize, so the generator uses its provider's
        // default key size.
        if (generator != null) {
            KeyPair keyPair = generator.generateKeyPair();
            return keyPair;
        }
        return null;
    }

    /**
     * Crea una cola concurrente
     */
    public static ConcurrentLinkedQueue newConcurrentQueue() {
        // Returns a raw-typed queue, so callers must cast the elements themselves.
        return new ConcurrentLinkedQueue();
    }

    /**
     * Verifica si el canal de un FileInputStream está abierto
     */
    public static boolean canOpenFile() throws FileNotFoundException {
        boolean isOpen = false;
        // A missing file throws FileNotFoundException out of this method before the try block is
        // reached. The path is resolved against the process working directory.
        FileInputStream stream = new FileInputStream("file2");
        try {
            FileChannel channel = stream.getChannel();
            // A channel taken from a freshly opened stream reports itself as open, so this
            // normally returns true. Any exception here is printed and false is returned.
            isOpen = channel.isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    /**
     * Lee todas las líneas de un LineNumberReader y las devuelve como array
     */
    public static String[] readAllLines() throws IOException {
        StringBuilder sb = new StringBuilder();
        LineNumberReader reader = new LineNumberReader(null, 10);
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        String[] lines = sb.toString().split("\\n");
        return lines;
    }

    /**
     * Crea un AtomicBoolean
     */
    public static void touchAtomicBoolean() {
        AtomicBoolean flag = new AtomicBoolean();
    }

    /**
     * Obtiene el ancho de pantalla
     */
    public static int getScreenWidth() {
        // The width comes from the system Resources rather than from an activity or window, and is
        // measured in pixels.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Obtiene la ruta del directorio de tonos de llamada
     */
    public static String getRingtonesDirPath() {
        // Resolves the public ringtones directory on shared external storage and returns it as an
        // absolute path.
        String dirType = Environment.DIRECTORY_RINGTONES;
        File file = Environment.getExternalStoragePublicDirectory(dirType);
        return file.getAbsolutePath();
    }

    /**
     * Obtiene la versión del SO
     */
    public static String getOsVersion() {
        // Returns null when the property is not set.
        return System.getProperty("os.version");
    }

    /**
     * Crea un AtomicBoolean por defecto
     */
    public static boolean atomicFlagDefault() {
        AtomicBoolean flag = new AtomicBoolean();
        // A new AtomicBoolean starts as false, so this always returns false.
        boolean isWaiting = flag.get();
        return isWaiting;
    }

    /**
     * Crea un HashSet y obtiene su tamaño
     */
    public static int hashSetSize() {
        HashSet<String> hashset = new HashSet<String>(10);
        // The 10 only sets the initial capacity; the set holds no elements, so its size is 0.
        return hashset.size();
    }

    /**
     * Encripta datos con RSA
     */
    public static byte[] rsaEncrypt() throws Exception {
        Class<PrivateKey> clazz = PrivateKey.class;
        PrivateKey key = (PrivateKey) clazz.newInstance();
        byte[] unencryptedData = new byte[1];
        if (key != null) {
            try {
                String transformation = "RSA";
                Cipher cipher = Cipher.getInstance(transformation);
                cipher.init(Cipher.ENCRYPT_MODE, key);
                byte[] encryptedData = cipher.doFinal(unencryptedData);
                return encryptedData;
            } catch (NoSuchAlgorithmException e) {
                throw new Exception("error");
            } catch (NoSuchPaddingException e) {
                // Only this failure is swallowed, and execution falls through to return null. The
                // other caught failures are rethrown as a generic Exception whose message is
                // "error".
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
}
