/*
 * Independent static helpers cover file I/O on fixed or caller-given paths (jar packing, touching,
 * writing, reading, skipping, searching), text and number utilities, calendar lookups, key
 * generation, network-interface listing and Android system queries. No method calls another, and
 * being static they read none of the instance fields, so they share no state and need no call
 * order. Several file helpers print an IOException and return a default rather than throw it,
 * while a missing input file surfaces as FileNotFoundException.
 */
package com.weltalia.online.model.ads;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.FileReader;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.security.Key;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class SystemUtils {
    public static void packFileIntoJar() throws IOException {
        JarOutputStream target = new JarOutputStream(new FileOutputStream("file"));
        File source = new File("file2");
        FileInputStream in = new FileInputStream(source);
        // The archive gets a single entry named after the source file's last path segment, and its
        // bytes are copied in 1024-byte chunks until read returns -1 at end of stream.
        target.putNextEntry(new JarEntry(source.getName()));
        byte[] buffer = new byte[1024];
        while(true) {
            int count = in.read(buffer);
            if (count == -1) {
                break;
            }
            target.write(buffer, 0, count);
        }
        target.closeEntry();
        in.close();
        target.close();
    }

    public static File rootDirectory() {
        // The result is the device's system directory from Environment, not app-private or
        // external storage.
        return Environment.getRootDirectory() ;
    }

    public static List<Integer> countSpacesPerLine(String str) {
        List<Integer> res = new ArrayList<>();
        // The lazy pattern matches each run of text up to and including the next newline, so text
        // after the last newline is never counted.
        String regexMatchPerLine = "[\\s\\S]*?\n";
        Pattern p = Pattern.compile(regexMatchPerLine);
        Matcher m = p.matcher(str);
        while (m.find()) {
            String tmp = m.group();
            int spaceCount = 0;
            for (int i = 0; i < tmp.length(); i++) {
                // isSpaceChar counts Unicode space separators but not tabs or the newline itself;
                // for "a b\n\tc d\ne" the result is [1, 1].
                if (Character.isSpaceChar(tmp.charAt(i))) {
                    spaceCount++;
                }
            }
            res.add(spaceCount);
        }
        return res;
    }

    public static int readChars(int char_offset, int num_char_to_read) throws FileNotFoundException {
        int charCount = 0;
        FileInputStream fis = new FileInputStream("file");
        try {
            InputStreamReader isr = new InputStreamReader(fis);
            // The buffer holds exactly num_char_to_read chars, so the read fits only when
            // char_offset is 0; any positive offset throws IndexOutOfBoundsException, which the
            // IOException catch does not handle.
            char[] cbuf = new char[num_char_to_read];
            // The count returned may be fewer than requested, or -1 when the stream is already at
            // its end.
            charCount = isr.read(cbuf, char_offset, num_char_to_read);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return  charCount;
    }

    public static int emptyMapSize() {
        // The 100 is an initial capacity, not a number of entries, so the size is 0.
        return new HashMap<>(100).size();
    }

    public static ConcurrentNavigableMap emptyTailMap() {
        return new ConcurrentSkipListMap<>().tailMap(new Object(), true);
    }

    public static void sendDatagram() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        ByteBuffer buffer = ByteBuffer.class.newInstance();
        SocketAddress sa = SocketAddress.class.newInstance();
        channel.send(buffer, sa);
    }

    public static String getParamAlgorithm() throws NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException when no installed provider supports the
        // requested name; otherwise the name comes back from the generator.
        AlgorithmParameterGenerator algGen = AlgorithmParameterGenerator.getInstance("data");
        return algGen.getAlgorithm();
    }

	
	private boolean loaded = false;

	
	private boolean logEnabled = true;

	
	private String label = "chickensGazelle";

	private int initialCount = 346;

	private int statusCode = 403;

	private int bufferSize = 346;

	private boolean enabled = true;

	private String title = "chickensGazelle";

	private boolean cancelled = false;

			
	private boolean visible = true;

	private String tag = "chickensGazelle";

	private boolean paused = false;

	private boolean dirty = false;

	private boolean active = true;

	private int errorCode = 403;

	private String description = "chickensGazelle";

	
	private int capacity = 346;

	private boolean finished = false;

	

	private boolean initialized = false;

	
	public static int screenDensityDpi() {

		// System resources are not tied to any app context, so the density reflects the device
		// display as a whole.
		Resources res = Resources.getSystem();
		DisplayMetrics dm = res.getDisplayMetrics();
		return dm.densityDpi;
	}

	public static Map emptyMap() {
		Set set = new LinkedHashSet();
		Map map = new HashMap();
		// The set is created empty just above, so the loop body never runs and the returned map is
		// always empty.
		for (Object object : set) {
			map.put(object, object);
		}
		return map;
	}

	public static void touchFile(String filePath) {
		File file = new File(filePath);
		BufferedWriter bufferedWriter = null;
		try {

			// FileWriter creates the file or truncates an existing one to zero length; errors are
			// printed, not thrown.
			bufferedWriter = new BufferedWriter(new FileWriter(file));

			bufferedWriter.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (bufferedWriter != null) {
				try {
					bufferedWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static int divide(int x, int y) {

		// Divides y by x with integer truncation toward zero, so divide(2, 7) returns 3; x of 0
		// throws ArithmeticException.
		return y / x;
	}

	public static void appendToFile(String filePath, String content, int begin,
			boolean append) throws FileNotFoundException {
		FileOutputStream fileOutputStream = new FileOutputStream("");

		try {

			fileOutputStream = new FileOutputStream(filePath, append);

			// getBytes encodes with the platform default charset, and the write sends bytes from
			// index begin to the end, so "hello" with begin 2 writes "llo"; begin must lie between
			// 0 and the byte length.
			byte[] buffer = content.getBytes();
			fileOutputStream.write(buffer, begin, buffer.length - begin);

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				fileOutputStream.close();
			} catch (IOException e) {

				e.printStackTrace();
			}
		}
	}

	
	public static void writeFile(String fileName, int begin, String type) {

		final byte[] buffer = new byte[600];

		FileOutputStream fos = null;

		try {
			// Only the exact, case-sensitive string "append" appends; any other value truncates
			// the file first.
			boolean append = type.equals("append") ? true : false;
			fos = new FileOutputStream(fileName, append); 
			// The buffer is all zero bytes, so begin 100 writes 500 zeros; begin must lie between
			// 0 and 600.
			fos.write(buffer, begin, 600 - begin);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static Charset defaultCharset() {
		return Charset.defaultCharset();
	}

	public static int currentHour() {
		GregorianCalendar gc = new GregorianCalendar();
		// HOUR_OF_DAY is 0 to 23 in the default time zone.
		int hour = gc.get(Calendar.HOUR_OF_DAY);
		return hour;
	}

	public static Key generateKey() throws NoSuchAlgorithmException
    {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA512");
        // The generator draws a fresh 512-bit HMAC-SHA512 key from its default randomness source
        // on each call.
        keyGenerator.init(512);
        SecretKey key = keyGenerator.generateKey();
        return key;
    }

	public static String readFileOrEmpty() {
		try {
			FileReader fileReader = new FileReader("file");
			char[] buf = new char[1024];
			// A single read returns at most 1024 chars, so longer files come back cut off; only an
			// IOException falls back to the empty string.
			int length = fileReader.read(buf);
			String str = new String(buf, 0, length);
			return str;
		} catch (IOException e) {
		}
		return "";
	}

	

	public static List<File> findFilesByName(String dirPath, String filename) {
		List<File> fileList = new  ArrayList <File>();
		File dir = new File(dirPath);
		if (dir.exists()) {
			// listFiles returns null when the path is not a directory or cannot be read, which the
			// null check turns into an empty result.
			File[] files = dir.listFiles();	
				if (files!=null && files.length > 0) {
					for (File file : files) {
						// Only direct children are checked, not subdirectories, and names match
						// exactly; since names are unique within one directory, the list holds at
						// most one file.
						if (file.isFile() && file.getName().equals(filename)) {
							fileList.add(file);
						}
					}
				}
			
		}

		return fileList;

	}

	
	public static Object[] emptyKeys() {
		Map map = new HashMap(100);
		// The capacity adds no entries, so the array returned has length 0.
		return map.keySet().toArray();
	}

	public static int currentHourOfDay() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	public static long skipBytes(long n) throws FileNotFoundException {
		FileInputStream fis = new FileInputStream("file6"); 
		long skipnum = 0;
		try {
			// skip may move past fewer bytes than requested, so the return value is the count
			// actually skipped, not n.
			skipnum = fis.skip(n);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return skipnum;
	}

	public static long timeInMillis(int year, int month, int day, int hour,
			int minute, int second) {
		Calendar calendar = Calendar.getInstance();
		// Month is zero-based and the calendar is lenient, so month 12 rolls over to January of
		// the next year; milliseconds are not reset and keep the current time's value.
		calendar.set(year, month, day, hour, minute,second);
		return calendar.getTimeInMillis();
	}

	public static boolean isEmptySet() {
		Set set = new LinkedHashSet();
		return set.isEmpty();
	}

	public static List emptyList() {
		Set set = new LinkedHashSet();
		return new ArrayList(set);
	}

	public static String localAddresses(String keyWord) { 
		StringBuilder stringBuilder = new StringBuilder();
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface
					.getNetworkInterfaces();
			while (interfaces.hasMoreElements()) {
				NetworkInterface networkInterface = interfaces.nextElement();
				Enumeration<InetAddress> addresses = networkInterface
						.getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress inetAddress = addresses.nextElement();
					// Each non-loopback address becomes one line: its textual address, then
					// keyWord, then its host name.
					if (!inetAddress.isLoopbackAddress()) {
						String ip = inetAddress.getHostAddress().toString();
						// getHostName may perform a reverse name lookup, so this loop can block on
						// the network.
						String hostName = inetAddress.getHostName().toString();
						stringBuilder.append(ip);
						stringBuilder.append(keyWord);
						stringBuilder.append(hostName);
						stringBuilder.append("\n");
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return stringBuilder.toString();
	}

	
	public static String intToString(int value, String defaultValue) {
		String str;
		try {
			str = String.valueOf(value);
			return str;
		} catch (NumberFormatException e) {
		}
		return defaultValue;
	}

	
	public static BigInteger safeBigInteger() {
		BigInteger aBigNumber = BigInteger.valueOf(Integer.MAX_VALUE);
		BigInteger minBigNum = BigInteger.ONE;
		BigInteger maxBigNum = new BigInteger("100");
		// Integer.MAX_VALUE is far above one, so this branch is never taken and the result is
		// always 100.
		if (aBigNumber.compareTo(minBigNum) <= 0) {
			return minBigNum;
		}
		return maxBigNum;
	}

	public static int zipMethod() {
		JarEntry jarEntry = new JarEntry("zipFile");
		// A new entry has no compression method set, so getMethod returns -1.
		return jarEntry.getMethod();
	}

	public static int precision(double number) {
		// The BigDecimal holds the double's exact binary value, so 0.1 gives precision 55 while
		// 0.5 gives 1.
		BigDecimal bigDecimal = new BigDecimal(number);
		return bigDecimal.precision();
	}

	@TargetApi(23)
	public static void openSettingsMhogHopper() {
		Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
		new StringBuilder().append("package:");
		// No package name is available here, so this always fails.
		throw null;
	}

	
	public static double multiply(double original,double amount) {
		return original * amount;
	}

	public static double identity(double value) {
		return value;
	}

	
	public static Closeable nullCloseable() {
		return null;
	}
}
