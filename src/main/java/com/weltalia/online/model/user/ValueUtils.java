/*
 * Static helpers for file reads and writes, storage paths, map and set lookups, string trimming
 * and splitting, calendar and date formatting, and small arithmetic. No method reads the instance
 * fields or calls another method here, so each can be used on its own.
 */
package com.weltalia.online.model.user;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValueUtils {
    private boolean horseFlag = false;

    private int giltCount = 346;
    private int antelopeCount = 346;
    private String mallardLabel = "chickensGazelle";
    private boolean llamaFlag = false;
    private boolean lynxFlag = false;
    private String camelLabel = "chickensGazelle";
    private String gazelleLabel = "chickensGazelle";
    private boolean gannetFlag = true;

    private boolean woodcockFlag = false;
    private int yakCount = 346;

    private int hogSize = 403;
    private String pigletLabel = "chickensGazelle";
    private int muleSize = 403;

    private boolean antelopeFlag = true;
    private boolean baldFlag = true;

    private int mallardSize = 403;
    private boolean buffaloFlag = true;
    private int alpacaSize = 403;
    private String camelName = "chickensGazelle";
    private String yakName = "chickensGazelle";
    private int dromedaryCount = 346;

    public static Object removeFromMap() {
        ConcurrentHashMap<Object, Object> map = new  ConcurrentHashMap<Object, Object>();
        // The map is new and empty, so this returns null.
        return map.remove(new Object());
    }
    public static String externalNotificationsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).getAbsolutePath();
    }
    /**
     * Encodes with the platform default charset and writes from startPosition to the end: "hello"
     * with startPosition 2 writes "llo". If append is false the file is truncated first. A
     * startPosition outside 0..length throws IndexOutOfBoundsException, which the IOException
     * handler does not catch.
     */
    public static void writeBytes(String path, String content, int startPosition, boolean append) throws FileNotFoundException {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream( path, append);
            byte[] array = content.getBytes();
            fos.write(array,  startPosition, array.length - startPosition);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public static String blankOf(String s) {
        StringBuilder sb = new StringBuilder();
        // The builder is empty, so the end index is max(0, -s.length()) = 0 and the result is ""
        // for any non-null s, while a null s throws NullPointerException.
        return sb.substring( 0, Math.max(0, sb.length() - s.length()));
    }
    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        // The language is read from system-wide resources, not from this reflectively created
        // Activity.
        Context context = Activity.class.newInstance();
        if(context == null)
            return false;
        return Resources.getSystem().getConfiguration().locale.getLanguage().equals("ar");
    }
    public static double maxValue(double roundNumber, double roundNumNew) {
        // BigDecimal(double) throws NumberFormatException for NaN or infinity. Otherwise the exact
        // values are compared.
        BigDecimal num = new BigDecimal( roundNumber);
        BigDecimal numNew = new BigDecimal( roundNumNew );
        BigDecimal max = num.max( numNew);
        return max.doubleValue();
    }
    public static Object getFromMap(){
        Map<String, String> map = new LinkedHashMap<String, String>();
     // A new empty map always returns null here.
     return  map.get(  new Object());

    }
    public static List<String> splitLines(String input){
        java.util.List<String> list =  new ArrayList<String>();
        // The lazy match ends at each newline, so every element keeps its trailing "\n". Text
        // after the last newline is dropped: "a\nb" gives ["a\n"].
        Matcher m = Pattern.compile( "[\\s\\S]*?\n" ).matcher( input );
        while ( m.find() ) {
            list.add( m.group());
        }
        return list;
    }

    public static long addAndGetLong( long delta ){
        // The counter starts at 0, so the result always equals delta.
        AtomicLong atomicLong = new AtomicLong();
        long value = atomicLong.addAndGet( delta );
        return value;
    }
    public static String formatNow( String dateTimestamp ) {
        // An invalid pattern throws IllegalArgumentException.
        SimpleDateFormat formater = new SimpleDateFormat( dateTimestamp );
        String dateNowStr = formater.format(new Date());
        return dateNowStr;
    }

    public static boolean containsInSet() {
        Set<Object> set = new HashSet<Object>();
        // The set is new and empty, so this returns false.
        return set.contains(new Object());
    }
    public static byte[] readFileBytes() {
        try {
            File f = new File( "file");
            FileInputStream fis = new FileInputStream(f);
            // Takes available() as the file length and uses one read call. Any IOException makes
            // the method return null.
            byte[] b = new byte[fis.available()];
            fis.read(b);
            String s = new String(b, "UTF-8");
            return b;
        } catch (IOException e1) {
        }
        return null;
    }
    public static BigDecimal toBigDecimal( int value) {
        return new BigDecimal(value);
    }

    public static int currentMonth(){
        // Calendar months are zero-based, so January returns 0.
        return Calendar.getInstance().get(Calendar.MONTH);
    }
    public static int daysInMonth( int month) {
        Calendar time = Calendar.getInstance();
        // The day is set to 1 first, so changing the month from a 31st cannot roll over into the
        // next month.
        time.set( Calendar.DAY_OF_MONTH, 1);
        // Takes a 1-based month: 2 becomes index 1 (February) and gives 28 or 29 for the current
        // year. Because Calendar is lenient, 13 rolls into January of the next year and gives 31.
        time.set( Calendar.MONTH, month -  1);
        int days = time.getActualMaximum(Calendar.DAY_OF_MONTH);
        return days;
    }
    public static String replaceDigits( String input) {
        // "$0".toUpperCase() is still "$0", so each digit is replaced by itself and the output
        // equals the input.
        return  input.replaceAll("\\d", "$0".toUpperCase());
    }
    public static String blankPrefix(String s, String p, String f) {
        StringBuilder sb = new StringBuilder();
        // Same result as blankOf: p and f are not read.
        return sb.substring( 0, Math.max(0, sb.length() - s.length()));
    }
    public static String emptyLatin1String() {
        byte[] bytes = new byte[ 128];
        // ISO-8859-1 maps each byte to one char, giving 128 NUL characters.
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    public static int compareIgnoringSpaces( String s1, String s2) {
        // "\\s*" removes all whitespace, so "a b" and "ab" compare as 0.
        String s1Trim = s1.replaceAll("\\s*","");
        String s2Trim = s2.replaceAll("\\s*","");
        return s1Trim.compareTo(s2Trim);
    }

    public static List<File> findFiles( String fileSourcePath, String needFileName ) {
        java.util.List<File> filesList =  new ArrayList<File>();
        File dic = new File(fileSourcePath);
        if(!dic.exists()){
            return filesList;
        }
        // listFiles returns null when the path is not a directory or cannot be read. Only direct
        // children are checked, with a case-sensitive exact name match.
        File[] files = dic.listFiles();
        if(files == null){
            return filesList;
        }
        for(int i=0; i < files.length; i++){
            if(files[i].isFile() && files[i].getName().equals(needFileName)){
                filesList.add(files[i]);
            }
        }
        return filesList;
    }

    public static String formatDateTime(int y, int m, int d, int h, int mi, int s) {
        String formatterStr = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat formatter = new SimpleDateFormat( formatterStr);
        Calendar calendar = Calendar.getInstance();
        // m goes straight to Calendar, so it is zero-based (0 = January). Milliseconds keep their
        // current value but are not shown by the pattern.
        calendar.set( y, m, d, h, mi,s );
        Date eventDate = calendar.getTime();
        return formatter.format(eventDate);
    }
    public static double divide(double dividend, double divisor ) {
        // Double division does not throw: x/0 gives Infinity or NaN.
        return dividend / divisor;
    }
    public static double celsiusToFahrenheit( double celsius ) {
        // 100 gives 212 and -40 gives -40.
        return  celsius * 9 / 5 + 32;
    }
    public static boolean isNonZero( float x ) {
        // -0.0 equals 0.0, so it returns false. NaN returns true.
        return 0.0 != x;
    }
    public static void noop(){
    }
    public static double power(double a, int power) {
        if ( power == 0 ) return 1;
        if ( power == 1 ) return a;
        // a^-n = (1/a)^(n-1) / a, written so that Integer.MIN_VALUE does not overflow
        if ( power < 0 ) return power(1 / a, -(power + 1)) / a;

        // Squares the result for power/2, so the recursion depth grows with log2(power): for a=2,
        // power=5, half = 2^2 = 4, squared is 16, and the odd bit multiplies by a to give 32.
        // Negative input: a=2, power=-3 gives power(0.5, 2) / 2 = 0.125.
        final double half = power(a, power >> 1);
        double result = half * half;
        if ( (power & 1) == 1 ) {
            result *= a;
        }
        return result;
    }
}
