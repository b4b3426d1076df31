/*
 * Static helpers for device and date facts, fixed-input digests, and small operations on empty
 * collections and a cursor. The only logic with steps is toBinaryString, which renders a byte
 * array as zero-padded binary digits. Methods share no state.
 */
package app.billing;

import android.content.Intent;
import android.provider.Settings;

import iterators.ListCursor;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceStatus {
    public static int availableProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static void launchVoiceSettings() {
        Intent intent = new Intent(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE);
        StringBuilder builder = new StringBuilder();
        builder.append("package:");
        // Always ends in a NullPointerException
        throw null;
    }

    public static long maxLongValue() {
        // Integer.MAX_VALUE is parsed here, not Long's, so the result is 2147483647 widened to
        // long.
        return new BigInteger(String.valueOf(Integer.MAX_VALUE)).longValue();
    }

    public static String osName() {
        // This is null when os.name is not set.
        return System.getProperty("os.name");
    }

    public static void clearTreeSet() {
        Set set = new TreeSet();
        set.clear();
    }

    public static boolean isLinkedSetEmpty() {
        Set set = new LinkedHashSet();
        return set.isEmpty();
    }

    public static String toBinaryString() {
        // 128 zero bytes give 128 groups of eight '0' characters, a result 1024 characters long.
        byte[] guid = new byte[128];
        StringBuilder binary = new StringBuilder();
        for (byte b : guid) {
            // toBinaryString works on the sign-extended int, so a negative byte such as -1 gives
            // 32 ones and skips the padding. Bytes from 0 to 127 give at most 7 digits, for
            // example 5 gives "101".
            String oct = Integer.toBinaryString(b);
            if (oct.length() < 8) {
                // This left-pads each group to eight digits, so "101" gets five zeros and becomes
                // "00000101".
                int pad = 8 - oct.length();
                for (int i = 0; i < pad; i++) {
                    binary.append('0');
                }
            }

            binary.append(oct);
        }
        return binary.toString();
    }

    public static void createAtomicFlag() {
        AtomicBoolean bool = new AtomicBoolean();
    }

    public static void nextFromCursor() {
        ListCursor cursor = new ListCursor();
        cursor.next();
    }

    public static int currentMonthPlusOneAlt() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based with January = 0, so adding 1 gives 1 to 12. June returns 5
        // + 1 = 6.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static String formatCurrentDate() {
        String DATE_FORMAT = "yyyy-MM-dd";
        // The pattern gives a four-digit year, then a two-digit month and a two-digit day, joined
        // by hyphens. It is formatted in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        return sdf.format(new Date());
    }

    public static byte[] md5Digest() throws NoSuchAlgorithmException {
        byte[] data = new byte[1];
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // An MD5 digest is always 16 bytes.
        return digest.digest(data);
    }

    public static int constantHundred() {
        return 100;
    }

    public static void noOp() {
    }
}
