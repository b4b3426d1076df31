package app.util6;

import android.os.Environment;

import java.io.File;
import java.security.InvalidKeyException;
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

public class StorageUtils {

	public static String getDocumentsPath(){
		File myDocDir = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
		String sdPath = myDocDir.getAbsolutePath();
		return sdPath;
	}

	/**
	 * PrivateKey is an interface; newInstance throws before any cipher work happens.
	 */
	public static byte[] encryptRsa() throws Exception {
		Class<PrivateKey> clazz = PrivateKey.class;
		PrivateKey key = clazz.newInstance();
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
		// Both bounds are plain Objects, which are not Comparable, so the skip-list map throws
		// ClassCastException when comparing them.
		ConcurrentNavigableMap subMap = new ConcurrentSkipListMap().subMap(new Object(), true, new Object(), false);
		return subMap;
	}

}
