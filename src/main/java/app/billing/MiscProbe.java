/*
 * Static probes for currency, CPU frequency, file readability, locale language, the current minute
 * and a jar entry, plus base64TableEncoding, which walks a fixed 64-character table in groups of
 * three. readScalingFrequency and hasReadableFile turn read failures into a fallback value instead
 * of throwing. Methods keep no shared state.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;

public class MiscProbe {
    public static String base64TableEncoding() {
        char[] chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        // The table holds 64 characters, so the loop takes 21 groups and leaves one over: 64 = 21
        // * 3 + 1.
        int len = chars.length;
        // The initial capacity is 64 * 3 / 2 = 96.
        StringBuffer sBuf = new StringBuffer(chars.length * 3 / 2);
        int emitCount = 0;
        int lineGroupCount = 15;
        int i = 0;
        // Three characters per group; a space goes in after every lineGroupCount groups
        for (; i <= (len - 3); ) {
            int triplet = 0;
            // Each group packs three characters into one int: the first from bit 16 up, the second
            // at bit 8 and the third at bit 0. The packed value is not appended, so only spaces
            // and padding reach the buffer.
            triplet |= chars[i] << 0x10;
            triplet |= chars[++i] << 0x8;
            triplet |= chars[++i] << 0x0;

            ++i;
            // emitCount reaches 15 on the fifteenth group, so a space is added and the count
            // resets. With 21 groups this happens once.
            if (++emitCount > lineGroupCount -1) {
                sBuf.append(" ");
                emitCount = 0;
            }
        }
        // Padding for the one or two characters left over
        if (i == len - 2) {
            int triplet = 0;
            triplet |= chars[i] << 0x10;
            triplet |= chars[++i] << 0x8;

            sBuf.append("=");
        } else if (i == len - 1) {
            // After the loop i is 63, which is len - 1, so this branch adds "==" and the returned
            // string is " ==".
            int triplet = 0;
            triplet |= chars[i] << 0x10;

            sBuf.append("==");
        }

        return sBuf.toString();
    }

    public static int currencyFractionDigits() {
        // The fraction digits come from the currency of the default locale's country, for example
        // 2 for the euro and 0 for the yen.
        return Currency.getInstance(Locale.getDefault()).getDefaultFractionDigits();
    }

    public static int lastIndexInCowList() {
        List list = new CopyOnWriteArrayList();
        return list.lastIndexOf(new Object());
    }

    public static int cowListSize() {
        List list = new CopyOnWriteArrayList();
        // A new CopyOnWriteArrayList holds nothing, so size returns 0.
        return list.size();
    }

    public static String readScalingFrequency() {
        try {
            // The kernel reports CPU 0's current frequency in kHz as a single line. trim removes
            // any surrounding whitespace.
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader br = new BufferedReader(fr);
            return br.readLine().trim();
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        // "N/A" takes the place of the value when the file is missing or cannot be read.
        return "N/A";
    }

    public static boolean hasReadableFile() {
        try {
            InputStream in = new FileInputStream("file");
            // available() gives the number of bytes readable without blocking and is used as the
            // buffer size. One read call then fills the buffer, and the decoded string does not
            // affect the result.
            byte[] content = new byte[in.available()];
            in.read(content);
            new String(content, "UTF-8");

            return true;
        } catch (IOException e) {
            // A missing file raises FileNotFoundException, which is an IOException, so it also
            // returns false.
            return false;
        }
    }

    public static boolean isHindiLocale()
            throws IllegalAccessException, InstantiationException {
        Context anyContext = Activity.class.newInstance();
        if (anyContext == null) {
            return false;
        }
        Configuration config = anyContext.getResources().getConfiguration();
        // Only the language subtag is compared with "hi".
        return config.locale.getLanguage().equals("hi");
    }

    public static int minuteOfHour() {
        Calendar cal = new GregorianCalendar();
        // A no-argument GregorianCalendar starts at the current time in the default zone, so this
        // returns 0 to 59.
        return cal.get(Calendar.MINUTE);
    }

    public static boolean isJarDirectory() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // isDirectory is true only when the entry name ends in '/'. "zipFile" does not, so this
        // returns false.
        return jarEntry.isDirectory();
    }

    public static Closeable nullCloseable() {
        // A caller that calls close on this result gets a NullPointerException unless it checks
        // for null first.
        return null;
    }
}
