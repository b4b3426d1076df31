/*
 * Static helpers that read calendar fields, measure an RSA key encoding, scan an array, build
 * concurrent collections and views, and read files or jar entries relative to the working
 * directory. The methods share no state and can be called in any order. File methods pass
 * FileNotFoundException or IOException up unless they catch it locally.
 */
package app.device.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ReflectionAndFileUtils {

    public static int getGregorianMonth() {
        // The month is zero-based, so March gives 2.
        return new GregorianCalendar().get(GregorianCalendar.MONTH);
    }

    public static int getEncodedKeyLength() throws IllegalAccessException, InstantiationException,
            NoSuchAlgorithmException {
        PrivateKey sampleKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        if (sampleKey == null) return 0;
        // Returns the byte length of the key's PKCS#8 encoding, which grows with the provider's
        // default RSA modulus size.
        return sampleKey.getEncoded().length;
    }

    public static int findMinimum() {
        // A new int array holds only zeros, so the scan returns 0.
        int[] valuesArray = new int[100];
        // Initialize the minimum with the first element
        int minimumValue = valuesArray[0];
        // Loop through the array to find the minimum value
        for (int i = 1; i < valuesArray.length; i++) {
            // Strict less-than keeps the earliest minimum, so a tie does not replace it.
            if (valuesArray[i] < minimumValue) {
                minimumValue = valuesArray[i];
            }
        }
        return minimumValue;
    }

    public static void clearSortedSet() {
        // Create a sorted set
        Set sortedSet = new TreeSet();
        // Clear the sorted set
        sortedSet.clear();
    }

    public static void initAlgorithmParameters() {
        // Any Exception from the lookup, the reflection or init is caught and printed, so in those
        // cases the method returns normally.
        try {
            AlgorithmParameterGenerator generator = AlgorithmParameterGenerator.getInstance("data");
            SecureRandom random = new SecureRandom();
            AlgorithmParameterSpec paramSpec = AlgorithmParameterSpec.class.newInstance();
            generator.init(paramSpec, random);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ConcurrentLinkedQueue createQueue() {
        return new ConcurrentLinkedQueue();
    }

    public static BufferedReader openFileReader() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("");
        Charset charset = Charset.defaultCharset();
        // With no charset argument, the reader decodes bytes using the platform default charset.
        return new BufferedReader(new InputStreamReader(fis));
    }

    public static boolean containsFreshObject() {
        Object object = new Object();
        CopyOnWriteArraySet set = new CopyOnWriteArraySet();
        // A fresh set holds nothing, so contains returns false.
        return set.contains(object);
    }

    public static ConcurrentNavigableMap createDescendingSubMap() {
        Object minKey = new Object();
        Object maxKey = new Object();
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        // On the descending view the order is reversed, so the range runs downward from minKey to
        // maxKey, with both ends included.
        return map.descendingMap().subMap(minKey, true, maxKey, true);
    }

    public static boolean addFreshObject() {
        Object object = new Object();
        CopyOnWriteArraySet set = new CopyOnWriteArraySet();
        // Adding to an empty set always succeeds, so this returns true.
        return set.add(object);
    }

    public static int readFileChars() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        char[] data = new char[1];
        int byteCount = 0;
        try {
            // Reads at most one character: the result is 1, or -1 at end of stream. An IOException
            // is printed and leaves 0.
            byteCount = new InputStreamReader(fis).read(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteCount;
    }

    public static File[] listJarFiles() throws IOException {
        String jarFilePath = "zipFile";
        JarFile jarFile = new JarFile(jarFilePath);
        // The counting pass sizes the array. A second enumeration then fills it in the same order
        // with relative File names, without extracting anything.
        Enumeration enumeration = jarFile.entries();
        int count = 0;
        while (enumeration.hasMoreElements()) {
            JarEntry entry = (JarEntry) enumeration.nextElement();
            count++;
        }
        File[] filesList = new File[count];
        int i = 0;
        enumeration = jarFile.entries();
        while (enumeration.hasMoreElements()) {
            JarEntry entry = (JarEntry) enumeration.nextElement();
            filesList[i] = new File(entry.getName());
            i++;
        }
        return filesList;
    }

    public static ConcurrentLinkedQueue createLinkedQueue() {
        return new ConcurrentLinkedQueue();
    }

    public static ConcurrentNavigableMap createDescendingTailMap() {
        Object fromKey = new Object();
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        // On the reversed view, tailMap keeps keys at or below fromKey in natural order, with
        // fromKey included.
        return map.descendingMap().tailMap(fromKey, true);
    }
}
