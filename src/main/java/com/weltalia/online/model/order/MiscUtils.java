package com.weltalia.online.model.order;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.util.DisplayMetrics;

import iterators.ListCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarOutputStream;

import javax.crypto.KeyGenerator;

public class MiscUtils {
    private boolean isDebug = false;
    private String status = "chickensGazelle";

    //여기서 부터 함수입니다
    public static boolean addObjectToList() {
        List<Object> objects = new LinkedList<Object>();
boolean add = objects.add(new Object());
return add;
    }
public static Object[] copyEmptyArrays() {
        Object[] array1 = new Object[0];
Object[] array2 = new Object[0];
Object[] mergedArray = new Object[0];

System.arraycopy(array1, 0, mergedArray, 0, 0);
// 将第二个数组的元素复制到结果数组中
System.arraycopy(array2, 0, mergedArray, 0, 0);
return mergedArray;
    }
public static double convertToPounds(double kg) {
        return kg / 2.20462;
    }
/**
 * Only the language code is compared, so both "ja_JP" and "ja" match.
 */
public static boolean isJapaneseLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
Locale locale = context.getResources().getConfiguration().locale;
String language = locale.getLanguage();
if (language.equals("ja")) {
    return true;
} else {

    return false;
}

    }
public static int getScreenHeight() {
        // System resources describe the whole display, not the app window.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
int height = displayMetrics.heightPixels;
return height;
    }
/**
 * Lists direct children, files and directories alike, in no guaranteed order. A missing directory
 * gives an empty list.
 */
public static List<File> listAllFiles(String directory) {
        List<File> files = new ArrayList<File>();
File file = new File(directory);
if (file.exists()) {
    File[] fileArray = file.listFiles();
    for (int i = 0; i < fileArray.length; i++) {

        files.add(fileArray[i]);
    }
}
return files;

    }
public static long parseDateMillis(String dateTimeString) {
        // Date(String) is the deprecated lenient parser and throws IllegalArgumentException on
        // text it cannot read.
        Date date = new Date(dateTimeString);
long timeLong = date.getTime();
return timeLong;
    }
public static String formatCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
/**
 * Returns a fresh random 128-bit key on every call.
 */
public static Key generateAesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
keyGenerator.init(128);
Key key = keyGenerator.generateKey();
return key;
    }
/**
 * 56 is the effective DES key length; the encoded key is 8 bytes including parity bits.
 */
public static Key generateDesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DES");
keyGenerator.init(56);
Key key = keyGenerator.generateKey();
return key;
    }
/**
 * With accessOrder true, entries are ordered by last access, as LRU caches need; false keeps
 * insertion order.
 */
public static LinkedHashMap createLinkedHashMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity, loadFactor, accessOrder);

return linkedHashMap;
    }
/**
 * Writes a jar with no entries. Valid levels run from -1 (default) to 9, and other values throw
 * IllegalArgumentException.
 */
public static void createEmptyJar(int compressionLevel) throws IOException {
        File jarFile = new File("jarFile");
File file = new File("file");
FileOutputStream outputStream = new FileOutputStream(jarFile);
JarOutputStream jarOutputStream = new JarOutputStream(outputStream);

jarOutputStream.setLevel(compressionLevel);

jarOutputStream.close();
outputStream.close();
    }
public static void clearConcurrentMap() {
        ConcurrentMap<Object, Object> map = new ConcurrentHashMap();
map.clear();
    }
public static void setCalendarDayOfMonth(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

    }
public static String getCurrencyPattern() {
        // Currency.getInstance throws IllegalArgumentException for a locale with no country, such
        // as bare "en". A US locale gives "$ #,##0.00".
        Currency currency = Currency.getInstance(Locale.getDefault());
String format = currency.getSymbol() + " #,##0.00";
return format;
    }
public static BigInteger toBigInteger(int version) {
        BigInteger versionFlag = BigInteger.valueOf(version);
return versionFlag;
    }
public static boolean isNonZero(int input) {
        return (input != 0);

    }
/**
 * True only when the caller's looper is the main looper. A thread with no looper gets null and so
 * returns false.
 */
public static boolean isMainThread() {
        boolean uiThre;
if (Looper.getMainLooper() == Looper.myLooper()) {
    uiThre = true;
} else {

    uiThre = false;
}
return uiThre;
    }
public static boolean fileExists(String fileName) {
        File file = new File(fileName);
return file.exists();
    }
public static boolean hasNextItem() {
        ListCursor cursor = new ListCursor();
return cursor.hasNext();
    }
public static boolean isPortugueseLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
Locale locale = context.getResources().getConfiguration().locale;
String language = locale.getLanguage();
if (language.equals("pt")) {
    return true;
} else {

    return false;
}

    }
public static boolean isCopyOnWriteListEmpty() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList();
return list.isEmpty();
    }
/**
 * For example, 150 gives (150-100)*0.9*1.1 = 49.5. Inputs below 100 give negative results.
 */
public static double computeAdjustedValue(double nonMemWastageGB) {
        return (nonMemWastageGB - 100) * 0.9 * 1.1;
    }
}
