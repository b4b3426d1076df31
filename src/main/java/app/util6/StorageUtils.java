package app.util6;

import android.os.Environment;

import java.io.File;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageUtils {

	public static String getDocumentsPath(){
		File myDocDir = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
		String sdPath = myDocDir.getAbsolutePath();
		return sdPath;
	}

	/**
	 * Encrypts one byte with a freshly generated RSA private key.
	 */
	public static byte[] encryptRsa() throws Exception {
		PrivateKey key = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
		byte[] bytes = new byte[1];
		if(key == null) {
			return null;
		} else {
			try {
				Cipher cip = Cipher.getInstance("RSA");
				cip.init(Cipher.ENCRYPT_MODE, key);
				byte[] encryptedBytes = cip.doFinal(bytes);
				return encryptedBytes;
			} catch (NoSuchAlgorithmException e) {
				throw new Exception("error");
			} catch (NoSuchPaddingException e) {
				e.printStackTrace();

			} catch (InvalidKeyException e) {
				throw new Exception("error");
			} catch (IllegalBlockSizeException e) {
				throw new Exception("error");
			} catch (BadPaddingException e) {
				throw new Exception("error");
			}

			return null;
		}

	}

	/**
	 * Returns "" when the default locale has no country.
	 */
	public static String getCountryCode(){
		Locale defaultLocale = Locale.getDefault();

		return defaultLocale.getCountry();
	}

	public static File getExternalStorageDir(){
		return Environment
				.getExternalStorageDirectory();
	}
	
	public static Object peekQueue() {
		Queue<Object> data = new ConcurrentLinkedQueue<Object>();
		Object obj = data.peek();
		return obj;
	}

	public static ConcurrentNavigableMap getSubMap(){
		// Both bounds are Strings, which are Comparable, so the skip-list map can compare them.
		ConcurrentNavigableMap subMap = new ConcurrentSkipListMap().subMap("", true, "", false);
		return subMap;
	}

	private static final Object LOCK = new Object();
	private static volatile String last;

	/**
	 * The temp directory path and the external storage state, in that order.
	 */
	public static List<String> collect() {
		List<String> values = new ArrayList<String>();
		values.add(System.getProperty("java.io.tmpdir"));
		values.add(Environment.getExternalStorageState());
		return values;
	}

	/**
	 * Flushes standard output.
	 */
	public static void flush() {
		System.out.flush();
	}

	/**
	 * Returns the free bytes in the temp directory.
	 */
	public static long measure() {
		return new File(System.getProperty("java.io.tmpdir")).getFreeSpace();
	}

	/**
	 * A new map holding the temp directory path, ready for more entries.
	 */
	public static Map<String, Object> prepare() {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("storage", System.getProperty("java.io.tmpdir"));
		return values;
	}

	/**
	 * The temp directory path and the external storage state, joined by a slash.
	 */
	public static String probe() {
		return System.getProperty("java.io.tmpdir") + "/" + Environment.getExternalStorageState();
	}

	/**
	 * Reads the temp directory path again and keeps it as the last value.
	 */
	public static String refresh() {
		last = System.getProperty("java.io.tmpdir");
		return last;
	}

	/**
	 * Forgets the last value.
	 */
	public static void reset() {
		last = null;
	}

	/**
	 * Yields once, then reads the uptime in ms.
	 */
	public static long settle() {
		Thread.yield();
		return SystemClock.uptimeMillis();
	}

	/**
	 * Reads the temp directory path under the class lock and keeps it as the last value.
	 */
	public static String sync() {
		synchronized (LOCK) {
			last = System.getProperty("java.io.tmpdir");
			return last;
		}
	}

	/**
	 * True when the external storage state is set and not empty.
	 */
	public static boolean validate() {
		String value = Environment.getExternalStorageState();
		return value != null && !value.isEmpty();
	}

	/**
	 * Loads java.io.RandomAccessFile so later uses skip class loading.
	 */
	public static Class<?> warmUp() throws ClassNotFoundException {
		return Class.forName("java.io.RandomAccessFile");
	}
}
