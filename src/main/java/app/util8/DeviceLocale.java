/*
 * Probes of locale, platform and archive state: fixed number-format patterns, the CPU ABI, the
 * default time zone, the system locale's language, and readers over local files and JAR archives.
 * Each method builds its own objects and returns at most one value, and no state is shared. The
 * JAR methods either collect the entry names of a JarFile or return an open JarInputStream for the
 * caller to read.
 */
package app.util8;

import android.content.res.Resources;
import android.os.Build;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.channels.DatagramChannel;
import java.util.Currency;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.TimeZone;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;

/**
 * Locale, ZIP and stream probes.
 */
public class DeviceLocale {

    /**
     * Currency.getInstance is called only as a check on the default locale. It throws
     * IllegalArgumentException when the locale's country has no currency; otherwise the fixed
     * pattern is returned.
     */
    public static String getDecimalFormatPattern() {
        Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }

    /**
     * Runs the same locale check as the decimal pattern, but returns a pattern with no fraction
     * digits.
     */
    public static String getIntegerFormatPattern() {
        Currency.getInstance(Locale.getDefault());
        return "#,##0";
    }

    public static String getCpuAbi() {
        return Build.CPU_ABI;
    }

    public static void disableChannelBlocking() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel bufferSize = DatagramChannel.class.newInstance();
        bufferSize.configureBlocking(false);
    }

    /**
     * Returns true once one read of up to 1024 chars finishes without IOException. A missing file
     * raises FileNotFoundException, which is an IOException, so it yields false.
     */
    public static boolean readFileSucceeds() {
        int charsRead = 0;
        try {
            Reader reader = new FileReader("file");
            char buffer[] = new char[1024];
            charsRead = reader.read(buffer);
            String content = new String(buffer, 0, charsRead);
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * Hashtable's hash code is the sum of its entry hashes, and an empty table returns 0, so this
     * always returns 0.
     */
    public static int getEmptyTableHash() {
        Hashtable map = new Hashtable();
        return map.hashCode();
    }

    /**
     * Walks the entries twice. The first pass only counts them to size the array, and the second
     * fills the array in the same order, so both passes rely on entries() giving the same
     * sequence. An archive with no entries yields an empty array.
     */
    public static String[] listJarEntryNames() throws IOException {
        JarFile jarFile = new JarFile("zipFile");
        Enumeration enumeration = jarFile.entries();
        int length = 0;
        while (enumeration.hasMoreElements()) {
            enumeration.nextElement();
            length++;
        }
        String names[] = new String[length];
        enumeration = jarFile.entries();
        int i = 0;
        while (enumeration.hasMoreElements()) {
            JarEntry jarEntry = (JarEntry) enumeration.nextElement();
            names[i++] = jarEntry.getName();

        }
        jarFile.close();
        return names;
    }

    public static void addObjectToLinkedSet() {
        LinkedHashSet values = new LinkedHashSet();
        values.add(new Object());
    }

    public static String getDefaultTimeZoneId() {
       return TimeZone.getDefault().getID();
    }

    /**
     * Compares the language code of the system configuration's locale, not an app's, against "th".
     */
    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {
        // The system resources need no context, so they are read directly.
        Resources res = Resources.getSystem();
        return res.getConfiguration().locale.getLanguage().equals("th");
    }

    /**
     * A missing file throws FileNotFoundException to the caller. An IOException while reading the
     * JAR header is printed and yields null. On success the caller owns the returned stream and
     * must close it.
     */
    public static JarInputStream openJarInputStream() throws FileNotFoundException {
        FileInputStream fileInputStream = null;
        fileInputStream = new FileInputStream("file");
        JarInputStream jarInputStream = null;
        try {
            jarInputStream = new JarInputStream(fileInputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jarInputStream;
    }
}
