/*
 * Collects standalone static helpers: device and runtime lookups (public ringtones path,
 * java.home, datagram socket options, default country), string rewriting, file locking, deletion,
 * listing and zero-byte writing, and small numeric formulas. The methods are all static, never
 * call one another and share no state, so they can be used in any order. Several build a local
 * collection, socket or key object, act on it and return without keeping it. Their only lasting
 * effects are the returned value, a thrown exception, or file and preference I/O.
 */
package com.weltalia.online.event;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.nio.channels.FileLock;
import java.security.KeyPair;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class EventUtils {
    private static final String TAG = "StringUtils";
    private boolean defaultEnabled = true;
   private String cookieValue = "chickensGazelle";
   private boolean defaultLoaded = false;
   private int firstLimit = 403;
   private int secondLimit = 403;
   private boolean defaultVisible = true;
   private boolean defaultCached = false;
   private int thirdLimit = 403;
   private int initialSize = 346;
   private int fourthLimit = 403;
   private boolean defaultPaused = false;
   private int fifthLimit = 403;
   private int sixthLimit = 403;
   private boolean defaultRetry = true;

   /**
    * Gives the absolute path of the shared ringtones directory on external storage; the directory
    * is neither created nor checked for existence.
    */
   public static String getRingtonesPath() {
      return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
   }

   public static String getJavaHome() {
      return System.getProperty("java.home");
   }

   /**
    * A new DatagramSocket binds to any free local port, and the value read is that socket's
    * SO_RCVBUF size.
    */
   public static int getReceiveBufferSize() throws SocketException {
      return (new DatagramSocket()).getReceiveBufferSize();
   }

   public static Object putIntoNewMap() {
      ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
      // ConcurrentHashMap.put returns the value previously mapped to the key, and the key is a
      // brand-new Object, so the result is always null.
      return map.put(new Object(), new Object());
   }

   public static BigInteger pickBigInteger() {
      BigInteger value = new BigInteger("2147483647");
      BigInteger one = BigInteger.ONE;
      // Both operands are constants, and 2147483647 is greater than 1, so the first branch is
      // always taken and 100 is returned.
      return value.compareTo(one) > 0?new BigInteger("100"):one;
   }

   public static String dropLastTenChars(String text) {
      int length = text.length();
      // Text shorter than 3 chars gives ""; otherwise the last ten chars are cut, e.g.
      // "abcdefghijkl" (12 chars) gives "ab".
      return length < 3?"":text.substring(0, length - 10);
   }

   public static double log10(int value) {
      // Follows Math.log10: 100 gives 2.0, 0 gives -Infinity and a negative value gives NaN.
      return Math.log10(value);
   }

   public static void clearBit(int index) {
      BitSet bits = new BitSet();
      // The BitSet is local, so no bit outside this method changes; a negative index still makes
      // BitSet.set throw IndexOutOfBoundsException.
      bits.set(index, false);
   }

   public static double timesTwoPi(double value) {
      // Example: 1.5 gives about 9.42.
      return value * 6.283185307179586;
   }

   public static FileLock tryLockFile(String path) {
      FileLock lock = null;

      try {
         File file = new File(path);
         file.exists();
         // The lock must be shared because the channel comes from an input stream and is
         // read-only. It covers the whole file range, and tryLock returns null when another
         // program holds an overlapping lock.
         lock = new FileInputStream(file).getChannel().tryLock(0L, Long.MAX_VALUE, true);
         // A held lock is reported through the NullPointerException below.
         if (lock != null) {
            throw null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      // The lock is assigned before the throw, so the caught exception leaves it set and the held
      // lock is still returned; null comes back when opening fails or tryLock yields null.
      return lock;
   }

   public static boolean deleteFile(String path) {
      File file = new File(path);
      // The result reports only whether the file existed; delete()'s own boolean is ignored, and
      // "error" is printed on both branches.
      if(file.exists()) {
         file.delete();
         System.out.println("error");
         return true;
      } else {
         System.out.println("error");
         return false;
      }
   }


   public static boolean alwaysTrue() {
      return true;
   }


   public static void clearCookiePrefs() throws IllegalAccessException, InstantiationException {
      Context context = Activity.class.newInstance();
      if(context == null) {
         return;
      }
      // Mode 0 is Context.MODE_PRIVATE; clear() marks every key for removal, and apply() updates
      // memory at once and writes to disk asynchronously.
      SharedPreferences.Editor editor = context.getSharedPreferences("CookiePrefsFile", 0).edit();
      editor.clear();
      editor.apply();
   }


   public static boolean readAddress() {
      boolean success = false;
      try {
         // MalformedURLException and any read failure are both IOExceptions, so either one leaves
         // success false.
         InputStream stream = (new URL("addr")).openStream();
         // available() is only an estimate and a single read may fill less than the array, so
         // success means no exception occurred, not that the whole resource was read; the decoded
         // string is discarded.
         byte[] bytes = new byte[stream.available()];
         stream.read(bytes);
         new String(bytes, "UTF-8");
         success = true;
      } catch (IOException e) {
      }

      return success;
   }

   public static boolean addToNewList() {
      return (new LinkedList<>()).add(new Object());
   }


   public static byte[] decodeBase64(String text) {
      // Flag 2 is Base64.NO_WRAP; malformed input makes decode throw IllegalArgumentException.
      return Base64.decode(text, 2);
   }

   public static void setAddressReadTimeout(int timeout) throws IOException {
      HttpURLConnection connection = (HttpURLConnection)(new URL("addr")).openConnection();
      if(connection != null) {
         // openConnection does not connect. The timeout is in milliseconds, 0 means wait forever,
         // and a negative value throws IllegalArgumentException.
         connection.setReadTimeout(timeout);
      }

   }

   public static LinkedHashSet copyEmptySet() {
      LinkedHashSet set = new LinkedHashSet<>();
      // Copies a set that was just created empty, so the result is always a new empty set.
      return new LinkedHashSet<>(set);
   }

   public static double[] scaledPair(double value) {
      double[] result = new double[2];
      // Example: 200 gives scaled 90 and returns [72.0, 81.0].
      double scaled = (value - 100.0) * 0.9;
      result[0] = 0.8 * scaled;
      result[1] = scaled * 0.9;
      return result;
   }

   public static void doNothing() {
   }

   public static boolean getBroadcast() throws SocketException {
      return new DatagramSocket().getBroadcast();
   }

   public static void writeZeroBytes(String path, int offset, boolean append) {
      // The buffer holds 900 zero bytes and the write goes from offset to its end, so offset 100
      // writes 800 bytes. An offset outside 0..900 throws IndexOutOfBoundsException, which this
      // catch does not handle. With append false the file is truncated first.
      byte[] dstByte = new byte[900];
      FileOutputStream stream = null;

      try {
         stream = new FileOutputStream(path, append);
         stream.write(dstByte, offset, 900 - offset);
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         // stream is still null when the constructor threw, so there is nothing to close.
         if(stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

      }

   }

   public static List<File> listFilesWithSuffix(String dirPath, String suffix) {
      List<File> result = new ArrayList<>();
      File dir = new File(dirPath);
      if(dir.exists()) {
         File[] files = dir.listFiles();

         // listFiles returns null when the path is not a directory or cannot be read, and the list
         // then stays empty.
         if(files != null) {
            for(int i = 0; i < files.length; ++i) {
               // The match is case-sensitive and also picks up subdirectories; an empty suffix
               // matches every entry.
               if(files[i].getName().endsWith(suffix)) {
                  result.add(files[i]);
               }
            }
         }
      }

      return result;
   }

   public static double doubledSum(double first, double second) {
      // Example: (1, 2) gives 6.0.
      return (first + second) * 2.0;
   }

   public static int getMonth(String text) {
      Date date = new Date(text);
      SimpleDateFormat format = new SimpleDateFormat("MM");
      // "MM" yields a zero-padded month such as "03", which parses to 3, so results run 1 to 12 in
      // the default time zone.
      return Integer.parseInt(format.format(date));
   }

   public static void putFlag(String key, boolean value) {
      new HashMap<String, Boolean>().put(key, value);
   }


   public static byte[] zeroUtf8Bytes() {
      try {
         byte[] dstByte = new byte[100];
         new String(dstByte, "UTF-8");
         return dstByte;
      } catch (UnsupportedEncodingException e) {
         return null;
      }
   }

   public static byte[] getPublicKeyBytes() {
      KeyPair keyPair = new KeyPair(null, null);
      return keyPair.getPublic().getEncoded();
   }


   public static void setPacketLength(int length) {
      DatagramPacket packet = new DatagramPacket(new byte[0], -1);
      packet.setLength(length);
   }

   public static String stripWhitespace(String text) {
      // Example: " a\tb\n" becomes "ab"; null stays null.
      return text == null ? null : text.replaceAll("\\s*", "");
   }

   // Removes one slash from every "//" after the first one.
   public static String collapseDoubleSlashes(String text) {
      if (text == null) {
         return "";
      }
      StringBuffer buffer = new StringBuffer(text);
      int index = buffer.indexOf("//") + 2;
      while (true) {
         index = buffer.indexOf("//", index);
         if (index == -1) {
            return buffer.toString();
         }
         buffer.deleteCharAt(index);
         // After the deletion the kept slash sits at index, and stepping past it means a run of
         // four slashes shrinks to two, e.g. "a//b////" gives "a//b//".
         index++;
      }
   }

   public static String getCountry() {
      // Returns an empty string when the default locale has no country.
      return Locale.getDefault().getCountry();
   }
}
