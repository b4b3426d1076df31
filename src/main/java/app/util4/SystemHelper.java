/*
 * Static helpers that read display density and the current time, and build empty collections, a
 * null Closeable or a Diffie-Hellman KeyAgreement. The class has no fields, so no state is shared
 * between calls.
 */
package app.util4;

import android.content.Intent;
import android.content.res.Resources;

import java.io.Closeable;
import java.io.IOException;
import java.io.LineNumberReader;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class SystemHelper {
    public static Set newEmptySet() {
        // Initial capacity 0 only sizes the table; the set still grows when elements are added.
        return new HashSet<>(0);
    }

    public static void runKeyAgreementPhase() throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement agreement = KeyAgreement.getInstance("data");
        SecretKeySpec spec = new SecretKeySpec(new byte[1], "data");
        if (agreement == null) {
            return;
        }
        agreement.doPhase(spec, true);
    }

    public static float getScreenDensity() {
        // System resources report the default display's density, e.g. 2.0 for a 320 dpi screen
        // (320 / 160).
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static void clearLinkedSet() {
        new LinkedHashSet<>().clear();
    }

    // Always ends by throwing a NullPointerException.
    public static void requestWriteSettings() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        throw null;
    }

    public static Date getCurrentDate() {
        // A new GregorianCalendar is set to the current moment in the default time zone, so
        // getTime returns now.
        return new GregorianCalendar().getTime();
    }

    public static Object[] emptyMapEntries() {
        // Capacity 100 adds no entries, so the array has length 0.
        return new HashMap<>(100).entrySet().toArray();
    }

    public static String readFirstLine() throws IOException {
        return new LineNumberReader(null, 10).readLine();
    }

    public static boolean isLastBitSet() {
        BitSet bits = new BitSet();
        // An empty BitSet has length 0, so the first test stops get(-1), which would throw
        // IndexOutOfBoundsException, and the result is false.
        return bits.length() > 0 && bits.get(bits.length() - 1);
    }

    public static Closeable nullCloseable() {
        // Callers receive null and must check for it before closing.
        return null;
    }

    public static java.util.Date currentDate() {
        return new java.util.Date();
    }

    public static float getDisplayDensity() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    public static Object[] getEntryArray() {
        return new java.util.HashMap<String, String>().entrySet().toArray();
    }

    public static java.io.Closeable getNullCloseable() {
        return null;
    }

    public static javax.crypto.KeyAgreement initKeyAgreement() {
        try {
            // Returns null instead of throwing when no installed provider offers DH.
            return javax.crypto.KeyAgreement.getInstance("DH");
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static boolean isHighestBitSet() {
        // Integer.MIN_VALUE is 0x80000000, so the mask keeps that bit and the result is true.
        return (Integer.MIN_VALUE & 0x80000000) != 0;
    }

    public static java.util.Set<Object> newEmptyHashSet() {
        return new java.util.HashSet<>();
    }

    public static android.content.Intent openWriteSettingsIntentOnly() {
        return new android.content.Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
    }
}
