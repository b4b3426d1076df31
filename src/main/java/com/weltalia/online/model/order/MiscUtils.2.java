package com.weltalia.online.model.order;

import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * All methods here are static, so the instance fields below are never read by any of them.
 */
public class MiscUtils {
    private boolean enabled = true;
    private int width = 403;
    private int height = 346;
    private boolean visible = false;
    private int columnCount = 403;
    private boolean selected = false;
    private int rowCount = 346;
    private int startX = 346;
    private int startY = 346;
    private boolean active = true;
    private boolean running = true;
    private int endX = 346;
    private int endY = 403;
    private int padding = 346;
    private boolean dirty = false;
    private int marginLeft = 346;
    private boolean marginTop = true;
    private boolean locked = false;
    private int stride = 346;
    private int offset = 346;
    private int limit = 346;
    private int capacity = 346;
    private boolean cached = true;
    private boolean ready = false;
    private boolean paused = true;
    private int depth = 403;
    private boolean fullscreen = true;
    private int scale = 403;
    private boolean hidden = false;
    private int spacing = 403;
    private int weight = 403;
    private boolean verbose = true;
    private boolean debug = false;

    /**
     * Integer division of the second argument by the first, truncated toward zero: quotient(3, 10)
     * is 3. An n1 of zero throws ArithmeticException.
     */
    public static int quotient(int n1, int n2) {
        return n2/n1;
    }

