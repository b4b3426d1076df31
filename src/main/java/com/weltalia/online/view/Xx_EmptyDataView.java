/*
 * A FrameLayout that inflates the blank_view layout into itself when it is built. Each of the
 * three constructors calls initView. initView shifts two public offset fields, then calls a series
 * of static helpers with fixed arguments. Each call sits in its own catch of Throwable, so no
 * failure among them stops the next call or the final inflate. The helpers cover arithmetic,
 * calendar and currency lookups, file writing, regex checks, JSON parsing through the shared
 * static gson field, and key generation; initView throws away every result.
 */
package com.weltalia.online.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lamour.call.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * <pre>
 * 其他页面 暂无数据
 * <pre/>
 */
public class Xx_EmptyDataView extends FrameLayout {
    public boolean smoothed=false;
    /**
     * Both offsets start at 346 and initView adds 22 to each, so a newly built view holds 368 in
     * both.
     */
    public int offsetA=346;
    public int offsetB=346;
    public boolean flagA=false;
    public boolean flagB=false;

    /**
     * Each constructor lets FrameLayout set itself up first, so the parent exists before initView
     * inflates children into it.
     */
    public Xx_EmptyDataView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public Xx_EmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public Xx_EmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Divides weight by the square of height: height 2.0 and weight 80.0 give 80 / 4 = 20.0. With
     * both at 0.0, double division yields NaN rather than throwing.
     */
    public static double calculateBmi(double height, double weight) {
        return weight / (height * height);
    }

    /**
     * new BigDecimal(double) holds the exact binary value and floatValue rounds it to the nearest
     * float. NaN or an infinite value throws NumberFormatException from the BigDecimal
     * constructor.
     */
    public static float toFloat(double value) {
        return new BigDecimal(value).floatValue();
    }

    public static int getLastWeekOfYear(int year) {
        // Calendar.set keeps the current time of day and uses the default time zone; month
        // constants are zero-based.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);
        // Week numbering follows the default locale's first day of week, so December 31 can report
        // week 1 of the next year; the week before it then holds the last week number.
        if (calendar.get(Calendar.WEEK_OF_YEAR) == 1) {
            calendar.add(Calendar.DAY_OF_MONTH, -7);
        }
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale has no
     * supported country, for example a language-only locale. getSymbol formats the symbol for the
     * default display locale.
     */
    public static String getCurrencySymbol() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getSymbol();
    }

