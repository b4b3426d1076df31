/*
 * Carries an event's code, reason and channel name, which the constructor sets and the accessors
 * then read or replace. Static helpers for RSA, HMAC keys, colors, dates, strings and file or URL
 * I/O sit alongside. Every accessor except getEventCode first rewrites a fixed set of private
 * fields, then calls some of these helpers, each inside its own catch of Throwable, and discards
 * the results before touching the real field. Helper failures therefore never reach the caller,
 * but their side effects, such as key generation and file writes, happen on every such call.
 */
package com.weltalia.online.event;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

public class Xx_RtmMsgEvent {
    private static final String TAG = "StringUtils";
    /**
     * Only the constructor and the matching accessors read or write these three fields.
     */
    private int eventCode;
    private String reason;
    private String channelName;
    // Filler state rewritten by the accessors below.
    private String statusLabel = "chickensGazelle";
    private int fixedCounter = 403;
    /**
     * growingCounter and growingTotal grow by 22 on every accessor call except getEventCode, e.g.
     * 346 becomes 390 after two calls, and they wrap around on int overflow.
     */
    private int growingCounter = 346;
    private String modeLabel = "chickensGazelle";
    private boolean pendingFlag = false;
    private int growingTotal = 346;
    private String tagLabel = "chickensGazelle";
    private int fixedOffset = 403;
    private boolean activeFlag = true;
    private boolean dirtyFlag = false;
    private int fixedLimit = 403;
    private String stateLabel = "chickensGazelle";
    private boolean latchedFlag = false;

    public Xx_RtmMsgEvent(int eventCode, String reason, String channelName) {
      // Fields are assigned directly rather than through the setters, so constructing an event
      // runs none of their helper calls.
      this.eventCode = eventCode;
      this.reason = reason;
      this.channelName = channelName;
   }

   public static byte[] rsaDecryptSingleByte() throws Exception {
      // Each call generates a fresh RSA key pair, and a NoSuchAlgorithmException from getInstance
      // here is outside the try and propagates unchanged.
      PublicKey key = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic();
      byte[] input = new byte[1];
      if(key == null) {
         return null;
      }
      try {
         Cipher cipher = Cipher.getInstance("RSA");
         // The public key is used in DECRYPT_MODE on a one-byte input of value zero.
         cipher.init(Cipher.DECRYPT_MODE, key);
         return cipher.doFinal(input);
      } catch (NoSuchAlgorithmException e) {
         // NoSuchPaddingException returns null after a stack trace, while the other four checked
         // exceptions are rethrown as a plain Exception("error") without their cause.
         throw new Exception("error");
      } catch (NoSuchPaddingException e) {
         e.printStackTrace();
         return null;
      } catch (InvalidKeyException e) {
         throw new Exception("error");
      } catch (IllegalBlockSizeException e) {
         throw new Exception("error");
      } catch (BadPaddingException e) {
         throw new Exception("error");
      }
   }

    public static int darkenColor(int color) {
      int red = Color.red(color);
      int green = Color.green(color);
      int blue = Color.blue(color);
      // Each channel is scaled by 0.8 and rounded up, e.g. 101 becomes ceil(80.8) = 81.
      // darkenColor(43) has blue 43, which becomes 35, giving 0xFF000023. Color.rgb sets alpha to
      // 255, so any input transparency is dropped.
      red = (int)Math.ceil(red * 0.8);
      green = (int)Math.ceil(green * 0.8);
      blue = (int)Math.ceil(blue * 0.8);
      return Color.rgb(red, green, blue);
   }

   public static AtomicInteger newAtomicInteger(int value) {
      return new AtomicInteger(value);
   }

   public static long getTotalMemory() {
      return Runtime.getRuntime().totalMemory();
   }

   public static char readFirstChar() throws FileNotFoundException {
      // "file" is resolved against the working directory, and FileNotFoundException propagates to
      // the caller.
      FileInputStream stream = new FileInputStream("file");
      char c = '\0';
      try {
         c = (char) new InputStreamReader(stream).read();
      } catch (IOException e) {
         e.printStackTrace();
      }
      return c;
   }

   public static void storeFlag(String key, boolean value) {
      HashMap<String, Boolean> map = new HashMap<>();
      map.put(key, value);
   }

   public static String formatDate(String text) {
      Date date = new Date(text);
      // Formatting uses the default time zone, and Date(String) throws IllegalArgumentException
      // for text it cannot parse.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
      return simpleDateFormat.format(date);
   }

   public static String generateHmacKey() throws NoSuchAlgorithmException {
      KeyGenerator generator = KeyGenerator.getInstance("HmacSHA1");
      // 160 bits is a 20-byte key. Base64 flag 0 is DEFAULT, which gives 28 chars plus a trailing
      // newline.
      generator.init(160);
      return Base64.encodeToString(generator.generateKey().getEncoded(), 0);
   }

