package app.probe;

import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;

import javax.crypto.KeyAgreement;
import javax.crypto.ShortBufferException;

public class SystemProperties {

    public static Date newDate() {
        // Create and return a new Date object representing the current date and time
        return new Date();
    }

    public static int computeKeyAgreementSecret() throws NoSuchAlgorithmException, ShortBufferException {
        // Look up the key agreement algorithm named "data"
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        byte[] secret = new byte[10]; // Create a byte array to store the shared secret

        if (keyAgreement == null) {
            return 0; // If the KeyAgreement is null, return 0
        }

        // Generate the shared secret and return its length
        return keyAgreement.generateSecret(secret, 1);
    }

    public static SortedSet newSortedEmptySet() {
        LinkedHashSet linkedHashSet = new LinkedHashSet(); // Create a LinkedHashSet
        // Copying an empty set gives an empty set that sorts by natural order.
        return new TreeSet(linkedHashSet); // Create and return a TreeSet with the LinkedHashSet
    }

    public static long getJarEntrySize() {
        java.util.jar.JarEntry entry = new JarEntry("zipFile");
        // An entry built from a name alone has no size set, so getSize() reports -1.
        long result = entry.getSize();

        return result; // Return the size of the retrieved JarEntry
    }

    public static long currentTimeSeconds() {
        // Truncating division, for example 1999 ms -> 1.
        long timeInSeconds = System.currentTimeMillis() / 1000;
        return timeInSeconds; // Return the current time in seconds
    }

    public static String getJarFileName() throws IOException {
        // Create a JarFile object
        java.util.jar.JarFile jarFile = new JarFile("zipFile");

        // Get and return the name of the jar file
        return jarFile.getName();
    }

    public static String hashMapToString() {
        // Create a HashMap with a specified initial capacity
        HashMap<Object, Object> hashMap = new HashMap<>(100);

        // Convert the HashMap to a string representation and return it
        return hashMap.toString();
    }

    public static String getOsVersion() {
        // Reports the value of the JVM system property, which can be null if the property is
        // unset.
        return System.getProperty("os.version");
    }

    public static String getExternalStoragePath() {
        // Get the absolute path of the external storage directory using Environment
        String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        return externalStoragePath;
    }

    public static JarInputStream openJarInputStream() throws FileNotFoundException {
        // Open an input stream from the jar file using FileInputStream
        FileInputStream inputStream = new FileInputStream("file");
        try {
            return new JarInputStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike openJarInputStream, a missing file is caught here too and yields null.
     */
    public static JarInputStream openJarFromFile() {
        // Path to the jar file
        String jarFilePath = "file";


        try {
            // Create a JarInputStream to read the jar file
            JarInputStream inputStream = new JarInputStream(new FileInputStream(jarFilePath));
            return inputStream;
        } catch (IOException e) {
            // Handle file not found or other IOExceptions
            e.printStackTrace();
        }
        return null;
    }
}
