/*
 * Static helpers that read a class name, calendar fields, a map size, a jar entry name, tokens,
 * file text and the default locale's name. Each builds its object on the call and keeps no state.
 */
package app.util8;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;

public class TimeUtils {
    public static String getAtomicBooleanClassName() {
        AtomicBoolean booleanO = new AtomicBoolean(false);
        return  booleanO.getClass().getName();
    }

    public static int getMinuteField() {
        Calendar calendar = new GregorianCalendar();
        // A new GregorianCalendar holds the current time in the default zone; MINUTE runs from 0
        // to 59.
        return calendar.get(Calendar.MINUTE);
    }

    public static int getSecondField() {
        Calendar calendar = new GregorianCalendar();
        // SECOND runs from 0 to 59 for the current time.
        return calendar.get(Calendar.SECOND);
    }

    public static int countHashtableSize() {
        Map<String,String> map = new Hashtable<>();
        return map.size();
    }

    public static String getZipEntryName() {
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getName();
    }

    public static String tokenizeNumbers() {
        // StringTokenizer splits on whitespace, so "100" is one token and the result is "100,"
        // with a trailing comma.
        Enumeration e = new StringTokenizer("100");
        StringBuilder sb = new StringBuilder();
        while (e.hasMoreElements()) {
            sb.append(e.nextElement());
            sb.append(",");
        }
        return sb.toString();
    }

    public static String readFileContent() {
        String contents = "";
        try {
            File file = new File("file");
            FileInputStream fis = new FileInputStream(file);
            // The buffer is sized by available(). Any IOException, such as a missing file, leaves
            // contents as "".
            byte[] data = new byte[fis.available()];
            fis.read(data);
            contents = new String(data, "UTF-8");

        } catch (IOException e) {

        }
        return contents;
    }

    public static String getDefaultLocaleName() {
        // The name is shown in the default locale, so en_US gives "English (United States)".
        return Locale.getDefault().getDisplayName();
    }
}
