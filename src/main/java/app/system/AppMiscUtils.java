package app.system;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.pelriren.chat.base.BaseApplication;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.KeyAgreement;

public class AppMiscUtils {

    private static final AtomicInteger restartCounter = new AtomicInteger();

    /**
     * True: an equal but distinct String is found by contains.
     */
    public static boolean containsEqualElement() {
        List<String> list = new ArrayList<String>();
        list.add("a");
        return list.contains(new String("a"));
    }

    /**
     * The current time as "HH:mm:ss" in the default time zone.
     */
    public static String formatCurrentTimeString() {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Path of the Alarms directory on the primary external storage; it may not exist yet.
     */
    public static String getAlarmsDirectoryPathFromStorage() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_ALARMS;
    }

    /**
     * Symbol of the default locale's currency; the locale needs a country, or getInstance throws.
     */
    public static String getCurrencySymbol() {
        return Currency.getInstance(Locale.getDefault()).getSymbol();
    }

    public static String getDefaultCurrencyPattern() {
        return ((DecimalFormat) NumberFormat.getCurrencyInstance()).toPattern();
    }

    public static ListIterator<Object> getListIterator() {
        return new ArrayList<Object>().listIterator();
    }

    /**
     * Encoded length of the private key of a new P-256 elliptic curve pair.
     */
    public static int getPrivateKeyEncodedLength() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair().getPrivate().getEncoded().length;
    }

    /**
     * Counts one restart in this process and returns the count.
     */
    public static int incrementRestartCounter() {
        return restartCounter.incrementAndGet();
    }

    public static boolean isTreeSetEmptyCheck() {
        return new TreeSet<Object>().isEmpty();
    }

    /**
     * The intent for this app's details screen in the system settings, built for the caller to
     * start; nothing is started here.
     */
    public static Intent openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + BaseApplication.getAppContext().getPackageName()));
        return intent;
    }

    /**
     * An ECDH agreement set up with the private key of a new P-256 pair, ready for a phase.
     */
    public static KeyAgreement setupKeyAgreement() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair pair = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(pair.getPrivate());
        return agreement;
    }
}
