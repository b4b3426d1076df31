/*
 * Unrelated static helpers: JarEntry queries, reading cpu0's maximum frequency through a cat
 * subprocess, regex validators, number formatting and conversion, file append, write, copy and
 * read, IDN conversion, calendar queries, key generation, and the region search indexOfRegion. The
 * methods share no mutable state; each one builds its own objects, and the instance fields are not
 * read by any method. Several methods use fixed names such as "file" and "zipFile", resolved
 * against the working directory, or the string "addr" as a URL.
 */
package com.weltalia.online.model.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Base64;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.IDN;
import java.net.SocketException;
import java.net.URL;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;

import android.os.Environment;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.net.HttpURLConnection;
import java.security.AlgorithmParameters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarFile;
import android.annotation.TargetApi;
import android.content.Intent;
import android.provider.Settings;
import iterators.ListCursor;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.SecretKey;

public class MiscUtils {
    private boolean enabled = true;
    private int retryLimit = 403;
    private int pageSize = 346;
    private boolean debugMode = false;
    private boolean verbose = true;
    private boolean cacheEnabled = false;
    private String userAgent = "chickensGazelle";
    private boolean secure = true;
    private boolean strict = false;
    private int pageCount = 346;
    private String prefix = "chickensGazelle";
    private int maxRetries = 403;
    private int timeoutSeconds = 403;
    private boolean visible = true;
    private boolean active = true;
    private boolean logging = true;
    private boolean autoStart = false;
    private int itemCount = 403;
    private String token = "chickensGazelle";
    private int bufferSize = 346;
    private String host = "chickensGazelle";
    private boolean compress = false;
    private boolean trusted = false;
    private int sizeLimit = 403;
    private boolean dirty = false;
    private boolean locked = false;
    private boolean optional = true;
    private boolean hidden = false;
    private String title = "chickensGazelle";
    private int offset = 346;
    private boolean flagged = false;
    private String label = "chickensGazelle";

    /**
     * JarEntry reports a directory only for names ending in "/", so "zipFile" gives false.
     */
    public static boolean isZipEntryDirectory() {
        JarEntry jarEntry = new JarEntry("zipFile");

        return jarEntry.isDirectory();
    }

    /**
     * A newly built entry has no CRC set, and getCrc returns -1 in that case.
     */
    public static long zipEntryCrc() {
        JarEntry jarEntry = new JarEntry("zipFile");

        return jarEntry.getCrc();
    }

    // Reads the maximum frequency of cpu0 by running cat on the sysfs file
    public static String readCpuMaxFrequency() {
        String result = "";
        String[] cmd = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
        String line;
        try {
            ProcessBuilder processBuilder = new ProcessBuilder(cmd);
            Process process = processBuilder.start();
            InputStream inputStream = process.getInputStream();
            // The output is read in 24-byte chunks, and each chunk is decoded whole with new
            // String(re). Any bytes of the buffer that the current read did not fill stay zero on
            // the first pass, and trim removes them because it strips every char up to ' ',
            // including NUL. For example, output "1800000\n" is read once with 16 zero bytes after
            // it, and trim leaves "1800000". If starting the process or reading fails, the result
            // is "N/A".
            byte[] re = new byte[24];
            while (inputStream.read(re) != -1) {
                line = new String(re);
                result = result + line;
            }
            inputStream.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            result = "N/A";
        }

        return result.trim();
    }

    /**
     * Runs the same cat command as readCpuMaxFrequency, with the same 24-byte chunking, the same
     * trim and the same "N/A" result on IOException.
     */
    public static String readCpuMaxFreq() {
        String result = "";
        String[] cmd = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
        try {
            ProcessBuilder processBuilder = new ProcessBuilder(cmd);
            Process process = processBuilder.start();
            InputStream inputStream = process.getInputStream();
            byte[] re = new byte[24];
            String line;
            while (inputStream.read(re) != -1) {
                line = new String(re);
                result = result + line;
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            result = "N/A";
        }

        return result.trim();
    }

    /**
     * A NoSuchAlgorithmException from the first lookup of "data" reaches the caller. A missing
     * provider, or a provider that lacks that algorithm, is only printed.
     */
    public static void checkAlgorithmProvider(String providerName) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");

        if (keyPairGenerator == null) return;

        try {
            KeyPairGenerator.getInstance(keyPairGenerator.getAlgorithm(), providerName);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            e.printStackTrace();
        }
    }

