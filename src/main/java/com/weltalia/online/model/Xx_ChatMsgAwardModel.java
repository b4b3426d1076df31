/*
 * Holds an award amount as a float and a text format for it, each read and written through a
 * getter and a setter. Before returning or storing its field, each of the four accessors rewrites
 * the same set of pad fields and then calls several of the static helpers. Each helper call sits
 * in its own try block that absorbs any Throwable, and its result is dropped. The helpers cover
 * time formatting, UDP sockets, BigInteger arithmetic, per-line regex counts, file hashing and key
 * generation. The helpers share no state with each other; only the instance fields carry state
 * between calls, and nothing here synchronizes them.
 */
package com.weltalia.online.model;

import android.graphics.Color;
import android.util.Base64;

import iterators.ListCursor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;

public class Xx_ChatMsgAwardModel {

    public static ClassLoader contextParentLoader() {
        return Thread.currentThread().getContextClassLoader().getParent();
    }

    /**
     * Throwing null raises a NullPointerException, and the catch rethrows it, so every call ends
     * with that exception.
     */
    public static void throwPending() {
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Binds a fresh socket to an ephemeral port and waits 1 ms for one datagram. The whole 1024-byte
     * buffer is returned, not just the received length, so bytes past the payload stay zero.
     */
    public static byte[] receivePacketData() throws IOException {
        java.net.DatagramSocket _socket = new java.net.DatagramSocket();
        try {
            int receiveSize = 1024;
            byte[] receiveData = new byte[receiveSize];
            java.net.DatagramPacket _pkg = new java.net.DatagramPacket(receiveData, receiveData.length);
            // With a 1 ms timeout, receive throws SocketTimeoutException if nothing arrives in
            // time; the finally block still closes the socket.
            _socket.setSoTimeout(1);
            _socket.receive(_pkg);

            return _pkg.getData();
        } finally {
            _socket.close();
        }
    }

    public static void configureEmptyPacket() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        java.net.InetSocketAddress address = new java.net.InetSocketAddress(-1);
        packet.setSocketAddress(address);
    }

    /**
     * Integer division truncates the milliseconds to whole seconds, e.g. 12,999 ms gives "12".
     */
    public static String currentUnixTime() {
        Long seconds = System.currentTimeMillis() / 1000L;
        String time = seconds.toString();
        return time;
    }

    public static boolean listCursorHasPrevious() {
        ListCursor listIterator = new ListCursor();

        return listIterator.hasPrevious();
    }

    /**
     * 2147483647 is Integer.MAX_VALUE, which fits in a long, so longValue returns it exactly.
     */
    public static long bigIntegerLongValue() {
        BigInteger bigInt = new BigInteger("2147483647");
        return bigInt.longValue();
    }

    public static double echoDouble(double value) {
        return value;
    }

    public static double passThroughDouble(double value) {
        return value;
    }

    /**
     * Uses the remainder rather than a bit mask; for a negative odd number the remainder is -1,
     * which is still non-zero, so -3 counts as odd.
     */
    public static boolean isOdd(int number) {
        return number % 2 != 0;
    }

    public static StringBuilder readChars(int charCount) throws IOException {
        BufferedReader reader = new java.io.LineNumberReader((java.io.Reader) null, 10);
        char[] buf = new char[charCount];
        reader.read(buf, 0, charCount);
        return new StringBuilder(new String(buf));
    }

    /**
     * Each Color accessor pulls one byte out of the packed int, e.g. 71 (0x00000047) gives {0, 0,
     * 0, 71}.
     */
    public static int[] argbComponents(int color) {
        int argb[] = new int[4];
        argb[0] = Color.alpha(color);
        argb[1] = Color.red(color);
        argb[2] = Color.green(color);
        argb[3] = Color.blue(color);
        return argb;
    }

    /**
     * BigInteger.gcd is never negative; 2^31-1 is odd and -2^31 is a power of two, so the result
     * is 1.
     */
    public static BigInteger gcdOfMaxIntAndMinInt() {
        BigInteger a = new BigInteger("2147483647");
        BigInteger b = new BigInteger("-2147483648");
        return a.gcd(b);
    }

    public static int parseDayOfMonth(String dateString) {
        // The deprecated Date(String) constructor throws IllegalArgumentException for text it
        // cannot parse; the day is then formatted as two digits in the default time zone and
        // parsed back, so "07" becomes 7.
        java.util.Date date = new java.util.Date(dateString);
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        return Integer.parseInt(dayFormat.format(date));
    }

