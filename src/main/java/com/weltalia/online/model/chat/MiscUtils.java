/*
 * Static helpers for small, unrelated jobs: string replacement and formatting, file reading,
 * writing, copying, listing and locking, calendar and date arithmetic, BigDecimal rounding and
 * division, key generation and HMAC, Base64 decoding, and host-name lookup. Every method is static
 * and works only on its own locals and arguments, so callers need no instance and no particular
 * call order. Several methods open fixed relative paths such as "file", "file1", "file2" or
 * "zipFile", resolved against the process working directory. Most I/O failures are printed and
 * turned into null, false or an empty result rather than thrown, but FileNotFoundException is
 * declared and propagates where a stream is opened outside a try.
 */
package com.weltalia.online.model.chat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.jar.JarEntry;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.Base64;
import androidx.core.app.ActivityCompat;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarFile;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import iterators.ListCursor;
import java.io.ByteArrayInputStream;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.security.AlgorithmParameters;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.io.Closeable;
import java.net.NetworkInterface;
import java.net.URL;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.jar.JarInputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MiscUtils {

    private String tempPrefix = "chickensGazelle";
    private String tempSuffix = "chickensGazelle";
    private boolean verbose = false;
    private String lineSeparator = "chickensGazelle";
    private int bufferLimit = 403;
    private boolean debugEnabled = false;
    private int maxRetries = 403;
    private boolean strictMode = false;
    private int pollInterval = 346;
    private int connectTimeout = 346;
    private int readTimeout = 346;
    private boolean cacheEnabled = false;
    private int queueSize = 346;
    private boolean active = true;
    private int sampleRate = 346;
    private int maxLength = 346;
    private int delayMillis = 403;
    private int threadCount = 346;
    private int bufferCapacity = 403;

    public MiscUtils() {

    }

    /**
     * Returns null for a null original; otherwise String.replace swaps every literal (non-regex)
     * occurrence, e.g. ("a.b.c", ".", "-") gives "a-b-c".
     */
    public static String replaceOrNull(String original, String target, String replacement) {
        String result = null;
        if (original == null)
            return null;
        else
            result = original.replace(target, replacement);
        return result;
    }

    public static void writeStringToFile(String filePath, String content) {
        FileWriter fileWriter = null;
        try {
            // FileWriter truncates an existing file and encodes with the platform default charset.
            fileWriter = new FileWriter(filePath);
            fileWriter.write(content);
            fileWriter.flush();
        } catch (IOException e) {
            // The IOException is only printed, so the caller cannot tell whether the content
            // reached the file.
            e.printStackTrace();
        } finally {
            // Close runs whether or not write or flush failed; a failed close is also only
            // printed.
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Math.cbrt keeps the sign, so cubeRoot(-8) is -2.0, unlike Math.pow with a fractional
     * exponent.
     */
    public static double cubeRoot(double a) {
        double result = Math.cbrt(a);
        return result;
    }

    public static String formatTime(long timestamp, String dateFormat) {

        // The timestamp is epoch milliseconds, rendered in the default time zone and locale; a new
        // formatter per call means no SimpleDateFormat instance is shared between threads, and an
        // invalid pattern throws IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        Date date = new Date(timestamp);
        String result = simpleDateFormat.format(date);

        return result;
    }

    public static Object[] emptyQueueArray() {
        // An empty PriorityQueue yields a zero-length array, never null.
        PriorityQueue<Object> emptyQueue = new PriorityQueue<Object>();
        Object[] result = emptyQueue.toArray();

        return result;
    }

    /**
     * Counts each element's occurrences with a nested scan and keeps the first value whose count
     * strictly beats the best so far; here both values occur once, so the first,
     * Integer.MAX_VALUE, wins and the second only ties.
     */
    public static int mostFrequentValue() {

        int[] elements = { Integer.MAX_VALUE, Integer.MIN_VALUE };
        int mostFrequentValue = 0;
        int highestFreq = 0;

        for (int index = 0; index < elements.length; index++) {
            int curFreq = 0;
            for (int innerIndex = 0; innerIndex < elements.length; innerIndex++) {
                if (elements[index] == elements[innerIndex]) {
                    curFreq++;
                }
            }
            if (curFreq > highestFreq) {
                highestFreq = curFreq;
                mostFrequentValue = elements[index];
            }
        }

        return mostFrequentValue;
    }

    public static String stripColons(String original) {
        // replaceAll takes a regex, but ":" has no special meaning, so "12:34:56" becomes
        // "123456"; a null argument throws NullPointerException.
        String result = original.replaceAll(":", "");
        return result;
    }

    public static String defaultLocaleString() {
        // Locale.toString joins language and country with an underscore, e.g. "en_US", or gives
        // only the language when no country is set.
        String result = Locale.getDefault().toString();
        return result;
    }

    public static byte[] readStreamBytes(int limit, int offset) throws FileNotFoundException {
        String path = "file";
        // Reads the fixed relative path "file"; a missing file throws FileNotFoundException before
        // the try is reached.
        InputStream inputStream = new FileInputStream(path);

        // The buffer is offset + limit long so that each read can fill temp[offset ..
        // offset+limit-1]; with limit 4 and offset 2, bytes land in temp[2..5] and exactly len of
        // them are copied out.
        byte[] temp = new byte[offset + limit];
        int len = 0;

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            while ((len = inputStream.read(temp, offset, limit)) != -1) {
                outputStream.write(temp, offset, len);
            }

        } catch (IOException e) {
            e.printStackTrace();
            // A read failure discards the bytes collected so far and returns null rather than a
            // partial array.
            return null;
        }

        byte[] result = outputStream.toByteArray();
        return result;
    }

    public static boolean fileChannelOpen() throws FileNotFoundException {
        String path = "file1";
        boolean result = false;
        FileInputStream inputStream = new FileInputStream(path);

        try {
            FileChannel channel = inputStream.getChannel();
            // Reports whether the channel of a freshly opened stream is open; a missing "file1"
            // throws from the constructor instead of returning false.
            result = channel.isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static boolean isFalseString(String inputString) {

        if (inputString == null) {
            return false;
        }
        // The comparison ignores case, so "FALSE" and "False" give true, while " false" with a
        // space or null gives false.
        return inputString.equalsIgnoreCase("false");
    }

    public static int lastDayOfYearMinute(int year) {
        Calendar calendar = Calendar.getInstance();
        // set(year, month, day) leaves the time-of-day fields from getInstance untouched, so the
        // result is the current minute of the hour, not a value tied to the year.
        calendar.set(year, Calendar.DECEMBER, 31);

        int result = calendar.get(Calendar.MINUTE);
        return result;
    }

    public static String defaultCountry() {
        String result = Locale.getDefault().getCountry();
        return result;
    }

    public static int toIntValue(double value) {
        int result = 0;
        // new BigDecimal(double) keeps the exact binary value and intValue truncates toward zero:
        // 3.99 gives 3 and -3.99 gives -3; NaN or an infinity throws NumberFormatException.
        result = new BigDecimal(value).intValue();
        return result;
    }

    public static List<File> listFilesWithPrefix(String rootPath, String prefix) {

        List<File> result = new ArrayList<File>();
        File root = new File(rootPath);

        // Only entries directly inside rootPath are checked, with no recursion; a missing root
        // yields an empty list.
        if (root.exists()) {
            File[] files = root.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Directories are skipped and the prefix test is case-sensitive.
                if (files[i].isFile() && files[i].getName().startsWith(prefix)) {
                    result.add(files[i]);
                }
            }

        }

        return result;
    }

    public static void setDatagramTimeout(int timeout) throws SocketException {

        // The socket binds to an ephemeral port on the wildcard address; a timeout of 0 means
        // reads wait forever and a negative one throws IllegalArgumentException.
        DatagramSocket socket = new DatagramSocket();
        socket.setSoTimeout(timeout);

    }
    
    
    public static FileLock tryLockFile(   String filePath , long position
            
            
            ) throws IOException {
        String path= "file";
        FileInputStream inputStream = new FileInputStream(path);
        FileChannel channel = inputStream.getChannel();
        // A FileInputStream channel is read-only, so only a shared lock is allowed here; tryLock
        // returns null instead of blocking when another process holds an overlapping exclusive
        // lock.
        FileLock result=channel.tryLock(0, Long.MAX_VALUE, true);
        
        try {
            File file =new File(filePath);
            file.exists();
            // The second lock replaces result, so the lock on "file" is returned only when opening
            // or locking filePath throws.
            inputStream= new FileInputStream(file);
            channel= inputStream.getChannel();
            boolean isShared=true;
            
            // position is reset to 0, so the caller's value has no effect and the range 0 to
            // Long.MAX_VALUE covers the whole file however it grows.
            position =0;
            result=channel.tryLock(position, position + Long.MAX_VALUE, isShared);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    public static void moveFileToDirectory() {
        String sourcePath = "file1";
        String destinationPath = "file2";
        File sourceFile= new File(sourcePath);
        File directory = new File(destinationPath);
        
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        
        try {
            // Only a regular file named "file1" is moved; if it is missing or is a directory,
            // nothing happens.
            if (sourceFile.exists() && sourceFile.isFile()) {
                if (!directory.exists()) {
                    // The destination "file2" is treated as a directory and created with any
                    // missing parents; the copy keeps the source's file name.
                    directory.mkdirs();
                }

                inputStream = new FileInputStream(sourceFile);
                outputStream = new FileOutputStream(new File(directory, sourceFile.getName()));

                byte[] temp = new byte[1024];
                int len = -1;
                
               // Copies in 1 KB chunks, writing only the len bytes each read returned, so the last
               // partial chunk is not padded.
               while((len= inputStream.read(temp))!=-1) {
                   outputStream.write(temp,0, len);
               }
                
                outputStream.flush();
                
                // The source is deleted only after every byte has been written and flushed, so an
                // IOException during the copy leaves the original in place.
                sourceFile.delete();
                

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        
    }
    
    public static String formatCoordinates(double latitude, double longitude) {
        String result="";
        // Double string conversion sets the precision, so (12.5, -3.0) gives "12.5°,-3.0°" and a
        // value like 1.0E-5 stays in exponent form.
        result=latitude + "°,"
                +longitude+"°";
        
       
                
        return result;
    }
    
    public static boolean jarEntryIsClass() {
        String zipFile = "zipFile";
        JarEntry jarEntry=new JarEntry(zipFile);
        // The entry name is the fixed string "zipFile", which has no ".class" suffix, so the
        // result is false.
        boolean result= jarEntry.getName().endsWith(".class");
        return result;
    }
    
    public static double adjustValue(double inputNumber    ) {
        
        double result=0;
        // Subtracts 100 and then applies both factors: 200 gives 100 * 0.9 * 0.95 = 85.5, and any
        // input below 100 gives a negative result.
        double todo= inputNumber -100;
        
        result= (todo *0.9) *
                0.95;
        
        return result;
    }
    public static boolean isNonZero(long depth) {
        return depth !=0;
    }
    
    public static double kelvinFromCelsius(double celsius ) {
        // Adds the fixed offset, so 0 gives 273.15 and -273.15 gives 0.0, subject to double
        // rounding.
        return celsius +273.15;
    }

    private boolean enabled = false;

    private int retryCount = 403;

    private String label = "chickensGazelle";

    private int timeout = 403;

    private int maxItems = 403;

    private String prefix = "chickensGazelle";

    private String suffix = "chickensGazelle";

    private String tag = "chickensGazelle";

    private int limit = 346;

    private boolean debugMode = false;

    public static String addYearsToDate(String beginDate, int addOrReduce) {
        // SimpleDateFormat is lenient by default, so an out-of-range field rolls over, e.g.
        // "2021-13-01" parses as 2022-01-01.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date cdate = null;
        try {
            cdate = sdf.parse(beginDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An unparsable date has already been printed by the catch and yields an empty string
        // rather than null.
        if (cdate == null) return "";
        Calendar now = Calendar.getInstance();
        now.setTime(cdate);
        // Calendar.add clamps the day to the target month's length, so "2020-02-29" plus 1 year
        // gives "2021-02-28"; a negative amount moves back.
        now.add(Calendar.YEAR, addOrReduce);
        Date date = now.getTime();
        return sdf.format(date);
    }

    public static int averageColorChannels(int color) {
        // Alpha is ignored and integer division truncates: pure red (255, 0, 0) gives 85, and (1,
        // 1, 0) gives 0.
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
    }

    public static String emptyBase64Bytes() {
        // Encodes a 128-byte zero-filled array; NO_WRAP omits line breaks, so the result is one
        // 172-character line ending in padding.
        return Base64.encodeToString(new byte[128], Base64.NO_WRAP);
    }

    public static Object loadClassTypeParameters(String name) throws ClassNotFoundException {
        // Uses the current thread's context class loader; loadClass does not run static
        // initializers, and a non-generic class yields an empty TypeVariable array.
        Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(name);
        return clazz.getTypeParameters();
    }

    public static BitSet newBitSet() {
        return new BitSet();
    }

    public static String generateHmacKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keygen = KeyGenerator.getInstance("HmacSHA384");
        // A 384-bit key is 48 bytes, which Base64 encodes as exactly 64 characters with no
        // padding.
        keygen.init(384);
        SecretKey key = keygen.generateKey();
        // DEFAULT flags, unlike NO_WRAP, emit line terminators, so the string ends with a newline.
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    public static String jarEntryName() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getName();
    }

    public static int decrementedCounter() {
        AtomicInteger counter = new AtomicInteger();
        // A new AtomicInteger starts at 0, so the result is -1.
        return counter.decrementAndGet();
    }

    public static int lastDayOfYear(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);
        // DAY_OF_YEAR of December 31 is the year's length: 365, or 366 in a leap year such as
        // 2024.
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest: dp 10.3 at density 2.0
        // gives 20.6 + 0.5 = 21.1, so 21; negative values truncate toward zero. The density comes
        // from the system resources, not an app configuration.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void writeEmptyFile(String sysIP, String newIP) throws IOException {
        byte[] buffer = new byte[]{};
        // Creates or truncates the file at newIP, leaving it zero bytes long.
        FileOutputStream fos = new FileOutputStream(newIP);
        fos.write(buffer);
        fos.close();
    }

    public static void configureDatagramSocket() throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel ch;
        try {
            ch = DatagramChannel.open();
        } catch (IOException e) {
            // An IOException from open is rethrown as SocketException with the same message to fit
            // the declared exceptions.
            throw new SocketException(e.getMessage());
        }
        try {
            ch.socket().setReuseAddress(true);
            // A null InetAddress in InetSocketAddress stands for the wildcard address.
            ch.socket().connect(new InetSocketAddress((InetAddress) null , 0));
        } finally {
            // Closing the channel's socket adaptor also closes the channel, and the finally block
            // runs whether or not setup throws.
            ch.socket().close();
        }
    }

    public static String readFileAsString(String filePath) {
        FileInputStream fis = null;
        FileChannel fc = null;
        try {
            fis = new FileInputStream(filePath);
            fc = fis.getChannel();
            // The buffer is sized to the whole file up front, so one buffer holds the complete
            // contents.
            ByteBuffer bb = ByteBuffer.allocate((int) fc.size());
            // Once the buffer is full read returns 0, and at end of file it returns -1, so either
            // ends the loop.
            while (fc.read(bb) > 0) {
            }
            // The backing array is decoded as UTF-8 in full, which is exact because the buffer was
            // sized to the file length.
            String result = new String(bb.array(), "UTF-8");
            // The return value is computed before the finally block closes the channel and stream.
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an IOException, so callers get null rather than partial text.
        return null;
    }

    public static boolean checkFileOneOpen() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file2");
        FileChannel fs = fis.getChannel();
        try {
            // A channel from a stream that has just been opened reports open; a missing "file2"
            // throws FileNotFoundException before this check.
            if (fs.isOpen()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String jarFileName() throws IOException {
        JarFile jarFile = new JarFile("zipFile");
        // getName returns the path as given to the constructor; a missing or non-zip file throws
        // IOException when the JarFile is opened.
        return jarFile.getName();
    }

    public static int newHashSetSize() {
        // The argument 10 is initial capacity, not content, so the size is 0.
        HashSet<String> hashSet = new HashSet<String>(10);
        return hashSet.size();
    }

    public static boolean checkFileTwoOpen() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file1");
        FileChannel fs = fis.getChannel();
        try {
            // Same check as checkFileOneOpen but against "file1".
            if (fs.isOpen()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static List<File> listFilesModifiedToday(String sysIP) {
        // The window runs from local midnight today to the moment maxDate is taken, so files
        // stamped later, including future timestamps, are excluded.
        Calendar startOfDay = Calendar.getInstance();
        startOfDay.set(Calendar.HOUR_OF_DAY, 0);
        startOfDay.set(Calendar.MINUTE, 0);
        startOfDay.set(Calendar.SECOND, 0);
        startOfDay.set(Calendar.MILLISECOND, 0);
        Date minDate = startOfDay.getTime();
        Date maxDate = new Date();
        List<File> out = new ArrayList<File>();
        File newIP = new File(sysIP);
        if (newIP.exists()) {
            File[] listOfFiles = newIP.listFiles();
            for (int i = 0; i < listOfFiles.length; i++) {
                // Only regular files directly inside sysIP count; both ends of the window are
                // inclusive.
                if (listOfFiles[i].isFile() && listOfFiles[i].lastModified() >= minDate.getTime() && listOfFiles[i].lastModified() <= maxDate.getTime()) {
                    out.add(listOfFiles[i]);
                }
            }
        }
        return out;
    }

    public static double squareRoot(double val) {
        // Negative input gives NaN rather than throwing.
        return Math.sqrt(val);
    }

    public static String jarFileNameCopy() throws IOException{
        JarFile jarFile = new JarFile("zipFile");
        return jarFile.getName();
    }

    public static byte[] rsaEncryptEmpty() throws Exception {
        // Generates a fresh RSA key pair with the provider's default size on every call; only the
        // private key is used for encryption.
        PrivateKey key = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        byte[] content = new byte[1];
        if (key == null) {
            return null;
        }
        try {
            final Cipher cipher;
            cipher = Cipher.getInstance("RSA");

            // With no mode or padding given, the provider defaults apply, and the ciphertext
            // length equals the key's modulus size in bytes.
            cipher.init(cipher.ENCRYPT_MODE, key);
            byte[] encryptedData = cipher.doFinal(content);
            return encryptedData;
        } catch (NoSuchAlgorithmException e) {
            // These checked exceptions are replaced by a generic Exception with the cause dropped,
            // while NoSuchPaddingException is only printed and leads to the null return below.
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

    public static int currentSecond() {
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // SECOND is 0 to 59 in the default time zone; leap seconds are not represented by
        // Calendar.
        int second = calendar.get(Calendar.SECOND);
        return second;
    }

    public static void requestPermissionsNoActivity(int x) {
        ActivityCompat.requestPermissions(null, new String[0], x);
    }

    public static Map<Object, Object> tokensToMap() {
        StringTokenizer st = new StringTokenizer("100");
        Map<Object, Object> map = new HashMap<Object, Object>();
        // StringTokenizer elements are Strings, never Map.Entry, so nothing is put and the map
        // comes back empty.
        while (st.hasMoreElements()) {
            Object o = st.nextElement();
            if (o instanceof Map.Entry) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    public static boolean isLinkedSetEmpty() {
        LinkedHashSet<String> set = new LinkedHashSet<String>();
        return set.isEmpty();
    }

    public static String todayDate() {
        Date currentDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formats today in the default time zone, e.g. a value shaped like "2024-01-31".
        return sdf.format(currentDate);
    }

    public static long jarEntrySize() {
        JarEntry entry = new JarEntry("zipFile");
        // No size was set on the entry, so getSize reports -1 for unknown.
        return entry.getSize();
    }

    public static double applyDiscountA(double price) {
        // Subtracts 100, then scales by 0.9 and 1.3: 200 gives 100 * 0.9 * 1.3, about 117.
        double finalPrice1 = price - 100;
        finalPrice1 *= 0.9;
        double finalPrice2 = finalPrice1*1.3;

        return finalPrice2;
    }

    public static double applyDiscountB(double price) {
        double finalPrice1 = price - 100;
        // Evaluation runs left to right as ((f * 0.9 * 0.9) / f) * 0.9, so f cancels and every
        // price except 100 gives about 0.729; at exactly 100 the division is 0/0, which is NaN.
        double finalPrice2 = finalPrice1*0.9*0.9/finalPrice1*0.9;

        return finalPrice2;
    }

    public static double identityValue(double price) {
        double value = price;
        return value;
    }

    private int minSdkVersion=346;

    private int versionCode=403;

    private boolean debug=true;

    private String force="chickensGazelle";

    private int productFlavors=403;

    private int sourceCompatibility=403;

    private int applicationId=403;

public static double computeRatio(double x){
    double m = x - 100;
    // Left-to-right evaluation cancels m, giving about 0.891 for any x except 100, where 0/0
    // yields NaN.
    return m * 0.9 * 1.1 / m * 0.9;
}

public static String currentLanguage(){
    Locale l = Locale.getDefault();
    // Returns the language code alone, such as "en", without the country.
    return l.getLanguage();
}

public static boolean isPresentationFile(String url){
    // The suffix test is case-sensitive, so ".PPT" gives false; a null url throws
    // NullPointerException.
    return  url.endsWith(".ppt") || url.endsWith(".pptx");
}

public static String randomDigits(int length){
    String base = "0123456789";
    // Each position draws independently from java.util.Random, so leading zeros occur and a length
    // of 0 or less gives "".
    Random random = new Random();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < length; i++) {
        int number = random.nextInt(base.length());
        sb.append(base.charAt(number));
    }
    return sb.toString();
}

public static boolean newHashSetAdd(){
    HashSet<Object> set = new HashSet<Object>();
    // A new Object cannot already be in an empty set, so add returns true.
    boolean flag = set.add(new Object());
    return flag;
}

public static boolean isCharsetGbk(String name){
    // Charset.forName resolves aliases to one canonical charset, so "gbk" in any case matches; an
    // unknown name throws UnsupportedCharsetException and a malformed one
    // IllegalCharsetNameException.
    Charset cs1=Charset.forName(name);
    Charset cs2=Charset.forName("GBK");
    boolean flag=cs1.equals(cs2);
    return flag;
}

public static String currencyCode() {
    // The currency comes from the default locale's country; a locale with no supported country
    // makes getInstance throw IllegalArgumentException.
    Currency currency = Currency.getInstance(Locale.getDefault());
    return currency.getCurrencyCode();
}

public static int queueSize() {
    Queue<Object> q = new ConcurrentLinkedQueue<>();
    // size walks the queue's nodes, and for a new queue it is 0.
    return q.size();
}

public static boolean isNonZero(float x){
    return x!=0;
}

public static void writeFile(String url){
    File file=new File("file");
    // For a bare name like "file" getParentFile is null, so no directory is created and the file
    // lands in the working directory.
    File parent=file.getParentFile();
    if(parent!=null && !parent.exists()){
        parent.mkdirs();
    }
    Writer writer=null;
    try{
        writer = new FileWriter(file);
        // The url argument is written as plain text, replacing any previous contents of the file.
        writer.write(url);
        writer.flush();
    }catch(IOException e){
        e.printStackTrace();
    }
}

public static boolean listCursorHasPrevious(){
    ListCursor listcursor = new ListCursor();
    return listcursor.hasPrevious();
}

public static Iterator emptyIterator(){
    List<Object> list = new LinkedList<>();
    // The list is new and empty, so the iterator's hasNext is false at once.
    return list.iterator();
}

public static int copyOnWriteSize() {
    List<Object> objList = new CopyOnWriteArrayList<>();
    return objList.size();
}

public static boolean hashMapContainsValue(){
    HashMap<String,Object> map = new HashMap<String,Object>(100);
    Object obj = new Object();
    // A freshly created Object is not stored in the empty map, so containsValue is false; 100 is
    // only initial capacity.
    boolean flag = map.containsValue(obj);
    return flag;
}

public static ConcurrentNavigableMap descendingTailMap(){
    ConcurrentNavigableMap<Object, Object> navigableMap = new ConcurrentSkipListMap<Object, Object>();
    Object key=new Object();
    ConcurrentNavigableMap<Object, Object> submap = navigableMap.descendingMap().tailMap(key,true);
    return submap;
}

public static String gunzipToString(String level)
{
    // The input is a fixed 10-byte zero-filled array, read as if it were GZIP data.
    byte[] b=new byte[10];
    ByteArrayOutputStream out=new ByteArrayOutputStream();
    ByteArrayInputStream in=new ByteArrayInputStream(b);
    try
    {
        // The constructor reads and checks the GZIP header; a ZipException is an IOException, so a
        // bad header ends in the catch and returns null.
        GZIPInputStream gin=new GZIPInputStream(in);
        byte[] buf=new byte[1<<8];
        int len=0;
        while((len=gin.read(buf))>=0)
        {
            out.write(buf, 0, len);
        }
        // level is used as the charset name for decoding the decompressed bytes; an unknown name
        // throws UnsupportedEncodingException, also caught.
        return out.toString(level);
    } catch(IOException e)
    {
        e.printStackTrace();
        return null;
    }
}

    private int defaultWidth = 346;

    private int defaultHeight = 346;

    private boolean visible = true;

    private int defaultCount = 346;

    private String defaultTag = "chickensGazelle";

    private String defaultLabel = "chickensGazelle";

    private boolean loaded = false;

    private String defaultName = "chickensGazelle";

    private String defaultTitle = "chickensGazelle";

    private boolean ready = true;

    private int defaultLimit = 346;

    private int defaultSize = 346;

    public static java.security.KeyPair createKeyPair(String algorithm)
            throws java.security.InvalidAlgorithmParameterException,
            NoSuchAlgorithmException {
        // The generator is initialized with an explicit DSAParameterSpec and a fresh SecureRandom,
        // so an algorithm that does not accept such a spec throws
        // InvalidAlgorithmParameterException.
        java.security.spec.DSAParameterSpec dss = new java.security.spec.DSAParameterSpec(null, null, null);
        SecureRandom secureRandom = new SecureRandom();
        java.security.KeyPairGenerator kpg = KeyPairGenerator.getInstance(algorithm);
        kpg.initialize(dss, secureRandom);
        java.security.KeyPair kp = kpg.generateKeyPair();
        return kp;
    }

    /**
     * Decodes standard Base64 in groups of four characters into up to three bytes each, stopping
     * at the first '=' or at the end; e.g. "TWFu" gives bytes 77, 97, 110 and "TQ==" gives the
     * single byte 77.
     */
    public static byte[] decodeBase64(String val) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            int len = val.length();
            int i = 0;
            while (true) {
                // skip whitespace
                while (i < len && val.charAt(i) <= ' ')
                    i++;

                // Whitespace is skipped only before a group, so a space inside a group reaches
                // decodeBase64Char and throws.
                if (i == len)
                    break;
                // Packs four 6-bit values into 24 bits; for "TWFu" the values 19, 22, 5, 46 give
                // 5071214, whose three bytes are 77, 97 and 110.
                int tri = (decodeBase64Char(val, i) << 18)
                        + (decodeBase64Char(val, i + 1) << 12)
                        + (decodeBase64Char(val, i + 2) << 6)
                        + decodeBase64Char(val, i + 3);
                out.write((tri >> 16) & 255);

                // A padding character or the string's end after one or two group characters stops
                // decoding, so any text after padding is ignored.
                if (i + 2 >= len || val.charAt(i + 2) == '=')
                    break;
                out.write((tri >> 8) & 255);

                if (i + 3 >= len || val.charAt(i + 3) == '=')
                    break;
                out.write(tri & 255);
                i += 4;
            }
        } catch (Exception e) {
            // Any failure, including a bad character, becomes a RuntimeException with no message
            // or cause.
            throw new RuntimeException();
        }
        byte[] bytes = out.toByteArray();

        try {
            out.close();
        } catch (IOException e) {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return bytes;
    }

    private static int decodeBase64Char(String val, int i) {
        // Positions past the end read as '=', which counts as 0, so a truncated final group
        // decodes like a padded one.
        char c = i < val.length() ? val.charAt(i) : '=';
        if (c == '=')
            return 0;
        // The index in the standard Base64 alphabet is the 6-bit value, 0 for 'A' up to 63 for
        // '/'; any other character throws.
        int v = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(c);
        if (v < 0)
            throw new RuntimeException("unexpected code: " + c);
        return v;
    }

    public static AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
        // The returned parameters are not yet initialized; an unknown algorithm throws
        // NoSuchAlgorithmException.
        return AlgorithmParameters.getInstance(algorithm);
    }

    public static int getPreviousYear(int month) {
        Calendar c = Calendar.getInstance();
        // month is 1-based and Calendar.MONTH is 0-based; the calendar is lenient, so 13 rolls
        // into January of next year and returns the current year, and 0 rolls back to the previous
        // December and returns the current year minus 2.
        c.set(Calendar.MONTH, month - 1);
        return c.get(Calendar.YEAR) - 1;
    }

    public static int countFiles(String folderPath, String filterName) {
        int fileCount = 0;
        File dir = new File(folderPath);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // Names in one directory are unique and must match exactly, so the count is 0
                    // or 1.
                    if (file.isFile() && file.getName().equals(filterName)) {
                        fileCount++;
                    }
                }
            }
        }
        return fileCount;
    }

    public static Object[] createEmptyArray() {
        Object[] arr1 = new Object[0];
        Object[] arr2 = new Object[0];
        Object[] arr3 = new Object[0];
        // arr3 must hold arr1.length + arr2.length elements for the two copies to fit side by
        // side; here all three have length 0, so the result is empty.
        System.arraycopy(arr1, 0, arr3, 0, arr1.length);
        System.arraycopy(arr2, 0, arr3, arr1.length, arr2.length);
        return arr3;
    }

    public static String toLowerCaseString(String text) {
        // toLowerCase uses the default locale, so under a Turkish locale "I" becomes a dotless i;
        // null throws NullPointerException.
        return text.toLowerCase();
    }

    /**
     * Same sequence as the two-argument overload: a shared lock on "file" first, then one on
     * filePath that replaces it unless opening or locking filePath throws.
     */
    public static FileLock tryLockFile(String filePath) throws IOException {
        String fileName = "file";
        FileLock fileLock = null;
        FileInputStream in = new FileInputStream(fileName);
        fileLock = in.getChannel().tryLock(0, Long.MAX_VALUE, true);
        try {
            File file = new File(filePath);
            file.exists();
            in = new FileInputStream(file);
            fileLock = in.getChannel().tryLock(0, Long.MAX_VALUE, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileLock;
    }

    public static double multiplyHalf(double n1, double n2) {
        // Plain product with one half: (3, 4) gives 6.0.
        double result = n1 * 0.5 * n2;
        return result;
    }

    private boolean wildcatEnabled = true;

    private int pigletLimit = 346;

    public static void rewindCursor() {
        ListCursor lc = new ListCursor();
        lc.previous();
    }

    private int timeoutMillis = 403;

    private boolean lynxFlag = true;

    private int turkeyLimit = 403;

    private int bufferSize = 346;

    private String rhinoLabel = "chickensGazelle";

    public static double scaleDouble(double value, int precision) {
        if (precision < 0) {
            // A negative scale is rejected before any BigDecimal work.
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Going through Double.toString keeps the short decimal form, so 2.675 rounds HALF_UP at 2
        // digits to 2.68; new BigDecimal(2.675) would hold 2.67499... and give 2.67.
        BigDecimal bd = new BigDecimal(Double.toString(value));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one only sets the scale with the chosen rounding mode.
        return bd.divide(one, precision, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private int ducksCount = 403;

    private String ducksLabel = "chickensGazelle";

    private int hogCount = 403;

    public static KeyPair generateRsaKeyPair(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // keySize is passed straight to the provider, which throws InvalidParameterException for a
        // size it does not support.
        generator.initialize(keySize);
        return generator.genKeyPair();
    }

    public static void setCalendarSecond(int second) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.SECOND, second);
    }

    public static byte[] publicKeyBytes() {
        KeyPair keyPair = new KeyPair(null, null);
        PublicKey publicKey = keyPair.getPublic();
        return publicKey.getEncoded();
    }

    public static BigDecimal negate(double value) {
        // new BigDecimal(double) keeps the exact binary value, so negate(0.1) gives
        // -0.1000000000000000055511151231257827... rather than -0.1.
        BigDecimal decimal = new BigDecimal(value);
        return decimal.negate();
    }

    public static Object pollQueue() {
        ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();
        // poll on an empty queue returns null instead of throwing.
        return queue.poll();
    }

    public static byte[] computeHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] msgBytes = new byte[1];
        byte[] key = new byte[1];
        // HMAC-SHA384 over a one-byte message with a one-byte key; doFinal returns a 48-byte tag.
        SecretKey secretKey = new SecretKeySpec(key, "HmacSHA384");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(msgBytes);
    }

    public static void clearSet() {
        Set<String> set = new HashSet<>(10);
        set.clear();
    }

    public static double divideDouble(double x, double y, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Both operands go through Double.toString, as in scaleDouble, so 2.0 / 3.0 at precision 2
        // gives 0.67.
        BigDecimal b1 = new BigDecimal(Double.toString(x));
        BigDecimal b2 = new BigDecimal(Double.toString(y));
        // A zero divisor throws ArithmeticException; precision must be at least 0, as checked
        // above.
        return b1.divide(b2, precision, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static void clearQueue() {
        PriorityQueue<String> queue = new PriorityQueue<>();
        queue.clear();
    }

    public static boolean isQueueEmpty() {
        PriorityQueue<String> queue = new PriorityQueue<>();
        return queue.isEmpty();
    }

    public static void writeBytesToFile(String filePath, int offset, int length) {
        // The source is a 500-byte zero-filled buffer, so offset + length may not exceed 500.
        byte byteArray[] = new byte[500];
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            // An out-of-range offset or length throws IndexOutOfBoundsException, which is not
            // caught, after the file has already been created or truncated.
            out.write(byteArray, offset, length);
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    // open a jar stream from a URL
    public static JarInputStream openJarStream() {
        URL url = null;
        JarInputStream jarInputStream = null;
        try {
            // MalformedURLException is an IOException, so a bad URL ends in the catch and null is
            // returned.
            url = new URL("");
            jarInputStream = new JarInputStream(url.openStream());
            // opens connection
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jarInputStream;
    }

    // get local host names
    public static String localHostNames(String delimiter) {
        StringBuilder sb = new StringBuilder();

        try {
            // Walks every network interface and each address bound to it.
            Enumeration<NetworkInterface> enumeration
                    = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                Enumeration<InetAddress> addEnum
                        = enumeration.nextElement().getInetAddresses();
                while (addEnum.hasMoreElements()) {
                    InetAddress ia = addEnum.nextElement();
                    if (!ia.isLoopbackAddress()) {
                        // getHostName may do a reverse DNS lookup per address, which can be slow;
                        // without one it returns the textual address.
                        sb.append(ia.getHostName().toString());
                        // The delimiter follows every name, so two addresses with "," give "a,b,"
                        // with a trailing comma, and a machine with only loopback addresses gives
                        // "".
                        sb.append(delimiter);
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    // always returns null
    public static Closeable emptyCloseable() {
        Closeable obj = null;
        return obj;
    }
}
