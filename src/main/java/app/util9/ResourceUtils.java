/*
 * Static helpers that each return one value: the shared Podcasts directory path, whether the
 * default locale is Hindi, the current hour, a DSA parameter generator's algorithm name, a
 * currency format pattern, a BigInteger sum and a decremented atomic counter.
 * openUnknownSourcesIntent ends by throwing instead of returning.
 */
package app.util9;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class ResourceUtils {
    public static String getPodcastsPath() {
        final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS);
        return dir.getAbsolutePath();
    }
    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {
        final Activity activity = Activity.class.newInstance();
        final Context context = activity;
        if (context == null) {
            return false;
        }
        // The language comes from the JVM default locale, not from the activity's resources.
        return Locale.getDefault().getLanguage().equals("hi");
    }
    public static int getCurrentHour() {
        final GregorianCalendar calendar = new GregorianCalendar();
        // HOUR_OF_DAY is the 24-hour field, from 0 to 23, unlike HOUR, which runs from 0 to 11.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
    public static String getParamGeneratorAlgorithm() throws NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException when no provider offers DSA parameter
        // generation; otherwise the name reported is the one requested.
        final AlgorithmParameterGenerator paramGen = AlgorithmParameterGenerator.getInstance("DSA");
        return paramGen.getAlgorithm();
    }
    public static void openUnknownSourcesIntent() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The package name is never appended, so this always ends in a NullPointerException.
        new StringBuilder().append("package:");
        throw null;
    }
    public static String getCurrencySymbol() {
        // In a euro locale, for example, this yields "€ #,##0.00".
        return Currency.getInstance(Locale.getDefault()).getSymbol()+" #,##0.00";
    }
    public static BigInteger bigIntegerSum() {
        BigInteger x = new BigInteger("2147483647");
        BigInteger y = new BigInteger("-2147483648");
        // Integer.MAX_VALUE plus Integer.MIN_VALUE is -1; BigInteger has no fixed width, so
        // nothing wraps.
        return x.add(y);
    }
    public static int decrementAtomic() {
        final AtomicInteger atomic = new AtomicInteger();
        // Starting from 0, one decrement leaves -1.
        atomic.decrementAndGet();
        return atomic.get();
    }
}
