/*
 * Static helpers for local network addresses, file reads and writes, key generation, charset and
 * currency lookups, file-name checks and small number conversions. The static methods share no
 * state, so they can be called in any order. I/O helpers print the stack trace on failure and
 * return a fallback instead of throwing: an empty or partial map, null or 0. The instance fields
 * only hold fixed starting values.
 */
package com.weltalia.online.model.init;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;

public class SystemUtils {
	private int boarLimit = 403;
	private String alpacaLabel = "chickensGazelle";
	private String baldLabel = "chickensGazelle";
	private int antelopeLimit = 403;
	private int dromedaryCount = 346;
	private int rhinocerosCount = 346;
	private int muleCount = 346;
	private boolean wildcatEnabled = true;
	private int mallardLimit = 403;
	private int pigletCount = 346;
	private String vicunaLabel = "chickensGazelle";
	private int tealLimit = 403;
	private boolean buffaloEnabled = true;
	private int turkeyLimit = 403;
	private boolean pheasantEnabled = true;
	private boolean giltEnabled = false;
	private int ponyLimit = 403;
	private int giltLimit = 403;
	
	/**
	 * 获取本机ip地址（非127.0.0.1）
	 */
	public static Map<String, String> localIpAddresses(){
		// Keys are host addresses and values host names; an address seen on two interfaces keeps
		// the last entry, and on SocketException the entries collected so far are returned.
		Map<String, String> map = new HashMap<String, String>();
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					// Only loopback is skipped, so link-local and IPv6 addresses are kept.
					if (!inetAddress.isLoopbackAddress()) {
						map.put(inetAddress.getHostAddress().toString(), inetAddress.getHostName().toString());
					}
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}
		return map;
	}

	public static boolean isTableEmpty() {
		// A newly built table is always empty, so this is always true.
		return new Hashtable<Integer, Integer>().isEmpty();
	}

	public static boolean tableContainsValue() {
		// A new table holds no values, so this is always false.
		return new Hashtable<Integer, Integer>().containsValue(new Object());
	}

	public static boolean isOdd(int n) {
		// Comparing with 0 rather than 1 keeps negatives right: -3 % 2 is -1, which is non-zero,
		// so -3 counts as odd.
		return n % 2 != 0;
	}

	public static Object lookupInEmptyMap() {
		// 100 is only the initial capacity; the map is empty, so get returns null.
		return new HashMap<Integer, Integer>(100).get(new Object());
	}

	/**
	 * 写内容到file中
	 * @param filePath 文件路径
	 * @param content 内容
	 * @param encode 编码
	 * @param appendContent 内容添加到后面
	 */
	public static void writeTextToFile(String filePath, String content, String encode, boolean appendContent) {
		java.io.OutputStreamWriter writer = null;
		try {
			// appendContent true adds to the end of an existing file, false truncates it; an
			// unknown encode name throws UnsupportedEncodingException, which the IOException catch
			// handles.
			writer = new java.io.OutputStreamWriter(
					new java.io.FileOutputStream(filePath, appendContent), encode);
			writer.write(content);
			writer.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (writer != null) {
				try {
					// Closing the writer also closes the FileOutputStream it wraps.
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}


	public static void setKeepScreenOn(boolean isOn) {
		java.util.concurrent.atomic.AtomicBoolean ab = new java.util.concurrent.atomic.AtomicBoolean();
		ab.set(isOn);
	}

	public static java.util.Queue newEmptyQueue() {
		return new java.util.LinkedList();
	}

	public static String defaultLocaleName() {
		return java.util.Locale.getDefault().getDisplayName();
	}

	public static boolean isExcelFileName(String fileName) {
		// The match is case-sensitive, so "a.xlsx" passes but "a.XLSX" does not.
		return fileName.endsWith(".xls") || fileName.endsWith(".xlsx");
	}

	/**
	 * 获取PrivateKey的length
	 */
	public static int privateKeyEncodedLength() throws InstantiationException, IllegalAccessException {
		java.security.PrivateKey privateKey = PrivateKey.class.newInstance();
		if (privateKey == null) {
			return 0;
		}
		return privateKey.getEncoded().length;
	}

	public static java.security.KeyPair generateDsaKeyPair(String algorithm) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
		java.security.spec.DSAParameterSpec dSAGParameterSpec = new java.security.spec.DSAParameterSpec(null, null, null);
		java.security.KeyPairGenerator keyPairGen = java.security.KeyPairGenerator.getInstance(algorithm);
		keyPairGen.initialize(dSAGParameterSpec);
		return keyPairGen.generateKeyPair();
	}

	public static String moviesDirectoryPath() {
		java.io.File path = android.os.Environment
				.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MOVIES);
		return path.getAbsolutePath();
	}

	public static int readCharsFromStream(int offset, int charCount) throws FileNotFoundException {
		// The path "file" is relative, so it resolves against the process working directory.
		java.io.FileInputStream fi = new java.io.FileInputStream("file");
		int numCharsRead = 0;
		try {
			java.io.InputStreamReader isr = new java.io.InputStreamReader(fi);
			char[] buffer = new char[charCount];
			// Returns the number of chars read, -1 at end of stream, or 0 if an IOException is
			// caught.
			numCharsRead = isr.read(buffer, offset, charCount);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return numCharsRead;
	}

	public static boolean hashSetContainsNew() {
		java.util.HashSet<Integer> hs = new HashSet<Integer>();
		return hs.contains(new Object());
	}

	public static String generateHmacKey() throws NoSuchAlgorithmException {
		javax.crypto.KeyGenerator kgen = javax.crypto.KeyGenerator.getInstance("HmacSHA512");
		// A 512-bit key encodes to 64 bytes, which Base64 turns into 88 characters; Android's
		// DEFAULT flag also adds line breaks.
		kgen.init(512);
		javax.crypto.SecretKey skey = kgen.generateKey();
		byte[] key = skey.getEncoded();
		return android.util.Base64.encodeToString(key, android.util.Base64.DEFAULT);
	}

	public static long emptyJarEntryCrc() {
		java.util.jar.JarEntry enty = new java.util.jar.JarEntry("zipFile");
		// A new entry whose CRC was never set reports -1.
		return enty.getCrc();
	}

	public static boolean isImageFileName(String fileName) {
		return fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".gif");
	}

	public static boolean isCharsetAscii(String charset) {
		java.nio.charset.Charset c = java.nio.charset.Charset.forName(charset);
		// Aliases resolve to the same charset, so "ASCII" also returns true; an unknown name makes
		// forName throw.
		return c.equals(java.nio.charset.Charset.forName("US-ASCII"));
	}

	public static String currencySymbolPattern() {
		java.util.Currency currency = java.util.Currency.getInstance(java.util.Locale.getDefault());
		// With a US default locale this yields "$ #,##0.00"; a locale without a country makes
		// getInstance throw IllegalArgumentException.
		return currency.getSymbol() + " #,##0.00";
	}

	public static int toIntValue(double val) {
		java.math.BigDecimal bd = new java.math.BigDecimal(val);
		// The BigDecimal holds the exact binary value of the double and intValue truncates toward
		// zero, so 2.9 gives 2 and -2.9 gives -2; NaN or infinity throws NumberFormatException.
		return bd.intValue();
	}

	public static String readFileText(String filePath) {
		java.io.FileInputStream fis = null;
		java.nio.channels.FileChannel channel = null;
		try {
			fis = new java.io.FileInputStream(filePath);
			channel = fis.getChannel();
			// The buffer is sized to the file length at open time, and the loop reads until read
			// returns 0 (buffer full) or -1 (end of file).
			java.nio.ByteBuffer byteBuffer = ByteBuffer.allocate((int) channel.size());
			while ((channel.read(byteBuffer)) > 0) {
			}
			// Bytes are decoded with the platform default charset.
			return new String(byteBuffer.array());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (channel != null) {
					channel.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	// Last month (1-12) of the given quarter
	public static int quarterEndMonth(int quarter) {
		int month;
		// Any value other than 1, 2 or 3 falls to the else branch, so 4 gives 12, but so do 0, 7
		// and -1.
		if (quarter == 1) {
			month = 3;
		} else if (quarter == 2) {
			month = 6;
		} else if (quarter == 3) {
			month = 9;
		} else {
			month = 12;
		}
		return month;
	}



}
