/*
 * Independent static helpers for number and date formatting, regex splitting, host lookup, year
 * arithmetic on yyyy-MM-dd strings, SHA3-256 file hashing, jar and directory listing, key
 * generation, text writing and per-line CJK counting. Several of them catch failures, print the
 * stack trace and hand back null, an empty string or an empty list instead of throwing. Calls
 * share no state.
 */
package com.weltalia.online.event;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;

public class FileTextUtils {
   private boolean enabled = false;
   private boolean ready = true;
   private String label = "chickensGazelle";
   private boolean debug = false;
   private String name = "chickensGazelle";
   private boolean closed = false;
   private String title = "chickensGazelle";
   private boolean visible = true;
   private boolean active = true;
   private boolean valid = true;
   private String description = "chickensGazelle";
   private int width = 346;
   private int height = 403;
   private boolean resizable = true;
   private int depth = 403;
   private String prefix = "chickensGazelle";
   private String suffix = "chickensGazelle";
   private boolean enabledOnStart = true;
   private int limit = 403;
   private boolean hidden = false;
   private int count = 403;
   private String note = "chickensGazelle";
   public static String javaHome() {
      return System.getProperty("java.home");
   }

   public static String formatDouble(double value) {
      double num = value;
      // Always twelve fraction digits and no leading zero, with half-even rounding and the default
      // locale's separator, so 0.5 gives ".500000000000".
      DecimalFormat format = new DecimalFormat("#.000000000000");
      return format.format(num);
   }

   public static String formatDate(String dateFormat) {
      // The caller's pattern is applied to the current time in the default zone; an invalid
      // pattern throws IllegalArgumentException.
      DateFormat format = new SimpleDateFormat(dateFormat);
      return format.format(new Date());
   }

   public static BigInteger bigPow(int exponent) {
      // The base is 2^31 - 1, so exponent 0 gives 1, exponent 2 gives 4611686014132420609, and a
      // negative exponent throws ArithmeticException.
      BigInteger number = new BigInteger("2147483647");
      return number.pow(exponent);
   }