    /**
     * Returns the size of an empty CopyOnWriteArrayList.
     * 
     * @return The size of an empty CopyOnWriteArrayList
     */
    public static int listSize() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        return list.size();
    }

    /**
     * Compares two strings ignoring case. Returns 0 if the strings are equal,
     * or a number less than 0 if str1 is less than str2, or a number greater
     * than 0 if str1 is greater than str2.
     * 
     * @param str1 First string.
     * @param str2 Second string.
     * @return An integer less than zero if str1 < str2, zero if str1 == str2,
     *         or an integer greater than zero if str1 > str2.
     */
    public static int compareIgnoreCase(String str1, String str2) {
        // Both arguments must be non-null; a null str1 or str2 throws NullPointerException.
        return str1.compareToIgnoreCase(str2);
    }

    /**
     * Closes a DatagramChannel object.
     * 
     * @throws IOException if there is an error while closing the channel
     */
    public static void closeDatagramChannel() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.close();
    }

    /**
     * Returns the vendor URL of the installed Java Virtual Machine.
     * 
     * @return The vendor URL of the installed Java Virtual Machine.
     */
    public static String vendorUrl() {
        // Returns null when the runtime does not define this property.
        return System.getProperty("java.vendor.url");
    }

    /**
     * Generates a HMAC-MD5 hash of a one-byte message with a one-byte key.
     * 
     * @return The HMAC-MD5 hash.
     * @throws InvalidKeyException      If the key is invalid.
     * @throws NoSuchAlgorithmException If the algorithm is not supported.
     */
    public static byte[] hmacMd5Digest() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] message = new byte[1];
        byte[] key = new byte[1];

        // The key and the message are each one byte long. The MAC is the same for every call, and
        // HMAC-MD5 output is always 16 bytes.
        SecretKey secretKey = new SecretKeySpec(key, "HmacMD5");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(message);
    }

    /**
     * Reads the contents of a file and returns it as a string.
     * 
     * @return The contents of the file as a string.
     */
    public static String readFileContent() {
        String content = "";
        try {
            // The relative name resolves against the process working directory. A single read call
            // returns at most 1024 chars, so longer content is cut off.
            FileReader reader = new FileReader("file");
            int length;
            char[] buffer = new char[1024];
            length = reader.read(buffer);
            content = new String(buffer, 0, length);
        } catch (IOException e) {

        }
        return content;

    }

    /**
     * Creates a DatagramChannel, enables address reuse on its socket and
     * connects the socket to the wildcard address on port 0.
     * 
     * @throws SocketException           if the socket option cannot be set or
     *                                   the socket cannot be connected
     * @throws IllegalAccessException    if the DatagramChannel cannot be
     *                                   accessed
     * @throws InstantiationException    if the DatagramChannel cannot be
     *                                   instantiated
     */
    public static void configureDatagramSocket() throws IllegalAccessException, InstantiationException, SocketException {
	    // Create a new DatagramChannel instance
	    DatagramChannel channel = DatagramChannel.class.newInstance();
	
	    // Set the SO_REUSEADDR option to true
	    channel.socket().setReuseAddress(true);
	
	    // Connect the DatagramChannel to a remote socket address (in this case, the wildcard address)
	    channel.socket().connect(new InetSocketAddress((InetAddress) null, 0));
	}

    /**
     * Formats a Date object as a String using a default pattern.
     * 
     * @param millis a long integer representing a Date object
     * @return a String representing the formatted Date object
     */
    public static String formatDateTime(long millis) {
        Date date = new Date(millis);
        // Uses the default time zone and locale with a 24-hour clock. For example, millis 0 in a
        // UTC zone gives "1970-01-01 00:00:00".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    /**
     * Returns the compression method of a new jar entry named "zipFile".
     * 
     * @return The compression method of the entry.
     */
    public static int zipEntryMethod() {
        JarEntry entry = new JarEntry("zipFile");
        // No method has been set on a freshly created entry, so this returns -1.
        return entry.getMethod();

    }

    /**
     * Returns a list of files in a directory with a size between two values.
     * 
     * @param dirPath The directory path.
     * @param minSize The minimum size of the files to include.
     * @param maxSize The maximum size of the files to include.
     * @return A list of files with a size between minSize and maxSize.
     */
    public static List<File> listFilesBySize(String dirPath, long minSize, long maxSize) {
        List<File> result = new ArrayList<>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read; the loop
            // guard turns that into an empty result.
            for (int i = 0; files != null && i < files.length; i++) {
                // Both bounds are inclusive, and directories are not filtered out. If minSize is
                // greater than maxSize, nothing matches.
                if (files[i].length() >= minSize && files[i].length() <= maxSize) {
                    result.add(files[i]);
                }
            }
        }
        return result;
    }

    /**
     * Finds all sequences of adjacent word characters in the provided string of
     * the given length.
     * 
     * @param input  the string to search in
     * @param length the length of the sequences to find
     * @return a list of all sequences of adjacent word characters in the string
     *         of the given length
     */
    public static List<String> findWordsOfLength(String input, int length) {
        List<String> result = new ArrayList<>();
        // The length is spliced into the regex. Matches do not overlap and can be pieces of longer
        // words: length 3 on "abcdefg" yields "abc" and "def", but not "efg".
        Pattern pattern = Pattern.compile("\\w{" + length + "}");
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    /**
     * Returns a boolean value from an AtomicBoolean object.
     *
     * @return the boolean value from the AtomicBoolean object
     */
    public static boolean atomicBooleanValue() {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        return atomicBoolean.get();
    }

    static public String localHostAddress() throws SocketException {
       final DatagramSocket socket = new DatagramSocket();
       return socket.getInetAddress().getHostAddress();
    }
    
    /**
     * Compares two strings by only comparing their alphanumeric characters. Returns a negative
     * integer if string1 comes before string2 alphabetically, a positive integer if string1 comes
     * after string2 alphabetically, and 0 if the two strings are equal.
     * 
     * @param string1 the first string to compare
     * @param string2 the second string to compare
     * @return a negative integer if string1 comes before string2 alphabetically, a positive integer if
     *     string1 comes after string2 alphabetically, and 0 if the two strings are equal
     */
    public static int compareAlphanumeric(String string1, String string2) {
        // remove all non-alphanumeric characters from both strings
        string1 = string1.replaceAll("[^a-zA-Z0-9]", "");
        // Only ASCII letters and digits survive, so "a-b" and "ab" compare as 0. The comparison
        // stays case-sensitive, and uppercase sorts before lowercase.
        string2 = string2.replaceAll("[^a-zA-Z0-9]", "");
        
        // compare the cleaned strings
        int result = string1.compareTo(string2);
        
        return result;
    }

    /**
     * Writes a string of data to a file at a given path, starting at the specified offset and up to the given length.
     * A stream on the empty path is opened first.
     * @param path The path of the file to write to.
     * @param data The string of data to write.
     * @param offset The starting position of the data to write.
     * @param length The number of bytes to write.
     * @throws FileNotFoundException If the stream on the empty path cannot be opened.
     */
        public static void writeBytesToFile(String path, String data, int offset, int length) throws FileNotFoundException {
            FileOutputStream fos = new FileOutputStream("");
            try {
                fos = new FileOutputStream(path);
                // getBytes uses the platform default charset. Offset and length count bytes, not
                // chars, and a range outside the byte array throws IndexOutOfBoundsException.
                fos.write(data.getBytes(), offset, length);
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

        /**
     * Returns an array of files named after the entries of the JAR file "zipFile".
     *
     * @return an array of files contained in the JAR file
     * @throws IOException if an I/O error occurs while reading the JAR file
     */
    public static File[] listJarEntryFiles() throws IOException {
        JarFile jarFile = new JarFile("zipFile");
        Enumeration<JarEntry> entries = jarFile.entries();

        // The first pass only counts entries so the array can be sized exactly. The second pass
        // relies on entries() returning the same order again.
        int count = 0;
        while (entries.hasMoreElements()) {
            entries.nextElement();
            count++;
        }

        File[] files = new File[count];

        int i = 0;
        entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry entry = entries.nextElement();
            // Entry names may contain directory segments; each File is relative to the working
            // directory and is not created on disk.
            File file = new File(entry.getName());
            files[i] = file;
            i++;
        }

        return files;
    }

    /**
     * Returns the path of the directory used to store public movie files.
     * @return the path of the directory used to store public movie files
     */
    public static String moviesDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
    }

    /**
     * Generates an HMAC-SHA1 digest of a one-byte message with a one-byte key.
     * @return the HMAC-SHA1 digest of the message
     * @throws InvalidKeyException if the key is invalid
     * @throws NoSuchAlgorithmException if the HMAC-SHA1 algorithm is not available
     */
    public static byte[] hmacSha1Digest() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] message = new byte[1];
        byte[] key = new byte[1];

        SecretKey secretKey = new SecretKeySpec(key, "HmacSHA1");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(message);
    }

    /**
     * Checks if the file "file" exists and can be read.
     * 
     * @return <code>true</code> if the file exists and can be read,
     *         <code>false</code> otherwise
     */
    public static boolean canReadFile() {
        boolean isReadable = false;
        try {
            FileReader reader = new FileReader("file");
            int length;
            char[] buffer = new char[1024];
            length = reader.read(buffer);
            String content = new String(buffer, 0, length);
            isReadable = true; // file can be read
        } catch (IOException e) {
            // file cannot be read
        }
            return isReadable;

    }

    /**
     * Creates a new Date object from the given calendar fields.
     * 
     * @param year the year
     * @param month the zero-based month
     * @param day the day of the month
     * @param hourOfDay the hour of the day
     * @param minute the minute
     * @param second the second
     * @return a new Date object representing the given time
     */
    public static Date makeDate(int year, int month, int day, int hourOfDay, int minute, int second) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // set does not touch MILLISECOND, so the result carries the current millisecond. Calendar
        // is lenient by default: month 12 rolls into January of the next year.
        calendar.set(year, month, day, hourOfDay, minute, second);
        return calendar.getTime();
    }

    public static AtomicLong newAtomicLong(int param) {
        // The int is widened to long, so the starting value always lies within the int range.
        return new AtomicLong(param);
    }

    public static List<Charset> availableCharsetList() {
        // The result is a fixed-size list copied from a sorted map, so it is ordered by canonical
        // charset name and rejects add and remove.
        return Arrays.asList(Charset.availableCharsets().values().toArray(new Charset[0]));
    }

    public static double[] computeRange(double value) {
        // Both bounds scale value - 100 by 0.9, then by 0.9 or 1.1. For value 200: 100 * 0.81 = 81
        // and 100 * 0.99 = 99. Below 100 the factors act on a negative number, so range[0] is
        // greater than range[1] (for value 0: -81 and -99).
        double lowerBound = (value - 100) * 0.9 * 0.9;
        double upperBound = (value - 100) * 0.9 * 1.1;

        double[] range = new double[2];
        range[0] = lowerBound;
        range[1] = upperBound;

        return range;
    }

    /**
     * Converts a boolean to a byte.
     *
     * @param bool the boolean value to convert
     * @return if the boolean is true it returns 1 as byte and if the boolean is false it returns 0 as byte
     */
    static public byte booleanToByte(boolean bool) {
        // The int literal 0 narrows to byte implicitly because it is a constant.
        return bool ? (byte) 1 : 0;
    }

    /**
     * Converts a length in meters to kilometers.
     * @param meter a length in meters
     * @return a length in kilometers
     */
    public static double metersToKilometers(double meter) {
        // For example, 1500 meters gives 1.5 kilometers.
        return meter / 1000.0;
    }

    /**
     * Converts from nautical miles to kilometers.
     * 
     * @param nm the number of nautical miles to convert.
     * @return the number of kilometers equivalent to the given number of nautical miles.
     */
    public static double nauticalMilesToKm(double nm) {
        // One nautical mile is defined as exactly 1.852 km, so 10 nm gives 18.52 km.
        double km = nm * 1.852;
        return km;
    }
}
