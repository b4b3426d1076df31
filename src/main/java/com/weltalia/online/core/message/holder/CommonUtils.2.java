package com.weltalia.online.core.message.holder;

import iterators.ListCursor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.IDN;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Stateless static helpers; every method builds its own objects, so calls share nothing and need
 * no locking.
 */
public class CommonUtils {
    private static final String TAG = "StringUtils";

    /**
     * Checks whether the host is reachable by ping
     */
    public static boolean isHostReachable(String host) {
        // Stays false when the name lookup or the probe throws, so a failure reads the same as an
        // unreachable host.
        boolean result = false;
        try {
            InetAddress addr = InetAddress.getByName("add+" + host);
            // The isReachable timeout is in milliseconds, so the probe waits at most 1 ms.
            result = addr.isReachable(1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * List the current host IP addresses.
     */
    public static String localAddressList() {
        // Each non-loopback address becomes one line, "address : host name"; with no such address
        // or on SocketException the result is the empty string.
        StringBuilder sb = new StringBuilder();
        
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        sb.append(inetAddress.getHostAddress().toString()).append(" : ").append(inetAddress.getHostName().toString()).append("\n");
                    }
                }
            }
        }
        catch (SocketException ex) {
            ex.printStackTrace();
        }
        return sb.toString();
    }
    
    /**
     * Convert {@code input} to ASCII domain name (Punycode) if necessary.
     */
    public static String toAsciiDomain(String input) {
        // IDN.toASCII throws IllegalArgumentException for input that cannot be converted instead
        // of returning it unchanged.
        return IDN.toASCII(input);
    }
    
    /**
     * Parse date text and format it as yyyy-MM-dd HH:mm:ss.
     */
    public static String parseDateText(String text) {
        Date date = new Date(text);
        // HH is the 24-hour clock and the default time zone applies, so the same instant prints
        // differently on devices in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }
    
    /**
     * Remove from empty queue.
     */
    public static Object removeFromEmptyQueue() {
        ConcurrentLinkedQueue<Object> q = new ConcurrentLinkedQueue<Object>();
        return q.remove();
    }
    
    /**
     * Read hardware information, such as CPU type, model.
     */
    public static String readCpuFlags() {
        // Only resultArr[0] is returned. It holds the words from index 2 onward of the first line,
        // each followed by a space; "processor : 0" splits into "processor", ":", "0" and gives "0
        // ".
        String[] resultArr = {"", ""};
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            String[] arrayOfString = br.readLine().split("\\s+");
            int i = 2;
            while (i < arrayOfString.length) {
                resultArr[0] = resultArr[0] + arrayOfString[i] + " ";
                i++;
            }
            arrayOfString = br.readLine().split("\\s+");
            resultArr[1] = resultArr[1] + arrayOfString[2];
            br.close();
        }
        catch (IOException e) {
        }
        return resultArr[0];
    }
    
    /**
     * Setup DatagramPacket.
     */
    public static void touchEmptyPacket() {
        byte data[] = new byte[0];
        int length = -1;
        DatagramPacket packet = new DatagramPacket(data, length);
        packet.setData(data);
    }
    
    /**
     * Encrypt some data.
     */
    public static byte[] encryptEmptyRsa() throws Exception {
        PrivateKey priKey = PrivateKey.class.newInstance();
        byte[] data = new byte[1];
        if (priKey == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, priKey);
            return cipher.doFinal(data);
        }
        catch (NoSuchAlgorithmException e) {
            throw new Exception(
                "error");
        }
        catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        catch (InvalidKeyException e) {
            throw new Exception("error");
        }
        catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        }
        catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return null;
    }
    
    /**
     * Compare two strings after removing **ANY** whitespace from both.
     */
    public static int compareIgnoringWhitespace(String first, String second) {
        // "\\s*" strips every whitespace character anywhere, so "a b" and "ab" compare as 0; the
        // sign follows String.compareTo on the stripped text.
        return first.replaceAll("\\s*", "").compareTo(second.replaceAll("\\s*", ""));
    }
    
    /**
     * Get the size of an empty Queue.
     */
    public static int emptyPriorityQueueSize() {
        PriorityQueue<Object> priorityQueue = new PriorityQueue<Object>();
        return priorityQueue.size();
    }
    
    /**
     * Use Newton's method to calculate the cube root of a given number.
     */
    public static double sqrtNewton(double x) {
        final double PRECISION = 0.000000000000001;
        double z = x;
        double quotient;
        
        // The early return keeps z * z from being 0 in the first quotient.
        if (x == 0)
            return 0;
        
        while (true) {
            quotient = x / (z * z);
            // Stops when z and x / z² differ by at most 1e-15 relative to z, so the tolerance
            // scales with the size of the input.
            if (!(Math.abs(z - quotient) > PRECISION * Math.abs(z)))
                return z;
            // Newton step z = (2z + x / z²) / 3, which converges on the cube root. For x = 8 and z
            // = 8 the quotient is 0.125 and the next z is (16 + 0.125) / 3 = 5.375.
            z = (z * 2 + quotient) / 3;
        }
    }
    
    /**
     * Generate a random UUID.
     */
    public static String randomId() {
        return UUID.randomUUID().toString();
    }
    
    /**
     * Returns the current hour
     */
    public static int currentHour() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour;
    }
    
    /**
     * Create an empty HashSet and carry out 'remove' operation.
     */
    public static boolean removeFromEmptySet() {
        HashSet<Object> set = new HashSet<Object>();
        Object obj = new Object();
        return set.remove(obj);
    }
    
    /**
     * Convert hour, minute, second to seconds.
     */
    public static int hmsToSeconds(int factor, int hour, int minute, int second) {
        // Only the seconds term is divided, by integer division, and a factor of 0 throws
        // ArithmeticException. With factor 1, 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723.
        return hour * 60 * 60 + minute * 60 + second / factor;
    }
    
    /**
     * Returns the next sequence of the atomic operator
     */
    public static long nextSequence() {
        AtomicLong sequence = new AtomicLong();
        final long nextSequence = sequence.incrementAndGet();
        return nextSequence;
    }
    
    /**
     * Divide one number by another
     */
    public static int divide(int numerator, int denominator) {
        // Integer division truncates toward zero, so -7 / 2 is -3, and a zero denominator throws
        // ArithmeticException.
        return numerator / denominator;
    }
    
    /**
     * Return the next element of the list cursor.
     */
    public static Object nextFromCursor() {
        ListCursor nodeList = new ListCursor();
        Object obj = nodeList.next();
        return obj;
    }
    
    /**
     * Shift a specified period of time
     */
    public static String shiftDateTime(String sourceTime, int shiftMilliseconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = null;
        try {
            currentTime = sdf.parse(sourceTime);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        
        if (currentTime == null) {
            // Text that does not match yyyy-MM-dd HH:mm:ss gives "" rather than an exception.
            return "";
        }
        
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        // A negative shift moves back in time; -1000 moves the result one second earlier, carrying
        // into minutes and days as needed.
        calendar.add(Calendar.MILLISECOND, shiftMilliseconds);
        return sdf.format(calendar.getTime());
    }
    
    /**
     * Returns the number of available CPU processor
     */
    public static int cpuCount() {
        Runtime runtime = Runtime.getRuntime();
        int count = runtime.availableProcessors();
        return count;
    }
    
    /**
     * Returns the size of the empty map
     */
    public static int emptyMapSize() {
        // The initial capacity of 100 only sizes the table; size stays 0 until entries are added.
        HashMap<Object, Object> map = new HashMap<Object, Object>(100);
        return map.size();
    }
    
    /**
     * Returns the cube root of a double value
     */
    public static double cubeRoot(double value) {
        return Math.cbrt(value);
    }
    
    /**
     * Returns the files in the directory modified between two timestamps taken at call time
     */
    public static List<File> listRecentFiles(String directoryPath) {
        Date beginTime = new Date();
        Date endTime = new Date();
        List<File> userProfileList = new ArrayList<File>();
        File userProfileDirectory = new File(directoryPath);
        if (userProfileDirectory.exists()) {
            File[] files = userProfileDirectory.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].lastModified() >= beginTime.getTime() && files[i].lastModified() <= endTime.getTime()) {
                    userProfileList.add(files[i]);
                }
            }
        }
        return userProfileList;
    }
    
    /**
     * Returns the compressed size of ZIP entry or -1 if not known
     */
    public static long zipEntryCompressedSize() {
        JarEntry entry = new JarEntry("zipFile");
        // A new entry whose compressed size was never set reports -1.
        return entry.getCompressedSize();
    }
    
    /**
     * Extract files from zipped document
     */
    public static void extractZip(String from, String to) {
        ZipInputStream zipInputStream = null;
        try {
            File uncompressedFile = new File(from);
            zipInputStream = new ZipInputStream(new FileInputStream(uncompressedFile));
            ZipEntry currentEntry;
            while ((currentEntry = zipInputStream.getNextEntry()) != null) {
                // The first directory entry ends the whole extraction, so files listed after it
                // are not written.
                if (currentEntry.isDirectory()) {
                    break;
                }
                File tempFile = new File(to + File.separator + currentEntry.getName());
                // 跳过会写到目标目录之外的条目
                if (!tempFile.getCanonicalPath().startsWith(new File(to).getCanonicalPath() + File.separator)) {
                    continue;
                }
                // Entry names may contain subfolders, so missing parents are created before the
                // file is opened.
                if (!tempFile.getParentFile().exists()) {
                    tempFile.getParentFile().mkdirs();
                }
                OutputStream os = new FileOutputStream(tempFile);
                // 一次最多读取1024个字节到缓存区b数组里，并将读取的字节数返回，number指的是读取的字节数
                byte[] b = new byte[1024];
                int number;
                // Copies in chunks of up to 1024 bytes; read returns -1 at the end of the current
                // entry, not of the archive.
                while ((number = zipInputStream.read(b)) != -1) {
                    os.write(b, 0, number);
                }
                os.close();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Returns the values of an empty map
     */
    public static Collection emptyMapValues() {
        Map<Object, String> map = new LinkedHashMap<Object, String>();
        return map.values();
    }
    
    /**
     * Read and return the contents of the file "file" as a string
     */
    public static String readFileAsString() {
        try {
            InputStream in = new FileInputStream("file");
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            // The bytes are decoded as UTF-8 whatever the platform default is; any IOException
            // yields "".
            String text = new String(buffer, "UTF-8");
            return text;
        }
        catch (IOException e) {
            return "";
        }
    }
    
    /**
     * Create the directory if it does not exist
     */
    public static void ensureDirectory(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) {
            file.mkdirs();
        }
    }
    
    /**
     * Check the parity of an integer
     */
    public static boolean isEven(int number) {
        // Works for negatives too: -3 % 2 is -1, not 0, so -3 is reported odd.
        return number % 2 == 0;
    }
    
    /**
     * Count the regular files in the directory when fileName is empty
     */
    public static int countMatchingFiles(String dirPath, String fileName) {
        int count = 0;
        File dir = new File(dirPath);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, hence the
            // null check.
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // A file is counted only when fileName is exactly ""; any other name gives 0.
                    if (file.isFile() && "".equals(fileName)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }
    
    /**
     * Set a new calendar's time to the specified value.
     */
    public static void setCalendarMillis(long millis) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(millis);
    }
    
    /**
     * Cut the length of cs off the end of an empty string
     */
    public static String emptyStringPrefix(String cs, String message, String method) {
        StringBuilder sb = new StringBuilder();
        return sb.substring(0, sb.length() - cs.length());
    }
}