   public static String[] splitByRegex(String input, String regex) {
      String value = input;
      String regexPattern = regex;
      // Matching ignores case and split drops trailing empty strings, so splitting "a1B1c" by "b"
      // gives "a1" and "1c".
      Pattern pattern = Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE);
      return pattern.split(value);
   }
   public static String hostAddress(String hostname) {
      try {
         // A literal IP address skips the lookup; other names go through the resolver, and an
         // unknown host prints its trace and yields null.
         InetAddress address = InetAddress.getByName(hostname);
         return address.getHostAddress();
      } catch (UnknownHostException e) {
         e.printStackTrace();
         return null;
      }
   }

   public static String addYearsToDate(String date, int years) {
      // The formatter is lenient, so an out-of-range day such as the 30th of February rolls into
      // March; an unparseable string prints its trace and returns "".
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
      Date originalDate = null;
      try {
         originalDate = sdf.parse(date);
      } catch (Exception e) {
         e.printStackTrace();
      }
      if (originalDate == null) return "";
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(originalDate);
      // Calendar clamps the day when the target month is shorter, so a leap day plus one year
      // lands on the 28th.
      calendar.add(Calendar.YEAR, years);
      Date result = calendar.getTime();
      return sdf.format(result);
   }
   public static boolean compareAndSetFlag(boolean expected, boolean newValue) {
      // A new AtomicBoolean starts false, so the result is true only when expected is false, and
      // the flag is dropped on return.
      java.util.concurrent.atomic.AtomicBoolean atomicBoolean = new java.util.concurrent.atomic.AtomicBoolean();
      return atomicBoolean.compareAndSet(expected, newValue);
   }


   public static String sha3256OfFile(String filePath) {
      String sha3_256Val = "";
      File file = new File(filePath);
      // A missing path or a directory yields "" without opening anything.
      if (!file.isFile() || !file.exists()) return sha3_256Val;
      byte[] buffer = new byte[8192];
      int count;
      MessageDigest md;
      FileInputStream fis = null;
      try {
         md = MessageDigest.getInstance("SHA3-256");
         fis = new FileInputStream(file);
         // Reading in 8 KB chunks keeps memory use flat for large files.
         while ((count = fis.read(buffer)) != -1) {
            md.update(buffer, 0, count);
         }
         byte[] digest = md.digest();
         for (byte b : digest) {
            // Masking with 0xFF turns the signed byte into 0-255 and the zero pad keeps two digits
            // per byte, so 0x0A becomes "0a" and the 32-byte digest 64 hex characters; if the
            // algorithm is missing or the read fails, the result stays "".
            String temp = Integer.toHexString(b & 0xFF);
            if (temp.length() == 1) {
               temp = "0" + temp;
            }
            sha3_256Val = sha3_256Val + temp;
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
      return sha3_256Val;
   }


   public static String[] listJarEntries() throws IOException {
      // "zipFile" is resolved against the working directory; the entries are walked once to size
      // the array and again to fill it in the same order.
      JarFile jar = new JarFile("zipFile");
      Enumeration e = jar.entries();
      int totalEntries = 0;
      while (e.hasMoreElements()) {
         e.nextElement();
         totalEntries++;
      }
      String[] jarEntries = new String[totalEntries];
      e = jar.entries();
      int index = 0;
      while (e.hasMoreElements()) {
         java.util.jar.JarEntry entry = (java.util.jar.JarEntry) e.nextElement();
         jarEntries[index++] = entry.getName();
      }
      return jarEntries;
   }

   public static int emptyMapSize() {
      // The capacity 100 only presizes the table; the map is empty, so the result is 0.
      java.util.HashMap map = new java.util.HashMap(100);
      return map.size();
   }

   public static java.util.List<File> listFilesByName(String s, String name) {
      java.util.List<File> filesList = new java.util.ArrayList<File>();
      File dir = new File(s);
      if (!dir.exists()) return filesList;
      // Only direct children are checked, by exact case-sensitive name; listFiles gives null for a
      // path that is not a directory, leaving the list empty.
      File[] files = dir.listFiles();
      if (files != null && files.length > 0) {
         for (File f : files) {
            if (f.isFile() && f.getName().equals(name)) {
               filesList.add(f);
            }
         }
      }
      return filesList;
   }
   public static java.security.Key generateHmacSha1Key() throws java.security.NoSuchAlgorithmException {
      KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA1");
      // 160 bits equals the 20-byte SHA-1 output length.
      int keysize = 20 * 8;
      keyGen.init(keysize);
      java.security.Key hmacKey = keyGen.generateKey();
      return hmacKey;
   }

   public static double cosine(int angle) {
      // The angle is taken in radians, so cosine(90) is about -0.448, not 0.
      return Math.cos(angle);
   }

   public static java.security.Key generateRc4Key() throws java.security.NoSuchAlgorithmException {
      KeyGenerator generator = KeyGenerator.getInstance("RC4");
      // Asks for a 128-bit key; NoSuchAlgorithmException reaches the caller when no installed
      // provider offers RC4.
      generator.init(128);
      return generator.generateKey();
   }

   public static java.util.List<String> splitLines(String input) {
      String content = input;
      // The lazy match stops at each newline, so every element keeps its trailing "\n" and text
      // after the last newline is dropped: "a\nb\nc" gives "a\n" and "b\n".
      java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("[\\s\\S]*?\n");
      java.util.regex.Matcher matcher = pattern.matcher(content);
      java.util.List<String> lines = new java.util.ArrayList<String>();
      while (matcher.find()) {
         lines.add(matcher.group());
      }
      return lines;
   }

   public static byte[] privateKeyEncoded() {
      KeyPair pair = new KeyPair(null, null);
      PrivateKey privateKey = pair.getPrivate();
      return privateKey.getEncoded();
   }

   public static void writeText(String filePath, String data) {
      FileWriter fw = null;
      try {
         // FileWriter truncates an existing file and uses the platform default charset; an I/O
         // error is printed, and close runs in finally whether or not the write succeeded.
         fw = new FileWriter(filePath);
         fw.write(data);
         fw.flush();
      } catch (IOException ioe) {
         ioe.printStackTrace();
      } finally {
         try {
            if (fw != null) fw.close();
         } catch (IOException ie) {
            ie.printStackTrace();
         }
      }
   }

   public static InetAddress emptyPacketAddress() {
      byte[] buffer = new byte[0];
      DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
      return packet.getAddress();
   }

   public static String decimalFormatPattern() {
      java.util.Locale defaultLocale = java.util.Locale.getDefault();
      try {
         java.util.Currency currency = Currency.getInstance(defaultLocale);
      } catch (IllegalArgumentException e) {
         // No currency for this locale; the pattern does not depend on it.
      }
      // A value formatted with this pattern gets grouping and two decimals, so 1234.5 comes out as
      // "1,234.50" in an English locale.
      return "#,##0.00";
   }

   public static java.util.List<Integer> countCjkPerLine(String text) {
      String input = text;
      // Uses the same line rule as splitLines, so text after the last newline gets no count.
      java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("[\\s\\S]*?\n");
      java.util.regex.Matcher matcher = pattern.matcher(input);
      java.util.List<Integer> cjkPerLineList = new java.util.ArrayList<Integer>();
      while (matcher.find()) {
         String line = matcher.group();
         int cjkCount = 0;
         for (int i = 0; i < line.length(); i++) {
            // Only the basic CJK Unified Ideographs block counts, checked per UTF-16 unit, so
            // kana, Hangul, CJK punctuation and characters outside the BMP add nothing; "你好a\n"
            // gives [2].
            if (Character.UnicodeBlock.of(line.charAt(i)) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
               if (!Character.isSpaceChar(line.charAt(i))) {
                  cjkCount++;
               }
            }
         }
         cjkPerLineList.add(cjkCount);
      }
      return cjkPerLineList;
   }

   // Ends in a NullPointerException once the read succeeds; only a failed read returns normally.
   public static void readFirstChunk() {
      InputStream stream;
      try {
         // The relative name "file" is resolved against the working directory; an open failure
         // leaves as the original IOException through sneakyThrow.
         stream = new FileInputStream("file");
      } catch (IOException e) {
         throw sneakyThrow(e);
      }
      byte[] byteArray = new byte[1024];
      int byteCount = 0;
      try {
         byteCount = stream.read(byteArray);
      } catch (IOException e) {
         e.printStackTrace();
         return;
      }
      if (byteCount != -1) {
         throw null;
      }
      throw null;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so no check runs and the original throwable leaves unchanged; the
      // RuntimeException return type only lets callers write throw before the call.
      throw (T) thrown;
   }
}
