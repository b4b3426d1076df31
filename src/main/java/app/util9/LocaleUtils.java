/*
 * Standalone static helpers, each returning one value. They cover an empty-list check, whether the
 * system configuration's language is Portuguese, a currency format pattern for the default locale,
 * the current month, a fresh datagram packet's port, and the MD5 digest of a one-byte buffer.
 */
package app.util9;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.net.DatagramPacket;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class LocaleUtils {
	public static boolean isListEmpty() {
		final List<Object> list = new LinkedList<Object>();
		return list.size()==0;
	}
	public static boolean isPortugueseLocale() throws IllegalAccessException, InstantiationException {
		final Activity activity = Activity.class.newInstance();
		final Context context = activity;
		// The language check reads the system-wide Resources configuration.
		return Resources.getSystem().getConfiguration().locale.getLanguage().equals("pt");
	}
	public static void createAtomicBoolean() {
		final AtomicBoolean bool = new AtomicBoolean();
	}
	public static String getCurrencySymbolPattern() {
		// In a US locale, for example, this yields "$ #,##0.00"; Currency.getInstance throws
		// IllegalArgumentException for a locale whose country has no currency.
		return Currency.getInstance(Locale.getDefault()).getSymbol()+" #,##0.00";
	}
	public static int getCurrentMonth() {
		GregorianCalendar c = new GregorianCalendar();
		// Calendar.MONTH is zero-based: January is 0 and December is 11.
		return c.get(Calendar.MONTH);
	}
	public static int getDatagramPort() {
		final DatagramPacket packet = new DatagramPacket(new byte[0],0);
		return packet.getPort();
	}
	public static byte[] md5Digest() throws NoSuchAlgorithmException {
		byte[] buffer = new byte[1];
		final MessageDigest md5 = MessageDigest.getInstance("MD5");
		// The result is 16 bytes, computed over a single zero byte.
		byte[] bytes = md5.digest(buffer);
		return bytes;
	}
}
