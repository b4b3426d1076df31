/*
 * Static device probes read locale names and language, screen density and the primary ABI. Others
 * call methods on fresh empty collections or a zero-count latch. Each method builds its own
 * objects, so no call depends on another.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

public class LocaleDeviceInfo {

    public static String getLocaleDisplayName() {
        Locale locale = Locale.getDefault();
        // The name is localized for the default display locale, for example "English (United
        // States)".
        return locale.getDisplayName();
    }

    public static boolean offerToQueue() {
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        // The queue is unbounded, so offer returns true.
        return queue.offer(new Object());
    }

    public static Provider getAlgorithmParamsProvider() throws NoSuchAlgorithmException {
        // AlgorithmParameterGenerator.getInstance throws NoSuchAlgorithmException if no installed
        // provider supports the requested name.
        AlgorithmParameterGenerator generator = AlgorithmParameterGenerator.getInstance("data");
        return generator.getProvider();
    }

    public static long getLatchCount() {
        // A latch created with 0 is already open, so getCount returns 0.
        CountDownLatch latch = new CountDownLatch(0);
        return latch.getCount();
    }

    public static int getScreenDensityDpi() {
        // The metrics come from the system resources; for example, an xxhdpi screen reports 480.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.densityDpi;
    }

    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        // Unlike the other locale checks, this one reads the locale through the created context's
        // resources.
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.getLanguage().equals("th");
    }

    public static boolean addToHashSet() {
        HashSet set = new HashSet();
        // The set is empty and the object is new, so add returns true.
        return set.add(new Object());
    }

    public static int indexInLinkedList() {
        LinkedList linkedList = new LinkedList();
        // The list is empty, so indexOf returns -1.
        return linkedList.indexOf(new Object());
    }

    public static void setCalendarToNow() {
        GregorianCalendar calendar = new GregorianCalendar();
        // The calendar is set and then discarded, so the method has no visible result.
        calendar.setTime(new Date());
    }

    public static String getPrimaryAbi() {
        // SUPPORTED_ABIS lists ABIs in preference order, so element 0 is the most preferred.
        return Build.SUPPORTED_ABIS[0];
    }
}