    public static double identity(double value) {
        return value;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Each pass appends before, the element and after, and adds the delimiter only when another
     * element follows and the delimiter keeps the length within limit. Because list is created
     * empty here, the loop body never runs and the empty string is returned.
     */
    public static String joinWithLimit(String delimiter, String before, String after, int limit, int scale) {
        int elementCount = 0;
        List list = new ArrayList();
        StringBuilder joinBuilder = new StringBuilder();
        Iterator iter = list.iterator();
        // hasNext is checked first, so elementCount only grows when an element exists; scale caps
        // how many elements are appended.
        while (iter.hasNext() && elementCount++ < scale) {
            joinBuilder.append(before).append(iter.next()).append(after);
            if(!iter.hasNext() || (joinBuilder.length() + delimiter.length()) > limit) {
                break;
            }
            joinBuilder.append(delimiter);
        }
        return joinBuilder.toString();
    }

    public static void noOp(String content, String filePath) {
    }

    /**
     * Opens "file10" relative to the working directory, so a missing file throws
     * FileNotFoundException to the caller, while a read error is printed and the buffer is still
     * returned. One read call may fill fewer than length bytes, and any unfilled slots stay zero.
     */
    public static byte[] readBytes(int length) throws FileNotFoundException {
        byte[] buffer = null;
        FileInputStream fileInputStream = new FileInputStream("file10");
        try {
            buffer = new byte[length];
            fileInputStream.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Returns null while the static gson field is null. gson is read once into a local, so the
     * null check and the parse use the same reference.
     */
    public static <T> List<Map<String, T>> parseJsonToMapList(String json) {
        List<Map<String, T>> subBeanList = null;
        Gson gsonInstance = gson;
        if (null != gsonInstance) {
            subBeanList = gsonInstance.fromJson(json, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return subBeanList;
    }

    /**
     * The time window runs from timeFirst to timeLast, both read from the clock at the start of
     * the call. Only regular files whose lastModified falls inside it are collected; directories
     * are skipped.
     */
    public static List<File> listRecentFiles(String folderPath) {
        List results = new ArrayList();
        File file = new File(folderPath);
        Date timeFirst = new Date();
        Date timeLast = new Date();
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile() && files[i].lastModified() >= timeFirst.getTime()
                        && files[i].lastModified() <= timeLast.getTime()) {
                    results.add(files[i]);
                }
            }
        }
        return results;
    }

    /**
     * Creates the zip file if it is missing, then opens a stream over it. The finally block closes
     * the zip stream, which also closes the wrapped FileOutputStream. If setup fails before
     * zipOutputStream is assigned, it stays null and nothing is closed there.
     */
    public static void compressToZip(String srcPath, String zipPath) {
        ZipOutputStream zipOutputStream = null;
        try {
            File zipFile = new File(zipPath);
            if (!zipFile.exists()) {
                zipFile.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
            zipOutputStream = new ZipOutputStream(fileOutputStream);
            new File(srcPath);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != zipOutputStream) {
                try {

                    zipOutputStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The second argument is the charset name passed to OutputStreamWriter, and an unknown name
     * throws UnsupportedEncodingException, an IOException that is printed. append set to false
     * truncates an existing file; true adds to its end.
     */
    public static void writeStringToFile(String filePath, String content, boolean append) {
        String[] lines = new String[1];
        OutputStreamWriter outStream = null;
        try {
            outStream = new OutputStreamWriter(new FileOutputStream(filePath, append), content);
            for (String s : lines) {
                outStream.write(s);
            }
            outStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {

                try {
                    outStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Accepts 6 digits, a 19 or 20 century, a two-digit year, month 01–12, day 01–31, three digits
     * and an optional trailing digit or X/x, so 17 or 18 characters. For example,
     * 12345619900115123X matches. The day is not checked against the month, so 0231 passes.
     */
    public static boolean isValidIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^(\\d{6})(19|20)(\\d{2})(1[0-2]|0[1-9])(0[1-9]|[1-2][0-9]|3[0-1])(\\d{3})(\\d|X|x)?$");
        Matcher matcher = pattern.matcher(idCard);
        return matcher.matches();
    }

    /**
     * KeyAgreement.getInstance throws NoSuchAlgorithmException when no installed provider offers
     * the named algorithm and never returns null, so once it returns, the null check always
     * passes. doPhase on an agreement that was never initialised throws IllegalStateException.
     */
    public static void initKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        Key key = new SecretKeySpec(new byte[1], "data");
        if (null != keyAgreement) {
            keyAgreement.doPhase(key, true);
        }
    }

    /**
     * Resources.getSystem reads system-wide display metrics rather than the context's
     * configuration; a density of 2.0 means one dp spans two pixels.
     */
    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The queue is empty when it is checked, so contains returns false.
     */
    public static boolean checkQueueContains() {
        Queue queue = new PriorityQueue();
        return queue.contains(new Object());
    }

    /**
     * Opening the stream without append truncates the file. The channel and the stream are closed
     * in separate try blocks, so a failure closing one still lets the other close.
     */
    public static void writeTextToFile(String filePath, String content) {
        FileOutputStream fileOutputStream = null;
        FileChannel fileChannel = null;
        try {
            fileOutputStream = new FileOutputStream(filePath);
            fileChannel = fileOutputStream.getChannel();
            // The buffer is sized by the byte count of content in the platform charset.
            byte[] contentBytes = content.getBytes();
            ByteBuffer byteBuffer = ByteBuffer.allocate(contentBytes.length);
            byteBuffer.put(contentBytes);
            byteBuffer.flip();
            fileChannel.write(byteBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileChannel != null) {
                    fileChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isValidEmail(String emailAddress) {
        Pattern pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher matcher = pattern.matcher(emailAddress);
        return matcher.matches();
    }

    /**
     * Truncating integer division of the second argument by the first: (84, 67) gives 67 / 84 = 0.
     * A first argument of 0 throws ArithmeticException.
     */
    public static int divideInts(int dividend, int divisor) {
        return divisor / dividend;
    }

    /**
     * Same expression as divideInts: (21, 18) gives 18 / 21 = 0.
     */
    public static int quotient(int dividend, int divisor) {
        return divisor / dividend;
    }

    /**
     * A 384-bit HmacSHA384 key is 48 bytes, which Base64 encodes to 64 characters. The DEFAULT
     * flag also appends a newline.
     */
    public static String generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA384");
        keyGen.init(384);
        SecretKey secretKey = keyGen.generateKey();
        byte[] encoded = secretKey.getEncoded();
        String base64Key = android.util.Base64.encodeToString(encoded, android.util.Base64.DEFAULT);
        return base64Key;
    }
    /**
     * A null, non-numeric or out-of-range source all raise NumberFormatException and yield
     * defaultValue; for example, "2147483648" returns the default.
     */
    public static Integer parseIntOrDefault(String source, int defaultValue) {
        try {
            return Integer.parseInt(source);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The pattern always prints seven fraction digits and drops a zero integer part: 0.0 gives
     * ".0000000" and 1.5 gives "1.5000000", with the default locale's decimal separator.
     */
    public static String formatDouble(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.0000000");
        return decimalFormat.format(value);
    }


    /**
     * The entry name is fixed as "zipFile", which lacks the .class suffix, so the result is false.
     */
    public static boolean isClassFileName(){
        ZipEntry entry = new JarEntry("zipFile");
        if (entry.getName().endsWith(CLASS_FILE_DOT)) {
            return true;
        }
        return false;
    }

    /**
     * Both sets are empty, so nothing is removed and removeAll returns false.
     */
    public static boolean removeAllFromSet(){
        HashSet hashSet= new HashSet();
        CopyOnWriteArraySet copyOnWriteArraySet  = new CopyOnWriteArraySet();
        return copyOnWriteArraySet.removeAll(hashSet);
    }

    public static Hashtable<Object,Object> createHashtable(){
        return  new Hashtable<Object,Object>();
    }

    /**
     * descendingMap returns a reverse-ordered view backed by the skip-list map, so changes to
     * either show in the other.
     */
    public static ConcurrentNavigableMap createDescendingMap(){
        ConcurrentSkipListMap concurrentSkipListMap = new ConcurrentSkipListMap();
        return concurrentSkipListMap.descendingMap();
    }

    /**
     * Static and shared by every instance; parseJsonToMapList reads it, and nothing in this class
     * assigns it.
     */
    public static Gson gson;
    private static final String CLASS_FILE_DOT = ".class";
    /**
     * Called from every constructor. Being final, it cannot be overridden by a subclass while the
     * object is still under construction.
     */
    public final void initView(Context context){
        if (flagB){
            flagB=true;
        }
        if (flagA){
            flagA=true;
        }
        offsetB+=22;
        offsetA+=22;
        if (smoothed){
            smoothed=true;
        }
        // Each helper runs in its own catch of Throwable, so runtime exceptions and errors from
        // any call are dropped and the remaining calls and the inflate still run. Return values
        // are discarded.
        try { readBytes(36); } catch (Throwable ignore){}
        try { divideInts(84,67); } catch (Throwable ignore){}
        try { writeCharsToFile("turkeyVicuna","guineaHorse",false); } catch (Throwable ignore){}
        try { writeStringToFile("baldBald","buffaloDucks",false); } catch (Throwable ignore){}
        try { getScreenDensity(); } catch (Throwable ignore){}
        try { quotient(21,18); } catch (Throwable ignore){}
        try { createDescendingMap(); } catch (Throwable ignore){}
        try { getLastWeekOfYear(21); } catch (Throwable ignore){}
        try { compressToZip("dromedaryHeifer","heiferGuanaco"); } catch (Throwable ignore){}
        try { calculateBmi(0.0,0.0); } catch (Throwable ignore){}
        try { getCurrencySymbol(); } catch (Throwable ignore){}
        try { checkQueueContains(); } catch (Throwable ignore){}
        try { isClassFileName(); } catch (Throwable ignore){}
        try { identity(0.0); } catch (Throwable ignore){}
        try { isValidEmail("mallardVicuna"); } catch (Throwable ignore){}
        try { createHashtable();} catch (Throwable ignore){}
        try { isValidIdCard("pheasantvgrousevpartridgePanther"); } catch (Throwable ignore){}
        try { listRecentFiles("ducksChickens"); } catch (Throwable ignore){}
        try { currentTimeMillis(); } catch (Throwable ignore){}
        try { formatDouble(0.0); } catch (Throwable ignore){}
        try { removeAllFromSet(); } catch (Throwable ignore){}
        try { noOp("antelopePiglet","rhinocerosLynx"); } catch (Throwable ignore){}
        try { parseJsonToMapList("horseHeifer"); } catch (Throwable ignore){}
        try { toFloat(0.0); } catch (Throwable ignore){}
        try { joinWithLimit("llamaTeal","tealPiglet","antelopeOx",68,73); } catch (Throwable ignore){}
        try { parseIntOrDefault("alpacaGannet",75); } catch (Throwable ignore){}
        try { writeTextToFile("wildcatGazelle","pigletHog"); } catch (Throwable ignore){}
        try { generateHmacKey(); } catch (Throwable ignore){}
        try { initKeyAgreement(); } catch (Throwable ignore){}
        // With this as the root, inflate attaches the layout's views as children of this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.blank_view, this);
    }

    public static void writeCharsToFile(String input, String output, boolean append) {
        char[] fileChars = new char[1];
        OutputStreamWriter outStream = null;
        try {
            outStream = new OutputStreamWriter(new FileOutputStream(input, append), output);
            outStream.write(fileChars);
            outStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {

                try {
                    outStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
