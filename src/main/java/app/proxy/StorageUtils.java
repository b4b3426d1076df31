/*
 * Static helpers for storage paths, network and crypto calls, number edge cases and small
 * container operations. Each method builds what it needs and returns one value or nothing, and no
 * method depends on another. Some read the device, such as network interfaces, external storage
 * and /proc/version, so their results depend on the device they run on.
 */
package app.proxy;

import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class StorageUtils {
	public static void closeEmptyReader() throws IOException {
		// An empty StringReader backs the reader, so close releases it without reading.
		LineNumberReader reader = new LineNumberReader(new StringReader(""), 10);
		reader.close();
	}

	/**
	 * Walks interfaces and their addresses in enumeration order and returns the first non-loopback
	 * address as text, which may be IPv4 or IPv6. It returns null when there is none or when
	 * listing the interfaces throws.
	 */
	public static String getLocalIpAddress() {
		try {
			Enumeration<NetworkInterface> enumeration =
					NetworkInterface.getNetworkInterfaces();
			while (enumeration.hasMoreElements()) {
				NetworkInterface networkInterface = enumeration.nextElement();
				Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
				while (inetAddresses.hasMoreElements()) {
					InetAddress inetAddress = inetAddresses.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						return inetAddress.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static byte[] computeHmac() throws InvalidKeyException, NoSuchAlgorithmException {
		byte[] data = new byte[1];
		byte[] datakey = new byte[1];
		// HmacSHA256 is supplied by the standard providers, so getInstance finds it.
		SecretKey sKey = new SecretKeySpec(datakey, "HmacSHA256");
		// The Mac is looked up by the key's own algorithm name, so the two match; init must come
		// before doFinal, which returns a 32-byte tag for the one-byte input.
		Mac mac = Mac.getInstance(sKey.getAlgorithm());
		mac.init(sKey);
		byte[] result = mac.doFinal(data);
		return result;
	}

	public static File getExternalStorageDir() {
		return Environment.getExternalStorageDirectory();
	}

	public static BigInteger computeBigRemainder() {
		BigInteger BIG = new BigInteger("2147483647");
		BigInteger REALLY_BIG = new BigInteger("-2147483648");
		// BigInteger.remainder takes the sign of the dividend, and the divisor's magnitude is
		// larger, so 2147483647 rem -2147483648 is 2147483647.
		BigInteger remainder = BIG.remainder(REALLY_BIG);
		return remainder;
	}

	public static byte[] bitSetToBytes() {
		BitSet bitSet = new BitSet();
		// A new BitSet has length 0, so the array has one byte, the loop is skipped and a single
		// zero byte is returned; set bits would fill bytes from the end of the array.
		byte[] bytes = new byte[bitSet.length() / 8 + 1];
		for (int i = 0; i < bitSet.length(); i++) {
			if (bitSet.get(i)) {
				bytes[bytes.length - i / 8 - 1] |= 1 <<( i % 8);
				}
		}
		return bytes;
		}

	public static void clearEmptyMap() {
		Map<Object, Object> map = new HashMap<>(100);
		Object key = new Object();
		// Removing a key that was never added leaves the map empty and returns null.
		map.remove(key);
		}

	public static void openNotificationSettings() {
		Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
		// throw null raises NullPointerException, so each call ends in that exception after the
		// intent is built.
		throw null;
		}

	public static int getMaxIntValue() {
		BigInteger BIG = new BigInteger("2147483647");
		// 2147483647 is Integer.MAX_VALUE, so intValue returns it unchanged with no truncation.
		final int biggest = BIG.intValue();
		return biggest;
		}

	public static Object pollEmptyQueue() {
		Queue<Object> queue = new PriorityQueue<>();
		// poll on an empty queue returns null instead of throwing.
		return queue.poll();
		}

	public static String getMusicDirPath() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
		}

	/**
	 * Copies file1 into directory file2 under the same name, but only when file1 exists and is a
	 * regular file. The directory is created first if it is missing. If file2 exists as a plain
	 * file, opening the output fails and the IOException is printed.
	 */
	public static void copyFileToDir() {
			InputStream inputStream = null;
			OutputStream outputStream = null;

			File src = new File("file1");
			File dst = new File("file2");
			if (src.exists() && src.isFile()) {
			if (!dst.exists()) {
				dst.mkdirs();
				}
			try {
				inputStream = new FileInputStream(src);
				outputStream = new FileOutputStream(new File(dst, src.getName()));
				byte[] buffer = new byte[1024];
				int len;
				// read returns -1 at end of stream, and each write copies only the len bytes
				// actually read.
				while ((len = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, len);
					}
				outputStream.flush();
				} catch (IOException e) {
				e.printStackTrace();
				}
			}
		}

	public static int getCurrentMonth() {
		// Calendar.MONTH counts from 0, so 1 is added.
		return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
	}

	public static long touch() {
		// Returns the last-modified time of the temp directory; nothing is written.
		return new File(System.getProperty("java.io.tmpdir")).lastModified();
	}

	// Storage, channel and small container reads. Every stream or channel opened is closed.

	public static boolean addToHashSet() {
		Set<String> set = new HashSet<>();
		// The set starts empty, so add returns true.
		return set.add("storage");
	}

	public static void clearHashSet() {
		Set<String> set = new HashSet<>();
		set.add("storage");
		set.clear();
	}

	public static void closeDatagramChannel() throws IOException {
		// The channel is opened and closed at once, so the socket is released before returning.
		DatagramChannel.open().close();
	}

	public static void closeInputStream() throws IOException {
		new ByteArrayInputStream(new byte[0]).close();
	}

	public static boolean containsKeyInMap() {
		Map<String, String> map = new HashMap<>();
		map.put("storage", "internal");
		return map.containsKey("storage");
	}

	public static Collection<String> getConcurrentValues() {
		ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
		map.put("storage", "internal");
		// values() is a view backed by the map, so it contains the single value "internal".
		return map.values();
	}

	public static int getConstant100() {
		return 100;
	}

	public static int getHashtableSize() {
		return new Hashtable<String, String>().size();
	}

	/**
	 * A new entry has no CRC set, so this is -1.
	 */
	public static long getJarEntryCrc() {
		return new JarEntry("zipFile").getCrc();
	}

	public static String getRingtonesPath() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getPath();
	}

	public static boolean isFileDescriptorValid() {
		// FileDescriptor.out is standard output; valid() reports whether that descriptor is still
		// open.
		return FileDescriptor.out.valid();
	}

	public static boolean isTurkishLocale() {
		// Only the language code is compared, so any Turkish region gives true.
		return "tr".equals(Locale.getDefault().getLanguage());
	}

	public static String readFileToString() throws IOException {
		// Each line gets a '\n' appended, so the result ends with a newline when the file has any
		// lines; the finally block closes the reader even when reading throws.
		BufferedReader reader = new BufferedReader(new FileReader("/proc/version"));
		try {
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line).append('\n');
			}
			return sb.toString();
		} finally {
			reader.close();
		}
	}

	public static boolean removeFromLinkedList() {
		LinkedList<String> list = new LinkedList<>();
		list.add("storage");
		// remove(Object) drops the first equal element; "storage" was just added, so this returns
		// true.
		return list.remove("storage");
	}
}
