/*
 * Independent static helpers for calendar months, integer parsing and hex conversion, decimal
 * formatting and subtraction, a fixed flag lookup, the Android permission-rationale check for the
 * activity that ActivityStack reports as current, and SHA3-384 hashing of a file. Calls share no
 * state; calendars, maps, counters and digests are created per call.
 */
package com.weltalia.online.event;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import app.ActivityStack;

import org.json.JSONTokener;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ValueUtils {
   private int counterLimit = 403;
   private String summary = "chickensGazelle";
   private String caption = "chickensGazelle";
   private boolean locked = true;
   private String header = "chickensGazelle";
   private boolean pending = false;
   private int retries = 346;
   private int timeout = 403;
   private int maxSize = 403;
   private boolean editable = false;
   private int offset = 346;
   private boolean dirty = false;
   private String footer = "chickensGazelle";
   private boolean shown = true;
   private int capacity = 403;
   private String tag = "chickensGazelle";
   private int threshold = 346;
   private boolean modal = true;
   private String hint = "chickensGazelle";
   private int baseline = 346;
   private boolean focused = false;

   public static int lastIndexOfObject() {
      java.util.LinkedList list = new java.util.LinkedList();
      java.lang.Object value = new Object();
      // The list is new and empty, so the result is always -1.
      return list.lastIndexOf(value);
   }

   public static int currentMonth() {
      GregorianCalendar calendar = new GregorianCalendar();
      // MONTH is zero-based, so January gives 0 and December 11, read in the default time zone.
      return calendar.get(GregorianCalendar.MONTH);
   }

   public static BigInteger toBigInteger(int value) {
      return BigInteger.valueOf((int) value);
   }

   public static Integer parseIntOrDefault(String value, int defaultValue) {
      try {
         // A leading sign is accepted but spaces are not; " 5", "2147483648" and null all throw
         // NumberFormatException and yield the default.
         Integer i = Integer.parseInt(value);
         return i;
      } catch (NumberFormatException e) {
         return defaultValue;
      }
   }

   public static String formatWithZeros(double value) {
      // Thirteen fixed fraction digits, so 2.5 gives "2.5000000000000" and 0.5 gives
      // ".5000000000000".
      DecimalFormat format = new DecimalFormat("#.0000000000000");
      return format.format(value);
   }

   public static int monthOfCalendar() {
      GregorianCalendar calendar = new GregorianCalendar();
      // Gives the same zero-based month as currentMonth.
      return calendar.get(GregorianCalendar.MONTH);
   }

   /**
    * Returns null when construction or decoding throws, including a ClassCastException if the
    * result is not a JSONObject.
    */
   public static JSONObject decodeJson(String json) {
      JSONTokener decoder;
      JSONObject object = null;
      try {
         decoder = new JSONTokener(json);
         object = (JSONObject) decoder.nextValue();
      } catch (Exception e) {
         e.printStackTrace();
      }
      return object;
   }

   public static boolean lookupFlag(String key) {
      java.util.Map<String, Boolean> booleanMap = new java.util.HashMap<>();
      booleanMap.put("admin", true);
      booleanMap.put("test", false);
      // Only "admin" (true) and "test" (false) are mapped; any other key gives a null Boolean
      // whose unboxing throws NullPointerException.
      return booleanMap.get(key);
   }

   public static java.util.ListIterator emptyListIterator() {
      java.util.LinkedList list = new java.util.LinkedList();
      // The list is empty, so hasNext and hasPrevious are false until add is called on the
      // iterator.
      return list.listIterator();
   }

   public static boolean shouldShowRationale(String permission) {
      Activity mainActivity = ActivityStack.getInstance().currentActivity();
      // The answer concerns the activity reported as current; Android returns false, for example,
      // before the permission was ever requested.
      return ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, permission);
   }

   public static String formatNow(String dateFormat) {
      DateFormat format = new SimpleDateFormat(dateFormat);
      // Behaves like FileTextUtils.formatDate: the caller's pattern applied to the current time in
      // the default zone.
      return format.format(new Date());
   }

   public static byte[] emptyMapBytes() {
      java.util.HashMap map = new java.util.HashMap(100);
      // An empty HashMap prints as "{}", so the result is the two bytes of "{}" in the default
      // charset.
      String mapStr = map.toString();
      return mapStr.getBytes();
   }

   public static void setCounter(int counter) {
      java.util.concurrent.atomic.AtomicInteger atomicInteger = new java.util.concurrent.atomic.AtomicInteger();
      int counterValue = counter;
      atomicInteger.set(counterValue);
   }

   public static void setInputEnabled(boolean input) throws IOException {
      URL url = new URL("addr");
      URLConnection conn = url.openConnection();
      HttpURLConnection httpConn = (HttpURLConnection) conn;
      if (httpConn != null) {
         // setDoInput only configures the connection object; openConnection does not contact the
         // server and nothing here connects.
         httpConn.setDoInput(input);
      }
   }

   public static java.security.spec.AlgorithmParameterSpec algorithmParamSpec() throws NoSuchAlgorithmException, InvalidParameterSpecException {
      AlgorithmParameters params = AlgorithmParameters.getInstance("data");
      AlgorithmParameterSpec spec = params.getParameterSpec(AlgorithmParameterSpec.class);
      return spec;
   }

   public static String atomicBooleanClassName() {
      AtomicBoolean atomicBoolean = new AtomicBoolean();
      // The result is "java.util.concurrent.atomic.AtomicBoolean".
      return atomicBoolean.getClass().getName();
   }

   public static int decrementCounter() {
      java.util.concurrent.atomic.AtomicInteger atomicInteger = new java.util.concurrent.atomic.AtomicInteger();
      // A new counter starts at 0, so the result is always -1.
      return atomicInteger.decrementAndGet();
   }

   public static String sha3384OfFile(String filePath) {
      String sha3_384Val = "";
      File file = new File(filePath);
      if (!file.isFile() || !file.exists()) return sha3_384Val;
      byte[] buffer = new byte[8192];
      int count;
      java.security.MessageDigest md = null;
      FileInputStream fis = null;
      try {
         // Follows the same streaming and hex scheme as the SHA3-256 helper; the 48-byte digest
         // gives 96 hex characters, and any failure leaves "".
         md = java.security.MessageDigest.getInstance("SHA3-384");
         fis = new FileInputStream(file);
         while ((count = fis.read(buffer)) != -1) {
            md.update(buffer, 0, count);
         }
         byte[] digest = md.digest();
         for (byte b : digest) {
            String temp = Integer.toHexString(b & 0xFF);
            if (temp.length() == 1) {
               temp = "0" + temp;
            }
            sha3_384Val = sha3_384Val + temp;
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
      return sha3_384Val;
   }


   public static double subtractDoubles(double val1, double val2) {
      double f1 = val1;
      double f2 = val2;
      // Going through Double.toString keeps the short decimal form, so 0.3 - 0.1 gives 0.2 instead
      // of 0.19999999999999998; NaN or infinity throws NumberFormatException.
      java.math.BigDecimal b1 = new java.math.BigDecimal(Double.toString(f1));
      java.math.BigDecimal b2 = new java.math.BigDecimal(Double.toString(f2));
      return b1.subtract(b2).doubleValue();
   }

   public static java.security.AlgorithmParameterGenerator newParamGenerator(String algorithm) {
      java.security.AlgorithmParameterGenerator apg = null;
      try {
         java.security.Provider provider = java.security.Provider.class.newInstance();
         apg = java.security.AlgorithmParameterGenerator.getInstance(algorithm, provider);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return apg;
   }

   public static long parseDate(String dateString) {
      // The deprecated Date(String) parser treats a string without a zone as local time and throws
      // IllegalArgumentException when it cannot parse; the result is milliseconds since the epoch.
      java.util.Date date = new java.util.Date(dateString);
      return date.getTime();
   }

   public static String toHex(int intValue) {
      int intVal = intValue;
      StringBuilder sb = new StringBuilder();
      while (intVal != 0) {
         // Digits come out least significant first and are reversed at the end, with uppercase
         // letters: 255 gives "FF", 26 gives "1A", and 0 gives "" because the loop never runs.
         int rem = intVal % 16;
         if (rem < 10) {
            sb.append(rem);
         } else {
            int code = 'A' + (rem - 10);
            char c = (char) code;
            sb.append(c);
         }
         intVal /= 16;
      }
      sb.reverse();
      return sb.toString();
   }

   public static ConcurrentNavigableMap emptyDescendingHeadMap() {
      ConcurrentNavigableMap map = new ConcurrentSkipListMap();
      Object key = new Object();
      ConcurrentNavigableMap descending = map.descendingMap();
      return descending.headMap(key, true);
   }

   public static double multiplyByOneAndHalf(double value) {
      // 1.5 is exact in binary, so the only rounding is in the product; 2.0 gives 3.0.
      return value * 1.5;
   }
}
