package com.weltalia.online.event;

import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public class FileHelper {

    private int size = 0x15a;
    private String label = "chickensGazelle";
    private boolean flag = false;
    private int limit = 0x15a;
    private String tag = "chickensGazelle";
    private boolean active = false;

    public static void initKeyPair(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        SecureRandom secureRandom = new SecureRandom();
        if (keyPairGenerator == null) {
            return;
        }
        keyPairGenerator.initialize(keySize, secureRandom);
    }

    /**
     * Only direct children are listed and the suffix match is case-sensitive. A missing folder
     * yields an empty list, never null.
     */
    public static List<File> listFilesWithSuffix(String folderPath, String suffix) {
        List<File> result = new ArrayList<>();
        File folder = new File(folderPath);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            int i = 0;
            // Subfolders are left out even when their name ends with the suffix.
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

    public static String getMusicPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
    }

    /**
     * Null or empty input returns false before the pattern is compiled.
     */
    public static boolean isPhoneNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The pattern requires exactly 11 characters: a leading 1, one character from the class,
        // then nine digits. For example, "13812345678" matches.
        String phoneRegex = "^1[" + "3|4|5|7|8" + "][0-9]\\d{8}$";
        Pattern pattern = Pattern.compile(phoneRegex);
        return pattern.matcher(str).matches();
    }

    public static ConcurrentNavigableMap createTailMap() {
        ConcurrentSkipListMap<Object, Object> skipListMap = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        ConcurrentNavigableMap descendingMap = skipListMap.descendingMap();
        return descendingMap.tailMap(fromKey, true);
    }

    /**
     * Returns "" when the path is not a regular file or hashing fails, so an empty string does not
     * identify a file.
     */
    public static String md2Hex(String filePath) {
        String result = "";
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            // The file is read in 8 KB chunks, so large files are never held fully in memory.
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
                    // Masking with 0xFF turns a negative byte into 0..255 before hex conversion.
                    // Single digits are padded, so 0x0a becomes "0a" and each byte adds exactly
                    // two characters.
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
     * The integer part uses "#", so values below 1 lose the leading zero: 0.5 formats as ".50".
     * Larger values are grouped: 1234567.891 gives "1,234,567.89".
     */
    public static String formatGrouped(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
        return decimalFormat.format(value);
    }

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
     * Returns null on any read or class-lookup failure. That result cannot be told apart from a
     * stored null object.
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
            try {
                // The object stream is closed first, then the file stream. Each close has its own
                // catch, so a failure on the first still lets the second run.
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

    public static String currencyPattern() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // country, so callers on such locales get an exception, not a pattern.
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

    public static boolean canReadFile() {
        try {
            // The relative name "file" is resolved against the process working directory. A
            // missing file returns false through the IOException branch.
            Reader fileReader = new FileReader("file");
            char[] buffer = new char[1024];
            int count = fileReader.read(buffer);
            new String(buffer, 0, count);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static double divide(double a, double b) {
        return a / b;
    }
}
