/*
 * Static probes for the CPU model line, the system language, the music folder and a system
 * property, plus calls that set a calendar time, reset a packet buffer and search an empty list.
 * No state carries over between calls.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramPacket;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocaleProbe {
    public static String readCpuModel() {
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr);
            String line = br.readLine();
            // This keeps the text after the first colon and its whitespace on the first line only,
            // so "processor : 0" gives "0". A line without that separator throws
            // ArrayIndexOutOfBoundsException, which is not caught.
            return line.split(":\\s+", 2)[1];
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        // Null is returned only after a printed I/O error.
        return null;
    }

    public static boolean isEnglishLocale()
            throws IllegalAccessException, InstantiationException {
        Context anyContext = Activity.class.newInstance();
        // An Activity made by reflection has no base context, so the system resources are read.
        Configuration config = Resources.getSystem().getConfiguration();
        // Only the language subtag is compared, so en_US and en_GB both return true.
        return config.locale.getLanguage().equals("en");
    }

    public static void setCalendarTime() {
        Calendar cal = new GregorianCalendar();
        // The new time is held only in the local calendar, which is discarded on return.
        cal.setTime(new Date());
    }

    public static void setPacketData() {
        // A zero length fits the empty buffer, so the constructor succeeds and setData
        // runs.
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        // setData replaces the packet's buffer and resets its offset to 0 and its length to the
        // new array's length, which is 0.
        packet.setData(new byte[0]);
    }

    public static int lastIndexInList() {
        List list = new CopyOnWriteArrayList();
        // An empty list has no match, so lastIndexOf returns -1 every time.
        return list.lastIndexOf(new Object());
    }

    public static String vendorUrl() {
        // This is null when java.vendor.url is not set.
        return System.getProperty("java.vendor.url");
    }

    public static String musicDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
    }
}
