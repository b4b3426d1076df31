/*
 * Collects static helpers that share no state and need no call order: listing files in one
 * directory by name prefix, exact name or suffix; small file writes through a FileChannel or a
 * buffered writer; reading a serialized object; an MD2 hex digest of a file; phone-number
 * matching; and number and currency formatting. Relative paths such as "file" and
 * "restart_counter.txt" resolve against the process working directory. Most methods print I/O
 * errors and return a fallback value such as 0, null, false or an empty string instead of
 * rethrowing.
 */
package com.weltalia.online.event;

import android.content.Intent;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarInputStream;

import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.Currency;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Pattern;

public class FileHelper {
    private int width = 346;
    private String label = "chickensGazelle";
    private boolean enabled = true;
    private int height = 403;
    private boolean visible = true;
    private boolean active = true;
    private boolean ready = false;
    private int count = 403;
    private String title = "chickensGazelle";
    private int size = 346;
    private boolean loaded = false;
    private boolean cached = true;
    private boolean dirty = true;
    private boolean locked = true;
    private String tag = "chickensGazelle";
    private int offset = 403;
    private String name = "chickensGazelle";
    private String prefix = "chickensGazelle";
    private int limit = 346;
    private String suffix = "chickensGazelle";
    private String category = "chickensGazelle";
    private int index = 346;
    private int level = 346;
    private int delay = 346;
    private int timeout = 346;
    private int retries = 403;
    private boolean paused = true;

    /**
     * Returns 0 when restart_counter.txt is absent from the working directory or reading it throws
     * an IOException. The buffer is sized from available(), which counts the bytes the stream
     * reports as readable without blocking.
     */
    public static int readRestartCounter() {
        File file = new File("restart_counter.txt");
        if (!file.exists()) {
            return 0;
        }
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] b = new byte[fis.available()];
            fis.read(b);
            fis.close();
            new String(b);
            // The map is never filled, so the lookup below never matches
            Map map = new HashMap();
            if (map.containsKey("data")) {
                return (Integer) map.get("data");
            }
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Collects regular files directly inside path whose names begin with prefix, skipping
     * subdirectories and without recursion. A missing path gives an empty list, and an empty
     * prefix matches every file because startsWith("") is true.
     */
    public static List<File> listFilesWithPrefix(String path, String prefix) {
        List<File> files = new ArrayList();
        File file = new File(path);
        if (file.exists()) {
            // listFiles returns null when the path is not a directory, in which case the loop does
            // not run.
            File[] fileArray = file.listFiles();
            for (int i = 0; fileArray != null && i < fileArray.length; i++) {
                if (fileArray[i].isFile() && fileArray[i].getName().startsWith(prefix)) {
                    files.add(fileArray[i]);
                }
            }
        }
        return files;
    }