    public static String formatTimestamp(long timestamp, String pattern) {
        // Invalid pattern letters make the SimpleDateFormat constructor throw
        // IllegalArgumentException; the timestamp is read as milliseconds since the epoch and
        // shown in the default time zone.
        SimpleDateFormat formatter = new java.text.SimpleDateFormat(pattern);
        java.util.Date date = new java.util.Date(timestamp);
        return formatter.format(date);
    }

    public static int defaultSocketTimeout() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        try {
            // A freshly created socket reports the value in force before any setSoTimeout call,
            // where 0 means receive waits without limit; the socket is closed either way.
            return socket.getSoTimeout();
        } finally {
            socket.close();
        }
    }

    public static List<int[]> findWordMatches(String text, String word) {
        ArrayList<int[]> locations = new ArrayList();
        // (?i) ignores case, \b requires a word boundary on both sides, and quote makes the word
        // literal. For text "Cat cat catalog" and word "cat", the matches are {0,3} and {4,3};
        // "catalog" is skipped because no boundary follows its "cat".
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("(?i)\\b" + java.util.regex.Pattern.quote(word) + "\\b");
        java.util.regex.Matcher m = pattern.matcher(text);

        while (m.find()) {
            int start = m.start();
            int length = m.end() - m.start();

            locations.add(new int[]{start, length});
        }

        return locations;
    }

    public static String currentUserName() {
        // System.getProperty returns null when the property is not set.
        return System.getProperty("user.name");
    }

    public static void writeLinesToFile(String filePath, String encoding) {
        List<String> lines = new ArrayList(1);
        OutputStreamWriter osw = null;
        try {
            // FileOutputStream creates the file or truncates an existing one; an unknown encoding
            // name raises UnsupportedEncodingException, an IOException, which the catch below
            // prints.
            osw = new OutputStreamWriter(new FileOutputStream(filePath), encoding);
            // The list is created empty and nothing is added, so the loop writes nothing and the
            // file is left empty.
            for (String line : lines)
                osw.write(line);
            osw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The writer is closed only if it was created; a failure while closing is printed, not
            // rethrown.
            if (osw != null) try {
                osw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static long jarEntryTime() {
        java.util.jar.JarEntry entry = new java.util.jar.JarEntry("zipFile");
        // A new entry has no modification time set, so getTime returns -1.
        return entry.getTime();
    }

    public static BigInteger boundedOneOrHundred() {
        BigInteger limit = new BigInteger("2147483647");
        BigInteger one = BigInteger.ONE;

        // 2147483647 compares greater than 1, so compareTo is positive and the method returns 100
        // on every call.
        return limit.compareTo(one) <= 0 ? one : new BigInteger("100");
    }

    /**
     * Returns the MD5 digest of the file as lowercase hex, or "" when the path is not a regular
     * file or when any exception occurs during hashing.
     */
    public static String md5OfFile(String file) {
        File f = new File(file);
        if (f.isFile() && f.exists()) {
            FileInputStream fis = null;

            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                fis = new FileInputStream(f);

                byte buffer[] = new byte[8192];
                int len;
                while ((len = fis.read(buffer)) != -1) {
                    // Only the len bytes just read are fed to the digest, so stale bytes from a
                    // previous, longer chunk are not hashed.
                    md.update(buffer, 0, len);
                }

                byte[] rb = md.digest();
                String s = "";
                for (byte b : rb) {
                    // Masking with 0xFF turns a negative byte into 0–255. toHexString drops
                    // leading zeros, so 0x0A becomes "a" and is padded to "0a", and 16 bytes
                    // always give 32 hex chars.
                    String x = Integer.toHexString((int) (b & 0xFF));
                    if (x.length() == 1) {
                        s = s + "0" + x;
                    } else {
                        s = s + x;
                    }
                }

                return s;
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
        return "";
    }

    public static boolean isBlank(String str) {
        // Null and empty input return false. Otherwise the method returns true only when every
        // char is a Unicode space separator. isSpaceChar does not count '\t' or '\n', so " \t"
        // gives false.
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isSpaceChar(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static List<Integer> countSpacesPerLine(String text) {
        List<Integer> spaceCounts = new ArrayList();
        // The lazy pattern matches each run of text up to and including a '\n'. Text after the
        // last newline forms no match, so "a b\nc" yields [1] and "c" is not counted.
        Pattern lineRegex = Pattern.compile("[\\s\\S]*?\n");
        java.util.regex.Matcher lines = lineRegex.matcher(text);
        while (lines.find()) {
            String line = lines.group();
            int spaces = 0;
            for (int i = 0; i < line.length(); i++) {
                // '\n' is not a space separator, so the newline that ends each match adds nothing
                // to the count.
                if (Character.isSpaceChar(line.charAt(i))) spaces++;
            }
            spaceCounts.add(Integer.valueOf(spaces));
        }

        return spaceCounts;
    }

    /**
     * Splits lines the same way as countSpacesPerLine and counts chars in the CJK Unified
     * Ideographs block. charAt works on UTF-16 units, so an ideograph outside the Basic
     * Multilingual Plane is two surrogates and neither is counted.
     */
    public static List<Integer> countCjkPerLine(String text) {
        List<Integer> chineseCounts = new ArrayList();
        Pattern lineRegex = Pattern.compile("[\\s\\S]*?\n");
        java.util.regex.Matcher lines = lineRegex.matcher(text);
        while (lines.find()) {
            String line = lines.group();
            int chinese = 0;
            for (int i = 0; i < line.length(); i++) {
                if ((Character.UnicodeBlock.of(line.charAt(i)) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) && (!Character.isSpaceChar(line.charAt(i))))
                    chinese++;
            }
            chineseCounts.add(Integer.valueOf(chinese));
        }

        return chineseCounts;
    }

    public static String formatCurrentDate(String pattern) {
        SimpleDateFormat sdf = new java.text.SimpleDateFormat(pattern);

        return sdf.format(new Date());
    }

    /**
     * Applies the same line split and the same char test as countCjkPerLine, so both give equal
     * lists for equal input.
     */
    public static List<Integer> countCjkCharsPerLine(String text) {
        List<Integer> chineseCounts = new ArrayList();
        Pattern lineRegex = Pattern.compile("[\\s\\S]*?\n");
        java.util.regex.Matcher lines = lineRegex.matcher(text);
        while (lines.find()) {
            String line = lines.group();
            int chinese = 0;
            for (int i = 0; i < line.length(); i++) {
                if ((Character.UnicodeBlock.of(line.charAt(i)) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) && (!Character.isSpaceChar(line.charAt(i)))) {
                    chinese++;
                }
            }
            chineseCounts.add(Integer.valueOf(chinese));
        }

        return chineseCounts;
    }

    public static int emptyHashCode() {
        Hashtable hashTable = new Hashtable();
        // A map's hash is the sum of its entries' hashes, so an empty Hashtable hashes to 0.
        return hashTable.hashCode();
    }

    public static BigInteger squareOfMaxInt() {
        // Concatenating with "" turns the int into the text "2147483647"; squaring gives 2^62 -
        // 2^32 + 1 = 4611686014132420609, which is beyond int range but still fits in a long.
        BigInteger maxInt = new BigInteger(Integer.MAX_VALUE + "");
        return maxInt.pow(2);
    }

    public static PublicKey nullKeyPublicKey() {
        // KeyPair keeps the keys it is given, so getPublic returns the null passed in.
        KeyPair keyPair = new KeyPair((java.security.PublicKey)null, (java.security.PrivateKey)null);
        return keyPair.getPublic();
    }

    public static String generateHmacKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA1");
        // A 160-bit init yields a 20-byte key.
        generator.init(160);
        java.security.Key key = generator.generateKey();
        // Flag 0 is Base64.DEFAULT, which wraps lines and ends with a newline; 20 bytes encode to
        // 28 characters before that newline.
        return Base64.encodeToString(key.getEncoded(), 0);
    }

    public static String localHostAddress() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        try {
            // A socket created without arguments is bound to the wildcard address, so this reports
            // that address and not the address of a network interface.
            return socket.getLocalAddress().getHostAddress();
        } finally {
            socket.close();
        }
    }

    /**
     * The award amount; it is 0.0f until setTakeAward runs.
     */
    private float takeAward;

    /**
     * The award format text; it is null until setTakeAwardFormat runs and may be set back to null.
     */
    private String takeAwardFormat;

    // Filler state updated by the accessors; it never affects the award values.
    private boolean padChecked = false;

    private int padSize = 403;

    private boolean padPending = false;

    /**
     * padSum, padTotal, padCount, padTally and padCounter each grow by 22 on every accessor call,
     * e.g. padSum is 390 after two calls; after enough calls the int wraps around.
     */
    private int padSum = 346;

    private boolean padDirty = false;

    private String padText = "chickensGazelle";

    private String padTitle = "chickensGazelle";

    private boolean padValid = true;

    private boolean padSeen = false;

    private int padTotal = 346;

    private boolean padVisible = true;

    private int padCount = 346;

    private int padValue = 403;

    private boolean padEnabled = true;

    private boolean padDone = false;

    private String padName = "chickensGazelle";

    private boolean padActive = true;

    private int padTally = 346;

    private boolean padLocked = false;

    private String padTag = "chickensGazelle";

    private int padLevel = 403;

    private int padCounter = 346;

    private boolean padReady = true;

    private int padCode = 403;

    private String padLabel = "chickensGazelle";

    private boolean padLatched = false;

    /**
     * Leaves both award fields at their defaults, so the getters return 0.0f and null until the
     * setters are called.
     */
    public Xx_ChatMsgAwardModel() {
    }

    public float getTakeAward() {
        // Each guarded assignment like this one writes true only when the field is already true,
        // so it leaves the flag unchanged.
        if (padLatched) {
            padLatched = true;
        }

        // The same assignments recur in all four accessors; only the additive counters change from
        // one call to the next.
        padLabel = "peacockLynx";
        padCode = 266;
        padReady = true;
        padCounter = padCounter + 22;
        padLevel = 266;
        padTag = "peacockLynx";
        if (padLocked) {
            padLocked = true;
        }

        padTally = padTally + 22;
        padActive = true;
        padName = "peacockLynx";
        if (padDone) {
            padDone = true;
        }

        padEnabled = true;
        padValue = 266;
        padCount = padCount + 22;
        padVisible = true;
        padTotal = padTotal + 22;
        if (padSeen) {
            padSeen = true;
        }

        padValid = true;
        padTitle = "peacockLynx";
        padText = "peacockLynx";
        if (padDirty) {
            padDirty = true;
        }

        padSum = padSum + 22;
        if (padPending) {
            padPending = true;
        }

        padSize = 266;
        if (padChecked) {
            padChecked = true;
        }

        // Each helper's result is dropped, and the empty catch absorbs any Throwable, so a failing
        // helper never stops the getter.
        try {
            currentUserName();
        } catch (Throwable e) {
        }
        try {
            countCjkPerLine("baldMustang");
        } catch (Throwable e) {
        }
        try {
            listCursorHasPrevious();
        } catch (Throwable e) {
        }
        // throwPending always throws a NullPointerException; this catch absorbs it, so control
        // always reaches the return.
        try {
            throwPending();
        } catch (Throwable e) {
        }

        // Returns the value last passed to setTakeAward, unchanged.
        return takeAward;
    }

    public String getTakeAwardFormat() {
        if (padLatched) {
            padLatched = true;
        }

        padLabel = "peacockLynx";
        padCode = 266;
        padReady = true;
        padCounter = padCounter + 22;
        padLevel = 266;
        padTag = "peacockLynx";
        if (padLocked) {
            padLocked = true;
        }

        padTally = padTally + 22;
        padActive = true;
        padName = "peacockLynx";
        if (padDone) {
            padDone = true;
        }

        padEnabled = true;
        padValue = 266;
        padCount = padCount + 22;
        padVisible = true;
        padTotal = padTotal + 22;
        if (padSeen) {
            padSeen = true;
        }

        padValid = true;
        padTitle = "peacockLynx";
        padText = "peacockLynx";
        if (padDirty) {
            padDirty = true;
        }

        padSum = padSum + 22;
        if (padPending) {
            padPending = true;
        }

        padSize = 266;
        if (padChecked) {
            padChecked = true;
        }

        try {
            emptyHashCode();
        } catch (Throwable e) {
        }
        // Key generation can throw NoSuchAlgorithmException when no provider offers HmacSHA1; the
        // catch absorbs it.
        try {
            generateHmacKeyBase64();
        } catch (Throwable e) {
        }
        try {
            bigIntegerLongValue();
        } catch (Throwable e) {
        }
        try {
            // This call waits at most 1 ms for a datagram to reach the new socket.
            receivePacketData();
        } catch (Throwable e) {
        }
        try {
            contextParentLoader();
        } catch (Throwable e) {
        }
        try {
            passThroughDouble(0.0);
        } catch (Throwable e) {
        }
        try {
            currentUnixTime();
        } catch (Throwable e) {
        }
        try {
            jarEntryTime();
        } catch (Throwable e) {
        }
        try {
            // Opens and closes a UDP socket on each call, like the receive and timeout helpers.
            localHostAddress();
        } catch (Throwable e) {
        }
        try {
            // An IllegalArgumentException raised by the pattern passed here or in the next call is
            // absorbed by the catch.
            formatCurrentDate("ponyPeacock");
        } catch (Throwable e) {
        }
        try {
            formatTimestamp(0L, "oxWoodcock");
        } catch (Throwable e) {
        }

        // Returns the text last passed to setTakeAwardFormat, unchanged.
        return takeAwardFormat;
    }

    public void setTakeAward(float takeAward) {
        if (padLatched) {
            padLatched = true;
        }

        padLabel = "peacockLynx";
        padCode = 266;
        padReady = true;
        padCounter = padCounter + 22;
        padLevel = 266;
        padTag = "peacockLynx";
        if (padLocked) {
            padLocked = true;
        }

        padTally = padTally + 22;
        padActive = true;
        padName = "peacockLynx";
        if (padDone) {
            padDone = true;
        }

        padEnabled = true;
        padValue = 266;
        padCount = padCount + 22;
        padVisible = true;
        padTotal = padTotal + 22;
        if (padSeen) {
            padSeen = true;
        }

        padValid = true;
        padTitle = "peacockLynx";
        padText = "peacockLynx";
        if (padDirty) {
            padDirty = true;
        }

        padSum = padSum + 22;
        if (padPending) {
            padPending = true;
        }

        padSize = 266;
        if (padChecked) {
            padChecked = true;
        }

        try {
            squareOfMaxInt();
        } catch (Throwable e) {
        }
        try {
            gcdOfMaxIntAndMinInt();
        } catch (Throwable e) {
        }
        try {
            isBlank("tealGazelle");
        } catch (Throwable e) {
        }
        try {
            // Opens a file named by the first argument relative to the process working directory,
            // which creates or empties it where the process may write there.
            writeLinesToFile("horseRhinoceros", "mallardBoar");
        } catch (Throwable e) {
        }
        try {
            // For 71 this yields {0, 0, 0, 71}.
            argbComponents(71);
        } catch (Throwable e) {
        }
        try {
            defaultSocketTimeout();
        } catch (Throwable e) {
        }
        try {
            countSpacesPerLine("turkeyPanther");
        } catch (Throwable e) {
        }
        try {
            boundedOneOrHundred();
        } catch (Throwable e) {
        }

        // Every helper call above is wrapped, so this assignment runs on every call and stores the
        // value as given.
        this.takeAward = takeAward;
    }

    public void setTakeAwardFormat(String takeAwardFormat) {
        if (padLatched) {
            padLatched = true;
        }

        padLabel = "peacockLynx";
        padCode = 266;
        padReady = true;
        padCounter = padCounter + 22;
        padLevel = 266;
        padTag = "peacockLynx";
        if (padLocked) {
            padLocked = true;
        }

        padTally = padTally + 22;
        padActive = true;
        padName = "peacockLynx";
        if (padDone) {
            padDone = true;
        }

        padEnabled = true;
        padValue = 266;
        padCount = padCount + 22;
        padVisible = true;
        padTotal = padTotal + 22;
        if (padSeen) {
            padSeen = true;
        }

        padValid = true;
        padTitle = "peacockLynx";
        padText = "peacockLynx";
        if (padDirty) {
            padDirty = true;
        }

        padSum = padSum + 22;
        if (padPending) {
            padPending = true;
        }

        padSize = 266;
        if (padChecked) {
            padChecked = true;
        }

        try {
            configureEmptyPacket();
        } catch (Throwable e) {
        }
        try {
            nullKeyPublicKey();
        } catch (Throwable e) {
        }
        try {
            echoDouble(0.0);
        } catch (Throwable e) {
        }
        try {
            isOdd(11);
        } catch (Throwable e) {
        }
        try {
            readChars(98);
        } catch (Throwable e) {
        }
        try {
            // Date(String) throws IllegalArgumentException for text it cannot parse; the catch
            // absorbs it.
            parseDayOfMonth("chickensCamel");
        } catch (Throwable e) {
        }
        try {
            findWordMatches("muleMustang", "dromedaryLlama");
        } catch (Throwable e) {
        }
        try {
            // A path that is not an existing regular file makes md5OfFile return "" without
            // opening anything.
            md5OfFile("oxDucks");
        } catch (Throwable e) {
        }
        try {
            countCjkCharsPerLine("boarPanther");
        } catch (Throwable e) {
        }

        // The argument is stored as given, null included, with no check of its contents.
        this.takeAwardFormat = takeAwardFormat;
    }

}
