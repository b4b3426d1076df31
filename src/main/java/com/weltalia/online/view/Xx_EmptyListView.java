/*
 * A FrameLayout that inflates R.layout.common_list_empty_layout into itself, so it shows the app's
 * empty-list content wherever it is placed. Each of the three constructors calls setup once. setup
 * raises four counters, then calls each static helper in this class inside its own try/catch,
 * discarding the results, and inflates the layout last. The helpers stand alone and share no
 * state: file reading and writing on fixed relative paths, SHA-384 hashing, key generation,
 * calendar and runtime queries, and small numeric and string functions.
 */
package com.weltalia.online.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarEntry;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class Xx_EmptyListView extends FrameLayout {
    /**
     * setup only assigns true to these flags when they are already true, so it never changes them;
     * they keep whatever value other code sets.
     */
    public boolean cacheReady = false;
    /**
     * Each counter starts at 346 and gains 22 per setup call, so after construction every counter
     * reads 368.
     */
    public int counterB = 346;
    public int counterC = 346;
    public int counterD = 346;
    public int counterE = 346;
    public boolean initialized = false;

    /**
     * Uses the default time zone and locale, giving 0 to 23; 14:30 local time gives 14.
     */
    public static int getHourOfDay() {
        return new GregorianCalendar().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * The whole string must match: 11 characters made of '1', then one character from the class,
     * then nine digits; the class holds 2 to 9 and also the comma, which counts as a literal
     * inside brackets. So "13812345678" passes and "dromedaryMustang" fails.
     */
    public static boolean isPhoneNumber(String str) {
        return str.matches("1[2,3,4,5,6,7,8,9]{1}\\d{9}");
    }

    /**
     * Reads the relative path "file" into memory in 1024-byte chunks. A missing file raises
     * FileNotFoundException from the stream constructor, while a read error returns null instead.
     */
    public static byte[] readFileBytes() throws FileNotFoundException {
        byte[] buffer;
        File file = new File("file");
        FileInputStream inputStream = new FileInputStream(file);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            byte[] buff = new byte[1024];
            while (true) {
                int i = inputStream.read(buff);
                if (i == -1) {
                    break;
                }
                // Only i bytes are copied because the last chunk is usually shorter than the
                // buffer.
                output.write(buff, 0, i);
            }
            output.flush();
            buffer = output.toByteArray();
            return buffer;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true once the whole string has been copied through a 1024-char buffer, and false on
     * any IOException; missing parent directories are created first.
     */
    public static boolean writeStringToFile(String str, String filePath) {
        BufferedReader in = null;
        try {
            File file = new File(filePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            in = new BufferedReader(new StringReader(str));
            // FileWriter truncates any existing file and encodes with the platform default
            // charset.
            BufferedWriter writer2 = new BufferedWriter(new FileWriter(file));
            char[] buffer = new char[1024];
            while (true) {
                int n = in.read(buffer);
                if (n == -1) {
                    break;
                }
                writer2.write(buffer, 0, n);
            }
            writer2.flush();
            in.close();
            writer2.close();
            return true;
        } catch (IOException e3) {
            e3.printStackTrace();
            return false;
        } finally {
            // The finally block also closes the reader on the failure path; a second close after
            // success does nothing for a BufferedReader.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * This is plain double division, so a zero divisor gives Infinity or NaN rather than an
     * exception; setup's call 0.0 / 0.0 gives NaN.
     */
    public static double divide(double d, double d2) {
        return d / d2;
    }

    public static String formatCoordinates(double latitude, double longitude) {
        // For example, (1.5, 2.0) gives "1.5°,2.0°".
        return latitude + "°," + longitude + "°";
    }

    /**
     * Creates or truncates the named file and writes one char, the array's default zero value, in
     * the named charset. An unknown charset name raises UnsupportedEncodingException, an
     * IOException, which is printed rather than thrown.
     */
    public static void writeEncodedFile(String filename, String encoding) {
        OutputStreamWriter writer = null;
        try {
            char[] bytes = new char[1];
            writer = new OutputStreamWriter(new FileOutputStream(filename), encoding);
            writer.write(bytes);
            writer.flush();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * Gets a key by reflection, returns null if it is null, and otherwise encrypts a one-byte
     * array with RSA in mode 1, Cipher.ENCRYPT_MODE. Most crypto failures are rethrown as a bare
     * Exception("error") without the cause, but NoSuchPaddingException is printed and the method
     * returns null.
     */
    public static byte[] rsaEncryptEmpty() throws Exception {
        PrivateKey privateKey = (PrivateKey) PrivateKey.class.newInstance();
        byte[] data = new byte[1];
        byte[] bArr = null;
        if (privateKey == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(1, privateKey);
            bArr = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        } catch (InvalidKeyException e3) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e4) {
            throw new Exception("error");
        } catch (BadPaddingException e5) {
            throw new Exception("error");
        }
        return bArr;
    }

    public static double lbToKg(double lb) {
        // One kilogram is 2.20462 pounds, so 10 lb gives about 4.536 kg.
        return lb / 2.20462;
    }

    /**
     * The buffer is sized from available(), which gives the remaining byte count for a local file,
     * and filled by a single read; the raw bytes are returned and any IOException returns null.
     */
    public static byte[] readWholeFile() {
        try {
            File file = new File("file");
            FileInputStream inputStream = new FileInputStream(file);
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            String res = new String(buffer, "UTF-8");
            return buffer;
        } catch (IOException e) {
            return null;
        }
    }

    public static Object removeFromQueue() {
        // The queue is created empty here, so remove() throws NoSuchElementException.
        Queue<Object> queue = new ConcurrentLinkedQueue<Object>();
        return queue.remove();
    }

    public static Object setListItem(int i) {
        LinkedList<Object> linkedList = new LinkedList<Object>();
        // The list is created empty, so set throws IndexOutOfBoundsException for every index,
        // including 92 from setup.
        return linkedList.set(i, new Object());
    }

    public static double identity(double a) {
        return a;
    }

    public static ClassLoader currentClassLoader() {
        // The context class loader can be null if the thread's loader was cleared.
        return Thread.currentThread().getContextClassLoader();
    }

    public static boolean isImageEntry() {
        // The entry name is fixed as "zipFile", which has none of the three case-sensitive
        // suffixes, so this returns false.
        JarEntry jar = new JarEntry("zipFile");
        return jar.getName().endsWith(".jpg") || jar.getName().endsWith(".png") || jar.getName().endsWith(".gif");
    }

    /**
     * Strings shorter than 3 characters give "". Otherwise the last 10 characters are dropped, so
     * a 15-character string keeps its first 5.
     */
    public static String trimTail(String origin) {
        int length = origin.length();
        if (length < 3) {
            return "";
        }
        return origin.substring(0, length - 10);
    }

    public static double cosine(int angle) {
        // The angle is taken in radians, so cosine(1) is about 0.5403.
        return Math.cos(angle);
    }

    public static int getProcessorCount() {
        // The count can change while the process runs, so callers should not cache it.
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Reads at most one 1024-char chunk from "file" with the default charset, then re-encodes it
     * as UTF-8, so the result can exceed 1024 bytes when characters take several bytes.
     */
    public static byte[] readFileUtf8Bytes() {
        byte[] bArr;
        try {
            FileReader fileReader = new FileReader("file");
            char[] data = new char[1024];
            int num = fileReader.read(data);
            bArr = new String(data, 0, num).getBytes("UTF-8");
        } catch (IOException e) {
            bArr = null;
        }
        return bArr;
    }

    /**
     * Returns the lowercase hex SHA-384 of the file, which is 48 bytes or 96 characters, or ""
     * when the path is not a regular file. Exceptions are printed, and whatever hex was built so
     * far is returned.
     */
    public static String sha384File(String filePath) {
        FileInputStream fis = null;
        File file = new File(filePath);
        String value = "";
        if (!file.isFile() || !file.exists()) {
            return "";
        }
        byte[] buffer = new byte[8192];
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-384");
            fis = new FileInputStream(file);
            while (true) {
                int num = fis.read(buffer);
                if (num == -1) {
                    break;
                }
                // The file is fed to the digest in 8192-byte chunks, so large files are never held
                // in memory at once.
                md.update(buffer, 0, num);
            }
            for (byte b : md.digest()) {
                // b & 255 turns the signed byte into 0 to 255, so -1 becomes "ff". Single digits
                // are padded, so 0x0a becomes "0a" and every byte adds exactly two characters.
                String hex = Integer.toHexString(b & 255);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                value = value + hex;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        return value;
    }

    public static boolean lookupFlag(String a) {
        Map<String, Boolean> storeClassReferences = new HashMap<String, Boolean>();
        storeClassReferences.put("admin", true);
        storeClassReferences.put("test", false);
        // Only "admin" (true) and "test" (false) are mapped. For any other key, get returns null
        // and unboxing it throws NullPointerException.
        return storeClassReferences.get(a);
    }

    public static int getPacketOffset() {
        return new DatagramPacket(new byte[0], -1).getOffset();
    }

    /**
     * Keeps the direct children of the path that are directories and whose File.length() lies
     * between type and index, both inclusive. A nonexistent path gives an empty list; with setup's
     * 0 and 0, only directories reporting length 0 pass.
     */
    public static List<File> listDirsBySize(String data, long type, long index) {
        List<File> list = new ArrayList<File>();
        File source = new File(data);
        if (source.exists()) {
            File[] arrayOfFile = source.listFiles();
            for (int i = 0; i < arrayOfFile.length; i++) {
                if (arrayOfFile[i].isDirectory() && arrayOfFile[i].length() >= type && arrayOfFile[i].length() <= index) {
                    list.add(arrayOfFile[i]);
                }
            }
        }
        return list;
    }

    public static long getEntryTime() {
        // A freshly built entry has no time set, so getTime returns -1.
        return new JarEntry("zipFile").getTime();
    }

    public static LinkedHashMap newLinkedMap() {
        return new LinkedHashMap();
    }

    /**
     * Generates 16 random bytes for HmacMD5 and encodes them with Base64 flag 0 (DEFAULT), which
     * gives 24 characters followed by a newline.
     */
    public static String generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator key = KeyGenerator.getInstance("HmacMD5");
        key.init(128);
        SecretKey secretKey = key.generateKey();
        byte[] encoded = secretKey.getEncoded();
        return Base64.encodeToString(encoded, 0);
    }

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    public static Object getClassMethods(String className) throws ClassNotFoundException {
        // Loads the class by binary name through the context loader. getMethods returns only
        // public methods, inherited ones included, as a Method[] typed as Object.
        Class<?> load = Thread.currentThread().getContextClassLoader().loadClass(className);
        return load.getMethods();
    }

    public final void setup(Context context) {
        if (this.initialized) {
            this.initialized = true;
        }
        this.counterE += 22;
        this.counterD += 22;
        this.counterC += 22;
        this.counterB += 22;
        if (this.cacheReady) {
            this.cacheReady = true;
        }
        // Each helper runs on its own; any failure is ignored.
        try {
            getEntryTime();
        } catch (Throwable th) {
        }
        try {
            readFileUtf8Bytes();
        } catch (Throwable th2) {
        }
        try {
            trimTail("yakBoar");
        } catch (Throwable th3) {
        }
        try {
            listDirsBySize("baldAlpaca", 0L, 0L);
        } catch (Throwable th7) {
        }
        try {
            removeFromQueue();
        } catch (Throwable th8) {
        }
        try {
            formatCoordinates(0.0d, 0.0d);
        } catch (Throwable th9) {
        }
        try {
            getHourOfDay();
        } catch (Throwable th10) {
        }
        try {
            newLinkedMap();
        } catch (Throwable th11) {
        }
        try {
            sha384File("alpacaMallard");
        } catch (Throwable th12) {
        }
        try {
            isPhoneNumber("dromedaryMustang");
        } catch (Throwable th13) {
        }
        try {
            generateHmacKey();
        } catch (Throwable th14) {
        }
        try {
            isImageEntry();
        } catch (Throwable th15) {
        }
        try {
            setListItem(92);
        } catch (Throwable th16) {
        }
        try {
            getCalendar();
        } catch (Throwable th17) {
        }
        try {
            writeEncodedFile("pantherGuanaco", "rhinocerosDromedary");
        } catch (Throwable th18) {
        }
        try {
            identity(0.0d);
        } catch (Throwable th19) {
        }
        try {
            getPacketOffset();
        } catch (Throwable th20) {
        }
        try {
            currentClassLoader();
        } catch (Throwable th21) {
        }
        try {
            lbToKg(0.0d);
        } catch (Throwable th22) {
        }
        try {
            writeStringToFile("gazelleLynx", "antelopeDromedary");
        } catch (Throwable th23) {
        }
        try {
            rsaEncryptEmpty();
        } catch (Throwable th24) {
        }
        try {
            getClassMethods("llamaMule");
        } catch (Throwable th25) {
        }
        try {
            getProcessorCount();
        } catch (Throwable th26) {
        }
        try {
            readFileBytes();
        } catch (Throwable th27) {
        }
        try {
            lookupFlag("giltThoroughbred");
        } catch (Throwable th28) {
        }
        try {
            divide(0.0d, 0.0d);
        } catch (Throwable th29) {
        }
        try {
            cosine(1);
        } catch (Throwable th30) {
        }
        try {
            readWholeFile();
        } catch (Throwable th31) {
        }
        // Passing this as the root with no attach flag attaches the inflated views as children of
        // this FrameLayout. Running it last means no helper failure can prevent it.
        LayoutInflater.from(context).inflate(R.layout.common_list_empty_layout, this);
    }

    /**
     * The three constructors each call setup after super, so every creation path, including XML
     * inflation through the two-argument one, fills the layout.
     */
    public Xx_EmptyListView(@NonNull Context context) {
        super(context);
        setup(context);
    }

    public Xx_EmptyListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public Xx_EmptyListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }
}