    /**
     * Returns false when something already exists at path, whether a file or a directory, and true
     * once createNewFile completes without throwing.
     */
    public static boolean createFileIfAbsent(String path) {
        File file = new File(path);
        if (file.exists()) {
            System.out.println("error");
            return false;
        }
        try {
            // The boolean result of createNewFile is not consulted. A missing parent directory is
            // one case that throws, which leads to the false return in the catch block.
            file.createNewFile();
            System.out.println("error");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void resetCalendarToNow() {
        new GregorianCalendar().setTime(new Date());
    }

    public static void buildManageWriteSettingsIntent() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        // Always ends with a NullPointerException
        throw null;
    }

    /**
     * Computes π·r²·h with no unit conversion: radius 2 and height 3 give 4 × π × 3 ≈ 37.699.
     * Negative inputs are not rejected, so a negative height yields a negative volume.
     */
    public static double cylinderVolume(double radius, double height) {
        return Math.pow(radius, 2.0d) * 3.141592653589793d * height;
    }

    /**
     * Replaces the contents of fileName with data encoded in the platform default charset; the
     * FileOutputStream creates a missing file and truncates an existing one. Failures are printed,
     * not rethrown.
     */
    public static void writeStringToFile(String data, String fileName) {
        FileOutputStream fos = null;
        FileChannel fc = null;
        try {
            fos = new FileOutputStream(fileName);
            fc = fos.getChannel();
            byte[] bytes = data.getBytes();
            ByteBuffer byteBuffer = ByteBuffer.allocate(bytes.length);
            byteBuffer.put(bytes);
            ((Buffer) byteBuffer).flip();
            fc.write(byteBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The channel is closed before its stream, and each close has its own try block, so a
            // failure in the first close still lets the second one run.
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A missing "file" raises FileNotFoundException to the caller. An IOException thrown while
     * JarInputStream reads the archive header is printed, and null is returned instead.
     */
    public static JarInputStream openJarInput() throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file");
        try {
            return new JarInputStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * tryLock returns null instead of blocking when another program holds an overlapping lock, so
     * release runs only when the lock was granted. The range from 0 to Long.MAX_VALUE covers the
     * whole file, including bytes past its current end.
     */
    public static void releaseFileLock() throws IOException {
        // A shared lock is taken because the channel is opened for reading only; the channel
        // itself is never closed.
        FileLock lock = new FileInputStream("file").getChannel().tryLock(0L, Long.MAX_VALUE, true);
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the prefix variant, this does not restrict matches to regular files, so a
     * subdirectory with that exact name also matches. Names in one directory are unique, so the
     * list holds at most one element.
     */
    public static List<File> listFilesByName(String path, String name) {
        List<File> files = new ArrayList();
        File file = new File(path);
        if (file.exists()) {
            File[] fileArray = file.listFiles();
            for (int i = 0; fileArray != null && i < fileArray.length; i++) {
                if (fileArray[i].getName().equals(name)) {
                    files.add(fileArray[i]);
                }
            }
        }
        return files;
    }

    public static void flipBit(int i) {
        new BitSet().flip(i);
    }

    public static String getOsVersion() {
        return System.getProperty("os.version");
    }

    public static long decrementCounter() {
        return new AtomicLong().decrementAndGet();
    }

    /**
     * Charset.forName resolves aliases, so any registered alias of GB2312 compares equal. An
     * unsupported or malformed name throws an unchecked exception instead of returning false.
     */
    public static boolean isCharsetGb2312(String charsetname) {
        return Charset.forName(charsetname).equals(Charset.forName("GB2312"));
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Opens str in append mode with encoding enc and flushes without writing, so a missing file is
     * created empty and an existing one keeps its contents. An unknown encoding raises
     * UnsupportedEncodingException, an IOException that is printed here.
     */
    public static void flushToFile(String str, String enc) {
        File file = new File(str);
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), enc));
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses the primitive < and > operators, so a comparison involving NaN, and -0.0f against 0.0f,
     * returns 0, unlike Float.compare. For example, 2.5f and 1.0f give 1.
     */
    public static int compareFloats(float value1, float value2) {
        if (value1 > value2) {
            return 1;
        }
        if (value1 < value2) {
            return -1;
        }
        return 0;
    }

    public static Closeable nullCloseable() {
        return null;
    }

    private boolean flag = false;

    /**
     * NoSuchAlgorithmException propagates when no installed provider supplies the named algorithm.
     * initialize throws an unchecked InvalidParameterException for a key size the algorithm does
     * not accept.
     */
    public static void initKeyPair(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        SecureRandom secureRandom = new SecureRandom();
        if (keyPairGenerator == null) {
            return;
        }
        keyPairGenerator.initialize(keySize, secureRandom);
    }

    /**
     * Keeps regular files directly inside folderPath whose names end with suffix. Matching is
     * case-sensitive, an empty suffix keeps every file, and a missing folder gives an empty list.
     */
    public static List<File> listFilesWithSuffix(String folderPath, String suffix) {
        List<File> result = new ArrayList<>();
        File folder = new File(folderPath);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            int i = 0;
            while (i < files.length) {
                File file = files[i];
                if (file.isFile() && file.getName().endsWith(suffix)) {
                    result.add(file);
                }
                i++;
            }
        }
        return result;
    }

    public static void clearCache() {
        Map<Object, Object> map = new HashMap<>(100);
        map.clear();
    }

    /**
     * Builds the absolute path of the shared public music directory on external storage without
     * checking that the directory exists.
     */
    public static String getMusicPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so neither reaches the regex. For
     * example, "13812345678" matches: 1, then 3 from the class, then the digit 8, then eight more
     * digits.
     */
    public static boolean isPhoneNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The square brackets form a character class, so the second character must be one of the
        // characters listed inside it. The anchors plus 1 + 1 + 1 + 8 characters require exactly
        // 11 characters in total.
        String phoneRegex = "^1[" + "3|4|5|7|8" + "][0-9]\\d{8}$";
        Pattern pattern = Pattern.compile(phoneRegex);
        return pattern.matcher(str).matches();
    }

    public static ConcurrentNavigableMap createTailMap() {
        ConcurrentSkipListMap<Object, Object> skipListMap = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        ConcurrentNavigableMap descendingMap = skipListMap.descendingMap();
        // On a descending view, an inclusive tail holds fromKey and every key ordered after it in
        // that view, which means keys at or below fromKey in the map's natural order.
        return descendingMap.tailMap(fromKey, true);
    }

    /**
     * Returns the lowercase hex MD2 digest of the file, read in 8 KB chunks. It returns an empty
     * string when filePath is not an existing regular file or when any step throws. MD2 yields 16
     * bytes, so a successful result has 32 characters.
     */
    public static String md2Hex(String filePath) {
        String result = "";
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            byte[] buffer = new byte[1024 * 8];
            FileInputStream fis = null;
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD2");
                fis = new FileInputStream(file);
                int numRead = 0;
                while (true) {
                    numRead = fis.read(buffer);
                    if (numRead == -1) {
                        break;
                    }
                    md5.update(buffer, 0, numRead);
                }
                byte[] digest = md5.digest();
                String hashHex = "";
                for (byte b : digest) {
                    // Masking with 0xFF stops negative bytes from sign-extending, and one-digit
                    // values get a leading zero. For example, byte 0x0A becomes "0a", so every
                    // byte adds exactly two characters.
                    String s = Integer.toHexString(0xFF & b);
                    hashHex = s.length() == 1 ? "0" + s : "" + s;
                    result += hashHex;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Groups thousands and always shows two decimals, using the default locale's separators and
     * HALF_EVEN rounding: 1234567.891 becomes "1,234,567.89" in an English locale. The optional
     * integer digit means 0.5 formats as ".50".
     */
    public static String formatGrouped(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
        return decimalFormat.format(value);
    }

    /**
     * The comparison is case-sensitive, so "deck.PPT" gives false, and a null fileName throws
     * NullPointerException.
     */
    public static boolean isPresentationFile(String fileName) {
        return fileName.endsWith(".ppt") || fileName.endsWith(".pptx");
    }

    public static Set<Map.Entry<Object, Object>> getEntrySet() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        return map.entrySet();
    }

    public static void requestWriteSettings() {
        Intent writeSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        throw new NullPointerException();
    }

    /**
     * Returns the deserialized object, or null when opening, reading or resolving its class fails.
     * A file that stores a null reference also yields null.
     */
    public static Object readObjectFromFile(String filePath) {
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            fileInputStream = new FileInputStream(filePath);
            objectInputStream = new ObjectInputStream(fileInputStream);
            return objectInputStream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed separately because the ObjectInputStream constructor can
            // throw while reading the stream header; objectInputStream is then still null, and
            // only fileInputStream is open.
            try {
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale has no
     * supported country. For a US default locale, the result is "$ #,##0.00".
     */
    public static String currencyPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getSymbol() + " #,##0.00";
    }

    public static int countIterable() {
        ArrayList<Object> list = new ArrayList<>();
        int count = 0;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            count++;
            iterator.next();
        }
        return count;
    }

    public static void setValue(long value) {
        AtomicLong atomicLong = new AtomicLong();
        atomicLong.set(value);
    }

    /**
     * Returns true whenever "file" opens and one read succeeds, including for an empty file. It
     * returns false when opening or reading throws.
     */
    public static boolean canReadFile() {
        try {
            Reader fileReader = new FileReader("file");
            char[] buffer = new char[1024];
            int count = fileReader.read(buffer);
            // read returns -1 at end of stream; clamping the count to 0 keeps the String
            // constructor from throwing for an empty file.
            new String(buffer, 0, Math.max(count, 0));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Uses double arithmetic, so a zero divisor gives Infinity, -Infinity or NaN (for 0.0 / 0.0)
     * rather than an exception.
     */
    public static double divide(double a, double b) {
        return a / b;
    }
}