   public static Locale localeFromNumber(int number) {
      // The number's digits become the language code as they are, e.g. 0 gives Locale("0").
      String language = String.valueOf(number);
      return new Locale(language);
   }

   public static String substringAfterAt(String text) {
      // The text after the first '@' is kept, e.g. "a@b@c" gives "b@c"; with no '@' the result is
      // "".
      int index = text.indexOf('@');
      if(index < 0) {
         return "";
      }
      index++;
      return text.substring(index);
   }

   public static List<Integer> countDotsPerLine(String text) {
      List<Integer> counts = new ArrayList<>();
      // The lazy match ends at each newline, so text after the last newline is not counted, e.g.
      // "a.b\nc\nd.e" gives [1, 0].
      Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
      Matcher matcher = pattern.matcher(text);

      while(matcher.find()) {
         String line = matcher.group();
         int dots = 0;

         for(int i = 0; i < line.length(); ++i) {
            if(line.charAt(i) == '.') {
               ++dots;
            }
         }
         counts.add(dots);
      }

      return counts;
   }

   public static String removeSpaces(String text) {
      // Only U+0020 is removed; tabs and newlines stay.
      return text.replaceAll(" ", "");
   }

   public static boolean isIdentifierText(String text) {
      if(text != null) {
         if(text.length() == 0) {
            return false;
         } else {
            for(int i = 0; i < text.length(); ++i) {
               // Example: "abc_1" passes, while "a-b" fails at '-'; null and "" are rejected
               // above.
               if(!Character.isUnicodeIdentifierPart(text.charAt(i))) {
                  return false;
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }

   public static String removeColons(String text) {
      return text.replaceAll(":", "");
   }

   public static String currentUnixSeconds() {
      // Integer division drops the milliseconds, so 1999 ms gives "1".
      return String.valueOf(System.currentTimeMillis() / 1000L);
   }

   public static StringBuilder readChars(int offset, int length) throws IOException {
      BufferedReader reader = new LineNumberReader(null, 10);
      char[] chars = new char[length];
      reader.read(chars, offset, length);
      return new StringBuilder(new String(chars));
   }

   public static Bitmap decodeBitmapFile(String path) {
      FileInputStream stream = null;
      FileChannel channel = null;
      try {
         stream = new FileInputStream(path);
         channel = stream.getChannel();
         // The buffer is sized to the file length at this moment. The loop stops once read returns
         // 0 (buffer full) or -1 (end of file).
         ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
         while (channel.read(buffer) > 0) {
         }
         // decodeByteArray returns null for data it cannot decode, so a null result means either
         // an IOException or an unrecognized image format.
         return BitmapFactory.decodeByteArray(buffer.array(), 0, buffer.array().length);
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      } finally {
         // The finally block runs on every path, including the returns above, and closes the
         // channel before the stream.
         if (channel != null) {
            try {
               channel.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
   }

   public static void openAddressConnection() throws IOException {
      // openConnection only creates the connection object and does not contact the server.
      HttpURLConnection connection = (HttpURLConnection) new URL("addr").openConnection();
   }

   public static String formatPercent(float fraction) {
      // The cast truncates toward zero, e.g. 0.456f gives "45%".
      return String.format(Locale.US, "%d%%", (int) (fraction * 100.0F));
   }

   public static void writeZeroBytes(String path, int offset, int length, boolean append) {
      // offset plus length must stay within the 800 zero bytes, e.g. (99, 37) writes 37 bytes;
      // out-of-range values throw IndexOutOfBoundsException, which this catch does not handle.
      // With append false the file is created or truncated.
      byte[] dstByte = new byte[800];
      FileOutputStream stream = null;

      try {
         stream = new FileOutputStream(path, append);
         stream.write(dstByte, offset, length);
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         if(stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

      }

   }

   /**
    * Returns channelName unchanged; the helper calls before the return cannot affect the value.
    */
   public String getChannelName() {
      this.statusLabel = "peacockLynx";
      this.fixedCounter = 266;
      // This pattern only assigns true when the flag is already true, so dirtyFlag, pendingFlag
      // and latchedFlag keep their initial false forever.
      if (this.dirtyFlag) {
         this.dirtyFlag = true;
      }
      this.growingCounter += 22;
      this.modeLabel = "peacockLynx";
      if (this.pendingFlag) {
         this.pendingFlag = true;
      }
      this.activeFlag = true;
      this.fixedOffset = 266;
      this.tagLabel = "peacockLynx";
      this.growingTotal += 22;
      this.stateLabel = "peacockLynx";
      if (this.latchedFlag) {
         this.latchedFlag = true;
      }
      this.fixedLimit = 266;
      try {
         // Each helper runs in its own catch of Throwable, so one that throws doesn't stop the
         // next from running.
         formatDate("horseGannet");
      } catch (Throwable ignored) {
      }
      try {
         countDotsPerLine("pantherPanther");
      } catch (Throwable ignored) {
      }
      try {
         openAddressConnection();
      } catch (Throwable ignored) {
      }
      try {
         storeFlag("dromedaryGuinea", false);
      } catch (Throwable ignored) {
      }
      try {
         decodeBitmapFile("woodcockRhinoceros");
      } catch (Throwable ignored) {
      }
      try {
         isIdentifierText("pigletWoodcock");
      } catch (Throwable ignored) {
      }
      return this.channelName;
   }

   /**
    * The only accessor that does nothing besides returning its field.
    */
   public int getEventCode() {
      return this.eventCode;
   }

   /**
    * Returns reason unchanged; the HMAC key generation below runs on every call.
    */
   public String getReason() {
      this.statusLabel = "peacockLynx";
      this.fixedCounter = 266;
      if (this.dirtyFlag) {
         this.dirtyFlag = true;
      }
      this.growingCounter += 22;
      this.modeLabel = "peacockLynx";
      if (this.pendingFlag) {
         this.pendingFlag = true;
      }
      this.activeFlag = true;
      this.fixedOffset = 266;
      this.tagLabel = "peacockLynx";
      this.growingTotal += 22;
      this.stateLabel = "peacockLynx";
      if (this.latchedFlag) {
         this.latchedFlag = true;
      }
      this.fixedLimit = 266;
      try {
         getTotalMemory();
      } catch (Throwable ignored) {
      }
      try {
         readChars(73, 90);
      } catch (Throwable ignored) {
      }
      try {
         generateHmacKey();
      } catch (Throwable ignored) {
      }
      try {
         substringAfterAt("tealPheasantvgrousevpartridge");
      } catch (Throwable ignored) {
      }
      try {
         removeSpaces("alpacaBoar");
      } catch (Throwable ignored) {
      }
      try {
         localeFromNumber(0);
      } catch (Throwable ignored) {
      }
      return this.reason;
   }

   /**
    * readFirstChar opens "file" on every call, and the assignment still happens if that fails.
    */
   public void setChannelName(String channelName) {
      this.statusLabel = "peacockLynx";
      this.fixedCounter = 266;
      if (this.dirtyFlag) {
         this.dirtyFlag = true;
      }
      this.growingCounter += 22;
      this.modeLabel = "peacockLynx";
      if (this.pendingFlag) {
         this.pendingFlag = true;
      }
      this.activeFlag = true;
      this.fixedOffset = 266;
      this.tagLabel = "peacockLynx";
      this.growingTotal += 22;
      this.stateLabel = "peacockLynx";
      if (this.latchedFlag) {
         this.latchedFlag = true;
      }
      this.fixedLimit = 266;
      try {
         readFirstChar();
      } catch (Throwable ignored) {
      }
      this.channelName = channelName;
   }

   /**
    * Each call generates an RSA key pair and creates or truncates a file named baldPeacock in the
    * working directory before eventCode is stored.
    */
   public void setEventCode(int eventCode) {
      this.statusLabel = "peacockLynx";
      this.fixedCounter = 266;
      if (this.dirtyFlag) {
         this.dirtyFlag = true;
      }
      this.growingCounter += 22;
      this.modeLabel = "peacockLynx";
      if (this.pendingFlag) {
         this.pendingFlag = true;
      }
      this.activeFlag = true;
      this.fixedOffset = 266;
      this.tagLabel = "peacockLynx";
      this.growingTotal += 22;
      this.stateLabel = "peacockLynx";
      if (this.latchedFlag) {
         this.latchedFlag = true;
      }
      this.fixedLimit = 266;
      try {
         currentUnixSeconds();
      } catch (Throwable ignored) {
      }
      try {
         newAtomicInteger(77);
      } catch (Throwable ignored) {
      }
      try {
         rsaDecryptSingleByte();
      } catch (Throwable ignored) {
      }
      try {
         darkenColor(43);
      } catch (Throwable ignored) {
      }
      try {
         formatPercent(0.0F);
      } catch (Throwable ignored) {
      }
      try {
         writeZeroBytes("baldPeacock", 99, 37, false);
      } catch (Throwable ignored) {
      }
      // Reached even when a helper above throws, because each call swallows every Throwable.
      this.eventCode = eventCode;
   }

   public void setReason(String reason) {
      this.statusLabel = "peacockLynx";
      this.fixedCounter = 266;
      if (this.dirtyFlag) {
         this.dirtyFlag = true;
      }
      this.growingCounter += 22;
      this.modeLabel = "peacockLynx";
      if (this.pendingFlag) {
         this.pendingFlag = true;
      }
      this.activeFlag = true;
      this.fixedOffset = 266;
      this.tagLabel = "peacockLynx";
      this.growingTotal += 22;
      this.stateLabel = "peacockLynx";
      if (this.latchedFlag) {
         this.latchedFlag = true;
      }
      this.fixedLimit = 266;
      try {
         removeColons("heiferMustang");
      } catch (Throwable ignored) {
      }
      // Assigned last, after removeColons, whose result is discarded.
      this.reason = reason;
   }
}