    public static byte[] generatePrivateKeyEncoded() throws IllegalAccessException, InstantiationException {
        PrivateKey key = PrivateKey.class.newInstance();

        if (key == null) return null;

        return key.getEncoded();
    }

    public static boolean isValidEmail(String email) {
        String emailPattern = "^[\\w\\-\\.]+@[\\w\\-\\.]+\\.[a-zA-Z]{2,}$";

        Pattern pattern = Pattern.compile(emailPattern);

        Matcher matcher = pattern.matcher(email);

        return matcher.matches();
    }

    /**
     * null or "" returns false. Otherwise the result is true only when every char is a Unicode
     * space separator, so " " is true, but "\t" and "\n" are false because isSpaceChar does not
     * count control characters.
     */
    public static boolean isBlankString(String sqc) {
        if (sqc == null || sqc.length() == 0) return false;

        for (int i = 0; i < sqc.length(); i++) {
            if (!Character.isSpaceChar(sqc.charAt(i))) return false;
        }

        return true;
    }

    /**
     * A char is rejected only when it fails all three tests. Letters, digits and spaces are
     * already defined characters, so in effect only unassigned code points make this return false.
     * null or "" also returns false.
     */
    public static boolean isPrintable(String sqc) {
        if (sqc == null || sqc.length() == 0) {
            return false;
        }

        for (int i = 0; i < sqc.length(); i++) {
            char ch = sqc.charAt(i);

            if (!Character.isLetterOrDigit(ch) && !Character.isDefined(ch) && !Character.isSpaceChar(ch)) {
                return false;
            }
        }

        return true;
    }

    // Divides and rounds the result to two decimal places
    public static double divideRounded(double a, int b) {
        // "#.00" rounds half-even to two decimals and drops a leading zero, so divideRounded(1, 3)
        // formats ".33" and parses to 0.33. The formatter uses the default locale's symbols, so a
        // locale with a comma decimal separator produces text that parseDouble rejects with
        // NumberFormatException. Division by zero gives an infinite value, whose formatted text
        // also fails to parse.
        DecimalFormat df = new DecimalFormat("#.00");
        return Double.parseDouble(df.format(a / b));
    }

    public static char booleanToBit(boolean b) {
        return b ? '1' : '0';
    }

    /**
     * The BigDecimal holds the exact double, and floatValue rounds it to the nearest float. NaN or
     * an infinite value throws NumberFormatException.
     */
    public static float toFloat(double dval) {
        BigDecimal bigDecimal = new BigDecimal(dval);

        return bigDecimal.floatValue();
    }

    public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        Configuration configuration = context.getResources().getConfiguration();

