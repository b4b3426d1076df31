/*
 * Static helpers that read the default locale's country, the shared Ringtones path and the current
 * calendar, build empty collections, and gunzip a fixed buffer; none of them keeps state between
 * calls.
 */
package app.diagnostics;

import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.CodeSigner;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.zip.GZIPInputStream;

public class MiscUtils {
	public static String getCountryCode() {
		return Locale.getDefault().getCountry();
	}

	public static String getRingtonesDirectory() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
	}

	/**
	 * The entry is built by name, not read from a signed jar, so no signers are attached and null
	 * is returned.
	 */
	public static CodeSigner[] getZipCodeSigners() {
		JarEntry entry = new JarEntry("zipFile");

		return entry.getCodeSigners();
	}

	public static GregorianCalendar currentCalendar() {
		Date date = new Date();
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return calendar;
	}

	/**
	 * Copies an empty LinkedHashSet into a TreeSet, so the result is an empty set using natural
	 * ordering.
	 */
	public static SortedSet emptySortedSet() {
		LinkedHashSet set = new LinkedHashSet();

		return new TreeSet(set);
	}

	/**
	 * Any IOException, including one for input that does not start with a gzip header, is printed,
	 * and whatever was written so far is returned, possibly an empty array.
	 */
	public static byte[] gunzipBytes() {
		byte[] src = new byte[100];
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayInputStream in = new ByteArrayInputStream(src);
		try {
			GZIPInputStream gunzip = new GZIPInputStream(in);
			byte[] buffer = new byte[256];
			int n;
			while ((n = gunzip.read(buffer)) >= 0) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return out.toByteArray();
	}

	public static void clearQueue() {
		PriorityQueue<Long> numbers = new PriorityQueue<>();
		numbers.clear();
	}
}
