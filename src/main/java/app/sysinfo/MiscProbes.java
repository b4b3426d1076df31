/*
 * Collects one-line probes of the default locale, calendar and clock, build info, JAR files,
 * security providers and several collection types; each call builds its own objects and returns
 * its value directly.
 */
package app.sysinfo;

import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class MiscProbes {

    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        Locale locale = Locale.getDefault();
        // getDefault never returns null, so this check never returns false.
        if (locale == null) return false;
        // "ar" is the ISO 639 language code for Arabic.
        return locale.getLanguage().equals("ar");
    }
    public static void clearMap(){
        Map<String,String> unsafeMap = new LinkedHashMap <String,String>();
        // The map is new and empty, so remove finds nothing and its null result is discarded.
        unsafeMap.remove(new Object());
    }
    public static int getCurrentSecond(){
        GregorianCalendar gc = new GregorianCalendar();
        // SECOND is the seconds field of the current time in the default time zone, from 0 to 59.
        return gc.get(Calendar.SECOND);
    }
    public static long getCurrentTime(){
        Date date = new Date();
        // Milliseconds since the Unix epoch.
        return date.getTime();
    }
    public static String getMaxIntString(){
        // 2147483647 is Integer.MAX_VALUE, 2^31 - 1.
        BigInteger bigNum = new BigInteger("2147483647");
        return bigNum.toString();
    }

    public static JarEntry readFirstJarEntry() throws IOException {
        // FileNotFoundException from opening the stream reaches the caller; a read failure in
        // getNextJarEntry is printed and null returned, as null also is when the archive has no
        // entries.
        JarInputStream jis = new JarInputStream(new FileInputStream("file"));
        JarEntry entry = null;
        try {
            entry = jis.getNextJarEntry();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return entry;
    }
    public static String getCpuAbi(){
        return Build.CPU_ABI;
    }

    public static String getDefaultLanguage(){
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        return language;
    }

    public static int getKeyPairProviderSize() throws NoSuchAlgorithmException {
        KeyPairGenerator instance = KeyPairGenerator.getInstance("data");
        SecureRandom rand = new SecureRandom();

        if(instance == null) return 0;

        Provider provider = instance.getProvider();
        // Provider extends Properties, so size counts its registered property entries.
        return provider.size();

    }
    public static Iterator iterateCowSet(){
        CopyOnWriteArraySet<String> unsafeSet = new CopyOnWriteArraySet <String>();
        // The iterator walks a snapshot of the empty set, so hasNext returns false at once.
        return unsafeSet.iterator();
    }
    public static LinkedHashSet createLinkedHashSet(){
        return new LinkedHashSet();
    }
    public static void putInMap(){
        Map<Object,Object> unsafeMap = new LinkedHashMap <Object,Object>();
        unsafeMap.put(new Object(), new Object());
    }
}
