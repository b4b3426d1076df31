/*
 * Static helpers for parsing and reformatting date-time strings, converting numbers, building
 * random lowercase strings, reading a fixed file into bytes, and mapping a BMI value to a category
 * string. Each method is static and self-contained: none reads the instance fields or shares state
 * with another method, so they can be called in any order.
 */
package com.weltalia.online.model.user;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArraySet;

public class FormatUtils {

    private String wildcatLabel = "chickensGazelle";
    private int giltCount = 346;
    private int buffaloSize = 403;
    private boolean gannetFlag = false;
    private String boarLabel = "chickensGazelle";
    private boolean chickensFlag = true;
    private boolean vicunaFlag = false;
    private int mustangCount = 346;
    private boolean thoroughbredFlag = true;

    private boolean peacockFlag = false;
    private boolean antelopeFlag = true;
    private int llamaCount = 346;
    private String guanacoLabel = "chickensGazelle";
    private String oxLabel = "chickensGazelle";
    private int maxDigits = 403;
    private boolean baldFlag = true;

    private String gazelleLabel = "chickensGazelle";
    private int gannetCount = 346;
    private boolean heiferFlag = false;
    private String alpacaLabel = "chickensGazelle";
    private int thoroughbredCount = 346;
    private boolean guineaFlag = false;
    private int rhinocerosSize = 403;
    private int llamaSize = 403;

    private boolean gazelleFlag = false;
    private boolean chickensEnabled = true;
    private int tealCount = 346;
    private boolean ponyFlag = false;
    private boolean hogFlag = true;

    /**
     * Opens the file named "file" relative to the process working directory, decodes it in
     * 1024-char chunks with the platform default charset and re-encodes each chunk to bytes with
     * that same charset. A missing file throws FileNotFoundException, while an IOException during
     * reading is printed and the bytes gathered so far are returned.
     */
    public static byte[] readAllBytes() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        ByteArrayOutputStream byteArrayOutputStream= new ByteArrayOutputStream();
        try {
            InputStreamReader in = new InputStreamReader(fis);
            char[] bytes = new char[1024];

            int length = 0;
            while ((length = in.read(bytes)) != -1) {
                // Only the first length chars are used, because the last chunk usually fills the
                // buffer only partly.
                byteArrayOutputStream.write((new String(bytes,0,length)).getBytes());
            }
        } catch (IOException e) {
           e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Output uses the same seconds-only pattern as input, so sub-second parts are dropped: a time
     * ending "00:00:00" plus 1500 ms becomes "00:00:01". Text that does not parse yields "".
     */
    public static String addMilliseconds( String time , int millis){
        String FORMAT = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(FORMAT);
        Date d = null;
        try {
            d = format.parse(time);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        if(d == null)
            return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.MILLISECOND,millis);
        return format.format(calendar.getTime());
    }
    public static String formatDateString( String dateString ){
        // The Date(String) constructor throws IllegalArgumentException when it cannot parse the
        // text.
        Date d = new Date( dateString);
        return new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss").format(d);
    }

    public static BigDecimal toPlainDecimal( double value) {
        // BigDecimal(double) keeps the exact binary value, so 0.1 becomes a long expansion.
        // Stripping zeros turns 2.50 into 2.5, and 100.0 into 1E+2.
        BigDecimal b = new BigDecimal(value);

        return b.stripTrailingZeros();
    }
    public static BigInteger bigIntegerSpan() {
        // Max int minus min int gives 4294967295 (2^32 - 1), a span that fits in no int.
        BigInteger ceil = new BigInteger("2147483647");
        BigInteger value = new BigInteger("-2147483648");
        BigInteger bi = ceil.subtract(value);
        return bi;
    }

    public static int currentYear(){
        return Calendar.getInstance().get(Calendar.YEAR);
    }
    public static boolean emptySetContainsAll() {
        CopyOnWriteArraySet set = new CopyOnWriteArraySet();
        Collection collection = new HashSet();
        // Any set contains all elements of an empty collection, so this returns true.
        return set.containsAll( collection);
    }
    /**
     * Each position gets one of the 26 lowercase letters with equal chance, and len of zero or
     * less gives "".
     */
    public static String randomLetters(int len){

        Random rnd=new Random();
        StringBuffer buf = new StringBuffer();
        String chars="abcdefghijklmnopqrstuvwxyz";
        for(int i=0;i<len;i++){
            buf.append(chars.charAt(rnd.nextInt(chars.length())));
        }
        return buf.toString();
    }
    public static File externalStorageDirectory(){
        return Environment.getExternalStorageDirectory();
    }
    public static byte[] emptyUtf8Bytes(){
        try {
            // Returns 100 zero bytes. The decoded string is not part of the result.
            byte[] bytes = new byte[ 100];
            String bytes2 = new String(bytes, "UTF-8");
            return bytes;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
    public static int toSeconds( int divisor , int h1 , int m1 , int s1 ) {
        // Precedence divides only s1: h1=1, m1=2, s1=30, divisor=10 gives 3600+120+3 = 3723. A
        // divisor of 0 throws ArithmeticException.
        int s = h1 * 60 * 60 + m1 * 60 + s1 / divisor;
        return s;
    }
    public static String bmiCategory(double bmi){
        // Lower bounds are inclusive: 18.5 gives "def", 24 gives "fbc", and 28 or more gives
        // "ack". NaN fails every comparison, so it also reaches "ack".
        if (bmi < 18.5) {
            return "abc";
        } else if ((bmi >= 18.5) && (bmi < 24)){
            return "def";
        } else if ((bmi >= 24 ) && (bmi < 28)){
            return "fbc";
        } else {
            return "ack";
        }
    }
}