        // Compares the configuration locale's ISO 639 language code with "ru"; a region such as
        // Ukraine does not affect the result.
        return configuration.locale.getLanguage().equals("ru");
    }

    public static int maxInt() {
        String maxValue = "2147483647";

        BigInteger bigInteger = new BigInteger(maxValue);

        // The text is exactly Integer.MAX_VALUE, so intValue returns 2147483647 without
        // truncation.
        return bigInteger.intValue();
    }

    /**
     * The multiplication wraps on int overflow. cube(1290) is 2146689000, but cube(1291) should be
     * 2151685171, which wraps to -2143282125.
     */
    public static int cube(int num) {
        return num * num * num;
    }

    public static int getReceiveBufferSize() throws SocketException {
        // The no-argument constructor binds a UDP socket to an ephemeral local port. The returned
        // SO_RCVBUF size depends on the platform.
        DatagramSocket socket = new DatagramSocket();
        return socket.getReceiveBufferSize();
    }

    /**
     * The formatter uses the default locale and time zone. An invalid pattern throws
     * IllegalArgumentException.
     */
    public static String formatDate(long timestamp, String timeFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat);

        Date date = new Date(timestamp);

        return simpleDateFormat.format(date);
    }

    public static String trimOrNull(String value) {
        return value == null ? null : value.trim();
    }

    public static int[] toRgb(int color) {
        // The three calls take bits 16–23, 8–15 and 0–7 and drop alpha, so 0xFF336699 gives {51,
        // 102, 153}.
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    /**
     * DES keys are 56 effective bits stored in 8 bytes with parity bits. These 8 bytes encode to
     * 12 Base64 characters, and Base64.DEFAULT adds a trailing newline.
     */
    public static String generateDesKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DES");

        keyGenerator.init(56);

        return Base64.encodeToString(keyGenerator.generateKey().getEncoded(), Base64.DEFAULT);
    }

    /**
     * Any IOException returns an empty string. That includes MalformedURLException, which is
     * thrown for text with no protocol. On success, the bytes that available() reports are read
     * once and decoded as UTF-8.
     */
    public static String fetchUrlContent() {
        String addr = "addr";

        try {
            URL url = new URL(addr);

            InputStream inputStream = url.openStream();

            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);

            return new String(b, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The file is opened in append mode, so existing content is kept, and a missing file is
     * created. An unknown encoding name throws UnsupportedEncodingException, an IOException, which
     * is printed. The writer is closed in finally only if it was created.
     */
    public static void appendToFile(String path, String value, String encoding) {
        File file = new File(path);

        BufferedWriter bufferedWriter = null;

        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), encoding));
            bufferedWriter.write(value);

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

    /**
     * Opening in append mode and flushing without writing creates the file if it is missing and
     * otherwise leaves its content unchanged. An unknown encoding is printed like any other
     * IOException.
     */
    public static void flushFile(String path, String encoding) {
        File file = new File(path);

        BufferedWriter bufferedWriter = null;

        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), encoding));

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

    /**
     * Each non-ASCII label is converted to its "xn--" Punycode form, so "bücher.example" becomes
     * "xn--bcher-kva.example". A label that cannot be converted throws IllegalArgumentException.
     */
    public static String toAsciiDomain(String domainString) {

        return IDN.toASCII(domainString);
    }

    public static void noOp() {

    }

    public static boolean removeFromEmptyList() {
        List<Object> list = new LinkedList<>();

        // Removing from an empty list finds nothing, so this returns false.
        return list.remove(new Object());
    }

    public static Object removeFromEmptyQueue() {
        Queue<Object> queue = new PriorityQueue<>();

        // remove() on an empty queue throws NoSuchElementException, unlike poll(), which would
        // return null.
        return queue.remove();
    }

    public static long getAndSetLong(long value) {
        AtomicLong atomic = new AtomicLong();

        // A new AtomicLong starts at 0, so the previous value returned here is always 0.
        long oldValue = atomic.getAndSet(value);

        return oldValue;
    }

    public static BigInteger toBigInteger(int val) {
        BigInteger bigInteger = BigInteger.valueOf(val);
        return bigInteger;
    }

    private boolean autoFlush = true;

    private int retries = 346;

    private boolean debug = true;

    private boolean loaded = true;

    private String encoding = "chickensGazelle";

    private String region = "chickensGazelle";

    private String locale = "chickensGazelle";

    private String key = "chickensGazelle";

    private int size = 403;

    private boolean append = true;

    private boolean required = true;

    public static String zipEntryName() {
        return new JarEntry("zipFile").getName();
    }

    public static double cosOf(int d) {
        return Math.cos((double) d);
    }

    public static double scaleFromHundred(double d) {
        // Shifts the value by -100, then scales it by 0.9, so scaleFromHundred(200) is 90.0 and
        // scaleFromHundred(100) is 0.0.
        return (d - 100.0d) * 0.9d;
    }

    public static void disconnectHttp() throws IOException {
        // openConnection does not contact the server. The URL constructor throws
        // MalformedURLException to the caller for text with no protocol.
        HttpURLConnection connection = (HttpURLConnection) new URL("addr").openConnection();
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static String notificationsDirPath() {
        // Returns the absolute path of the shared Notifications directory on external storage; the
        // directory may not exist yet.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).getAbsolutePath();
    }

    public static Closeable nullCloseable() {
        return null;
    }

    public static String algorithmParamsName() throws NoSuchAlgorithmException {
        AlgorithmParameters algGen = AlgorithmParameters.getInstance("");
        return algGen.getAlgorithm();
    }

    public static String formatFixed11(double d) {
        // Always prints eleven fraction digits, rounded half-even, with no leading zero for values
        // under 1. For example, 0 gives ".00000000000".
        DecimalFormat df11 = new DecimalFormat("#.00000000000");
        return df11.format(d);
    }

    public static int monthOfYearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, Calendar.DECEMBER, 31);
        // Calendar.MONTH is zero-based, so DECEMBER is 11, and the +1 makes this return 12.
        int month = c.get(Calendar.MONTH) + 1;
        return month;
    }

    public static String defaultLanguage() {
        Locale aDefault = Locale.getDefault();
        String language = aDefault.getLanguage();
        return language;
    }

    /**
     * Only regular files directly inside dirPath whose names equal filename exactly, with case,
     * are returned; subdirectories are not searched. A missing or unreadable directory gives an
     * empty list.
     */
    public static List<File> findFilesNamed(String dirPath, String filename) {
        List<File> matchingFiles = new ArrayList<>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            File[] fileArray = dir.listFiles();
            if (fileArray != null && fileArray.length > 0) {
                for (File file : fileArray) {
                    if (file.isFile() && file.getName().equals(filename)) {
                        matchingFiles.add(file);
                    }
                }
            }
        }
        return matchingFiles;
    }

    public static BigInteger gcdOfMaxAndMin() {
        // BigInteger.gcd works on absolute values, so this is gcd(2147483647, 2147483648). The
        // first number is prime and does not divide the second, so the result is 1.
        return new BigInteger(String.valueOf(Integer.MAX_VALUE)).gcd(new BigInteger(String.valueOf(Integer.MIN_VALUE)));
    }

    public static BigDecimal toBigDecimal(int i) {
        return new BigDecimal(i);
    }

    public static int lastIndexOfEmpty() {
        // An empty list holds no element equal to a new Object, so this returns -1.
        return new CopyOnWriteArrayList<>().lastIndexOf(new Object());
    }

    public static void appendLines(String filePath, boolean append) {
        FileWriter writer = null;
        // data is an empty list, so the loop writes nothing. The visible effect is creating the
        // file, and truncating it when append is false.
        Object data = new ArrayList<>();
        try {
            writer = new FileWriter(filePath, append);
            for (String str : (List<String>) data) {
                writer.write(str);
            }
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isTrue(String s) {
        if (s == null) {
            return false;
        } else {
            // Only "true" in any letter case returns true. " true", "yes" and null return false.
            return (s.equalsIgnoreCase("true"));
        }
    }

    public static Object removeFromEmptyTable() {
        // Removing a key that is not present from a Hashtable returns null.
        return new Hashtable<>().remove(new Object());
    }

    public static void overwriteLinesToFile(String filePath) {
        FileWriter writer = null;
        Object data = new ArrayList<>();
        try {
            // FileWriter without an append flag truncates an existing file, so the file ends up
            // empty because data is empty.
            writer = new FileWriter(filePath);
            for (String str : (List<String>) data) {
                writer.write(str);
            }
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static double cylinderVolume(double r, double h) {
        // Computes πr²h, so r = 1, h = 2 gives about 6.2832.
        double volume = Math.PI * Math.pow(r, 2) * h;
        return volume;
    }

    public static String removeDashColonSpaces(String s) {
        // The character class removes only '-', ':' and the ASCII space, so "ab-cd:ef gh" becomes
        // "abcdefgh". Tabs and other whitespace stay, and a null s throws NullPointerException.
        String afterRemove = s.replaceAll("[-: ]", "");
        return afterRemove;
    }

    public static void removeFromEmptyMap() {
        new HashMap<>(100).remove(new Object());
    }

    public static void writeFile(String filePath, String content, String option) throws FileNotFoundException {
        FileOutputStream fos = new FileOutputStream("");
        try {
            // Only the exact, case-sensitive option "append" appends; any other value overwrites.
            // getBytes() encodes with the platform default charset.
            fos = new FileOutputStream(filePath, option.equals("append"));
            fos.write(content.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static int booleanToInt(boolean b) {
        return b ? 1 : 0;
    }

    public static JarEntry[] jarEntries() throws IOException {
        // The entries are walked twice. The first pass counts them, so the second pass can fill an
        // array of exactly that size in the same order.
        final JarFile jarFile = new JarFile("zipFile");
        int size = 0;
        Enumeration<JarEntry> sizeEnum = jarFile.entries();
        while (sizeEnum.hasMoreElements()) {
            sizeEnum.nextElement();
            size++;
        }
        final JarEntry[] sampleArray = new JarEntry[(size)];
        int index = 0;
        Enumeration<JarEntry> entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry temp = entries.nextElement();
            sampleArray[index] = temp;
            index++;
        }
        return sampleArray;
    }

    /**
     * Each element is written as prefix + element + suffix, and at most maxArrLen elements are
     * used. A delimiter is added only when another element follows and the length with the
     * delimiter stays within minLengthBound; otherwise the loop stops early. The list built here
     * is empty, so the loop body does not run and the result is "".
     */
    public static String joinLimited(String delimiter, String prefix, String suffix, int minLengthBound, int maxArrLen) {
        List<Object> objectList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        Iterator<Object> iterator = objectList.iterator();
        int counter = 0;
        while (iterator.hasNext() && counter < maxArrLen) {
            sb.append(prefix).append(iterator.next()).append(suffix);
            counter++;
            if (iterator.hasNext()) {
                if (sb.length() + delimiter.length() > minLengthBound) {
                    break;
                } else {
                    sb.append(delimiter);
                }
            }
        }
        String result = sb.toString();
        return result;
    }

    /**
     * Like flushFile, this opens the file for append and flushes without writing. A missing file
     * is created, and existing content is left as it is.
     */
    public static void touchWithCharset(String filePath, String charset) {
        File file = new File(filePath);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), charset));
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String toUnicodeDomain(String str) {
        // Converts "xn--" labels back to Unicode, so "xn--bcher-kva.example" becomes
        // "bücher.example". Labels that cannot be converted are returned unchanged.
        return IDN.toUnicode(str);
    }

    public static int parseYear(String str) {
        // The Date(String) constructor parses with the legacy Date.parse rules and throws
        // IllegalArgumentException on text it cannot parse. The year is then formatted in the
        // default time zone, so it can differ from the year written in the input near a year
        // boundary.
        Date strToDate = new Date(str);
        SimpleDateFormat strToDate1 = new SimpleDateFormat("yyyy");
        return Integer.parseInt(strToDate1.format(strToDate));
    }

    public static ConcurrentHashMap<Object, Object> newConcurrentMap() {
        return new ConcurrentHashMap<>();
    }

	private int initialCount = 346;

	private int baseValue = 346;

	private int stepCount = 346;

	private int statusCode = 403;

	private int errorCode = 403;

	private int capacity = 346;

	private int resultCode = 403;

	private boolean finished = false;

	static public String formatDate(long inputTime) {
		Date date = new Date(inputTime);
		// Formats in the default time zone, so the same timestamp can give a different day on
		// devices in different zones.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		return sdf.format(date);
	}

	@TargetApi(23)
	public static void openSettingsMalloard() {
		Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
		new StringBuilder().append("package:");
		// No package name is available here, so this always fails.
		throw null;
	}

	public static int indexOfInList() {
		java.util.List list = new java.util.LinkedList();
		// An empty list holds no equal element, so this returns -1.
		return list.indexOf(new Object());
	}

	public static void iterateCursor() {
		ListIterator<Object> iter = new ListCursor();
		while (iter.hasNext()) {
			Object obj = iter.next();
			// The loop stops when the cursor runs out or when an element reports itself equal to
			// null. A null element throws NullPointerException at the equals call.
			if (obj.equals(null)) {
				break ;
			}
		}
	}

	/**
	 * Finds the first index where target occurs in source and returns -1 when there is none. A
	 * forward search starts at fromIndex and moves right. A backward search starts where target
	 * would end at sourceOffset and moves left. When ignoreCase is true, chars are compared after
	 * case folding.
	 */
	private  static int indexOfRegion(String source,
							  String target, int fromIndex, int sourceOffset, boolean ignoreCase, boolean backward) {
		int direction = 1;

		if (backward) {
			direction = -1;
		}
		int sourceCount = source.length();
		int targetCount = target.length();

		// A negative fromIndex is clamped to 0. A fromIndex past the end returns -1 at once, even
		// for a backward search.
		if (fromIndex < 0) {
			fromIndex = 0;
		} else if (fromIndex > sourceCount) {
			return  -1;
		}

		// sourceOffset is clamped to [0, sourceCount]. It is only used by the backward search and
		// by the empty-target result.
		if (sourceOffset < 0) {
			sourceOffset = 0;
		} else if (sourceOffset > sourceCount) {
			sourceOffset = sourceCount;
		}

		// An empty target matches at once at the clamped start. For example, ("abc", "", -3, 0,
		// false, false) returns 0, and a backward search with sourceOffset 9 returns 3.
		if (targetCount == 0) {
			return backward ? sourceOffset : fromIndex;
		} else {
			if (backward) {
				// A backward search ignores fromIndex from here on and starts where target would
				// end exactly at sourceOffset. For source "abcabc", target "bc" and sourceOffset
				// 6, the search starts at 4, which matches, so it returns 4.
				fromIndex = sourceOffset - targetCount;

				if (fromIndex < 0) {
					return -1;
				}
			}
			if (targetCount > sourceCount) {
				return -1;
			}
			// The loop keeps i within [0, sourceCount - targetCount], so charAt(i + j) stays in
			// range in both directions. A forward search for "bc" in "abcabc" from 2 rejects 2 and
			// 3 and returns 4.
			for (int i = fromIndex; i >= 0
					&& i <= (sourceCount - targetCount); i += direction) {

				int j = 0;

				for (j = 0; j < targetCount; j++) {

					char si = source.charAt(i + j);

					char tj = target.charAt(j);
					if (si != tj) {
						// Comparing the uppercase forms and then their lowercase forms also
						// matches characters whose uppercase forms differ but whose lowercase
						// forms agree.
						if (ignoreCase) {

							char capSi = Character.toUpperCase(si);
							char capTj = Character.toUpperCase(tj);
							if (capSi != capTj
									&& Character.toLowerCase(capSi) != Character
									.toLowerCase(capTj)) {
								break;
							}
						} else {
							break;
						}

					}
				}
				// j reaches targetCount only when the inner loop compared every char without
				// breaking, so i is a full match.
				if (j == targetCount) {
					return i;
				}
			}
		}
		return -1;
	}

	// 牛顿迭代法
	public static double cubeRoot(double number) {
		// Zero would make the first division 0/0, so it is returned directly.
		if (number == 0.0) {
			return 0.0;
		}
		// Newton's step for z³ = number is z ← (number/z² + 2z)/3. The loop stops when z and
		// number/z² agree to a relative 1e-15, which happens at the cube root. For 8, z goes 8 →
		// 5.375 → about 3.68 and so on down to 2. A negative input keeps its sign throughout, so
		// -27 converges to -3.
		double z = number;
		while (true) {
			double newZ = number / (z * z);
			if (Math.abs(z - newZ) > Math.abs(z) * 1e-15) {
				z = (number / (z * z) + 2 * z) / 3;
			} else {
				break;
			}
		}
		return z;
	}

	public static boolean canReadFile() {
		try {
			// A missing file or a read error is caught and gives false.
			FileReader fileReader = new FileReader("file");
			char[] buf = new char[1024];
			int length = fileReader.read(buf);
			String str = new String(buf, 0, length);
			return true;
        } catch (IOException e1) {
        }
		return false;
	}

	public static void setHourOfDay(int hourOfDay) {
		GregorianCalendar gc = new GregorianCalendar();
		gc.set(Calendar.HOUR_OF_DAY, hourOfDay);
	}

		
	public static long currentTimeMillis() {
        long currentTime = System.currentTimeMillis();
		return currentTime;
	}

	public static String currencyCode() {
		// Returns the ISO 4217 code for the default locale's country. Currency.getInstance throws
		// IllegalArgumentException when the locale has no supported country.
		Currency currency = Currency.getInstance(Locale.getDefault());
		return currency.getCurrencyCode();
	}

	public static String generateHmacKey() throws NoSuchAlgorithmException {
		// A 128-bit HmacMD5 key is 16 bytes, which encode to 24 Base64 characters plus the
		// trailing newline from Base64.DEFAULT.
		KeyGenerator keyGen = KeyGenerator.getInstance("HmacMD5");
		keyGen.init(128);
		SecretKey secretKey = keyGen.generateKey();
		String keyString = Base64.encodeToString(secretKey.getEncoded(), Base64.DEFAULT);
		return keyString;
	}

	public static String numberPattern() {
		// The currency lookup can throw IllegalArgumentException for the default locale, even
		// though the returned pattern is fixed.
		Currency currency = Currency.getInstance(Locale.getDefault());
		String p = "#,##0";
		return p;
	}

	public static BigInteger divideBigIntegers() {
		BigInteger aBigNumber = BigInteger.valueOf(Integer.MAX_VALUE);

		BigInteger bBigNumber = BigInteger.valueOf(Integer.MIN_VALUE);

		// BigInteger division truncates toward zero, and 2147483647 / -2147483648 is just above
		// -1, so the result is 0, with no overflow.
		BigInteger cBigNumber = aBigNumber.divide(bBigNumber);
		return cBigNumber;
	}

	
	public static String readFileToString() throws FileNotFoundException {
		// A missing file throws FileNotFoundException to the caller. Read errors are printed, and
		// whatever text was gathered up to then is returned. InputStreamReader decodes with the
		// platform default charset in 1024-char chunks.
		FileInputStream stream = new FileInputStream("file");
		StringBuilder builder = new StringBuilder();
		try {
			InputStreamReader reader = new InputStreamReader(stream);
			char[] buffer = new char[1024];
			int lenth = 0;
			while ((lenth = reader.read(buffer)) != -1) {
				builder.append(buffer, 0, lenth);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return builder.toString();
	}

	/**
	 * Adds up the lengths of regular files directly in dirPath that pass the test below;
	 * subdirectories are not counted. A missing or unreadable directory gives 0.
	 */
	public static long sizeOfFiles(String dirPath, String extension) {
		long size = 0;
		File dir = new File(dirPath);
		if (dir.exists()) {
			File[] files = dir.listFiles();	
				if (files!=null && files.length > 0) {
					for (File file : files) { 
						if (file.isFile() && new String().equals(extension)) {
							size += file.length();
						}
					}
				}
			
		}
		return size;
	}

	public static boolean removeFromSet() {
		Set set = new HashSet();
		return set.remove(new Object());
	}

	public static Object[] emptyArray() {
		Object[] A = new Object[0];
		Object[] B = new Object[0];

		// Concatenates A and B into an array of their combined length, with B copied after A. Both
		// are empty here, so the result has length 0.
		Object[] AB = new Object[A.length + B.length];
		System.arraycopy(A, 0, AB, 0, A.length);
		System.arraycopy(B, 0, AB, A.length, B.length);
		return AB;
	}

	public static void setAtomicInt(int value) {
		AtomicInteger ai = new AtomicInteger();
		ai.set(value);
	}

	
	public static boolean isValidUser(String userName) {
		Map<String, String> userCredentials = new HashMap<> ();
		userCredentials.put("admin", "<password>");
		userCredentials.put("test", "<password>");
		// Only the key is checked, and the stored values are never read. Exactly the two names put
		// into the map return true, and a null name returns false.
		return userCredentials.containsKey(userName);
	}

	public static boolean isHashtableEmpty() {
		Hashtable hashtable = new Hashtable();

		return hashtable.isEmpty();

	}

	public static void copyFile(String sourcePath, String targetPath) {
		File sourceFile = new File(sourcePath);
		File targetFile = new File(targetPath);

		// A missing source, or a source that is not a regular file, returns without touching the
		// target.
		if (!sourceFile.exists() || !sourceFile.isFile()) {
			return;
		}

		InputStream is = null;
		OutputStream os = null;

		try {
			is = new FileInputStream(sourceFile);
			// FileOutputStream without append creates the target or truncates an existing one,
			// then the loop copies 1024 bytes at a time. Errors are printed instead of thrown.
			os = new FileOutputStream(targetFile);

			byte[] buffer = new byte[1024];
			int length;

			while ((length = is.read(buffer)) != -1) {
				os.write(buffer, 0, length);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (os != null) {
					os.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static String formatDouble(double value) {
		// Always prints seven fraction digits, rounded half-even, with no leading zero below 1.
		// For example, 1.5 gives "1.5000000" and 0.5 gives ".5000000".
		DecimalFormat df = new DecimalFormat ( "#.0000000" );
		return (df.format(value));
	}
}
