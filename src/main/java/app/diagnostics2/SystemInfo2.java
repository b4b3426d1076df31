package app.diagnostics2;

import android.content.Intent;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

public class SystemInfo2 {

    /**
     * Returns 0..59, from the default time zone.
     */
    public static int currentMinute() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        return instance.get(Calendar.MINUTE);
    }

    public static Object probeHashtableGet() {
        return new Hashtable().get(new Object());
    }

    public static SortedSet newSortedSet() {
        // The TreeSet copies the elements of an empty set, so it uses natural ordering and later
        // elements must be Comparable.
        SortedSet<Object> s = new TreeSet<>(new LinkedHashSet<>());
        return s;
    }

    public static long jarEntryCompressedSize() {
        // Without compressed data set, getCompressedSize reports -1.
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getCompressedSize();
    }

    public static LinkedHashSet newLinkedSet() {
        LinkedHashSet<Object> s = new LinkedHashSet<>();
        return new LinkedHashSet<>(s);
    }

    public static int readFirstByte() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file9");
        int i = 0;
        try {
            // Reads a single byte, or -1 at end of file.
            i = fis.read();
        } catch (IOException e){
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    public static boolean probeHashSetAdd() {
        return new HashSet().add(new Object());
    }

    public static String atomicBooleanClassName() {
        return new AtomicBoolean().getClass().getName();
    }

    public static String generateRc4KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = null;
        // The JCA name "RC4" must be supported by an installed provider, or
        // NoSuchAlgorithmException reaches the caller.
        keyGen = KeyGenerator.getInstance("RC4");
        keyGen.init(128);
        // Base64.DEFAULT wraps lines and adds a trailing newline.
        return android.util.Base64.encodeToString(keyGen.generateKey().getEncoded(), Base64.DEFAULT);
    }

    public static String tokenizeAndJoin() {
        // Single token "100" gives "100,", keeping the trailing comma.
        StringTokenizer st = new StringTokenizer("100");
        StringBuilder sb = new StringBuilder();
        while (st.hasMoreElements()) {
            sb.append(st.nextElement()).append(",");
        }
        return sb.toString();
    }

    public static void openAppSettings() {
        // The Intent and builder are discarded; only the throw has an effect.
        new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        new StringBuilder().append("package:");
        // Always ends with a NullPointerException.
        throw null;
    }
}
