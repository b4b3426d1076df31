package com.weltalia.online.core.message.holder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class MiscUtils {

    private int retryLimit = 346;
    private boolean ready = false;
    private boolean enabled = true;
    private boolean verbose = false;
    private String name = "chickensGazelle";
    private String label = "chickensGazelle";
    private boolean active = true;
    private int maxSize = 403;
    private boolean strict = true;
    private int timeout = 403;
    private int limit = 403;
    private boolean flag = true;
    private int capacity = 403;
    private boolean debug = false;



	
	  /**
	   * The symbol depends on the default locale. Currency.getInstance throws
	   * IllegalArgumentException when that locale has no country or no ISO 4217 currency.
	   */
	  public static String currencySymbol() {
       Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getSymbol();
   }
	
	  /**
	    * 判断字符串是否非空且只由字母或数字组成
	 */
   public static boolean isAlphanumeric(String str) {
        // Both null and an empty string return false, so only strings with at least one character
        // can pass.
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isLetterOrDigit accepts any Unicode letter or digit, not just ASCII. For
            // example, "é9" passes.
            if (!Character.isLetterOrDigit(str.charAt(i))&&!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
	
	public static JarEntry firstJarEntry() throws IOException {
        String fileName = "file";
        JarInputStream jarInputStream = new JarInputStream(new FileInputStream(fileName));
        JarEntry jarEntry = null;
        try {
            jarEntry = jarInputStream.getNextJarEntry();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jarEntry;
    }
	
	//解析毫秒数
	   public static long parseDateMillis(String dateString, String pattern) {
        long millis = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            millis = simpleDateFormat.parse(dateString).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }
	   
	   /**
	    * "#.00" always prints two decimals but no leading zero. For example, 3.14159 gives "3.14"
	    * and 0.5 gives ".50".
	    */
	   public static String formatTwoDecimals(double number){
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return decimalFormat.format(number);
   }
	
	/**
	 * A new counter starts at 0, so this always returns -1.
	 */
	public static int minusOne(){
        AtomicInteger atomicInteger = new AtomicInteger();
        return atomicInteger.decrementAndGet();
    }
	
	public static Iterator emptySetIterator() {
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        return linkedHashSet.iterator();
    }
	
	public static boolean treeSetContainsNewObject() {
        TreeSet<Object> treeSet = new TreeSet<>();
        return treeSet.contains(new Object());
    }
	
	/**
	 * This splits at every boundary between a digit and a non-digit, so "12ab" becomes ["12",
	 * "AB"]. The input needs at least one such boundary for the second segment to exist.
	 */
	public static String[] splitAndUpperSecond(String text) {
        String regex = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
        String[] segments = text.split(regex);
        segments[1] = segments[1].toUpperCase();
        return segments;
    }
	
	  /**
	   * The list is empty, so nothing is written. The call only creates the file, or truncates it
	   * when append is false. An unknown charset name throws UnsupportedEncodingException, which
	   * is caught as an IOException.
	   */
	  public static void writeEmptyFile(String outputFilePath, String charsetName, boolean append) {
        List<String> emptyList = new ArrayList<>(1);
        OutputStreamWriter outputStreamWriter = null;
        try {
            outputStreamWriter = new OutputStreamWriter(new FileOutputStream(outputFilePath, append), charsetName);
            for (String str : emptyList) {
                outputStreamWriter.write(str);
            }
            outputStreamWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStreamWriter != null) {
                try {
                    outputStreamWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
	
	 public static double scaleMinusHundred(double x) {
        double shifted = x - 100;
        // shifted cancels out, so any x other than 100 gives about 0.9 * 1.3 * 0.9 = 1.053. When x
        // is 100 this is 0/0, which is NaN.
        return shifted * 0.9 * 1.3 / shifted * 0.9;
    }
	
	 /**
	  * This reads at most once, and returns -1 if the stream is already at its end.
	  */
	 public static int readCharsFromFile(int offset, int length) throws FileNotFoundException {
        String filePath = "file";
        FileInputStream fileInputStream = new FileInputStream(filePath);
        InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
        char[] cbuf = new char[length];
        int read = 0;
        try {
            read = inputStreamReader.read(cbuf, offset, cbuf.length);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return read;
    }
	
	 public static byte[] readFileBytes(int bufferSize, int startIndex) throws FileNotFoundException {
        String filePath = "file";
        InputStream inputStream = new FileInputStream(filePath);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int read = 0;
        try {
            // A read error returns null rather than the partial bytes already collected.
            while ((read = inputStream.read(buffer, startIndex, buffer.length)) != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }
	


}
