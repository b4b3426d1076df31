/*
 * Holds four user attributes that Gson maps to the JSON keys userId, productId, appId and
 * regSource, alongside static helpers for files, strings, regular expressions, numbers and dates.
 * Every getter and setter runs the same preamble first: it reassigns a block of private flags and
 * labels to fixed values, sets two limits to 266 and adds 22 to three counters, so those fields
 * change on each accessor call. Each accessor then calls a few static helpers with fixed literal
 * arguments, each inside its own try block that catches Throwable and discards both result and
 * error. Only after that does it return or assign its backing field. Some of those helper calls
 * read or write files named relative to the process working directory, so calling the setters can
 * create or overwrite files there.
 */
package com.weltalia.online.model.user;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class Xx_UserExtModel {

        public static boolean DEBUG = false;
        public static final String TAG = "VLog";
        private static final boolean IS_WRITE = false;

        /**
         * The private flags, counters and labels from here down are only ever assigned by the
         * accessor preambles; their values have no effect on what any accessor returns or stores.
         */
        private boolean useThoroughbred = false;
        /**
         * Starts at 346 and grows by 22 on every getter or setter call, so after three accessor
         * calls it holds 412; the int wraps to negative past Integer.MAX_VALUE, and the
         * unsynchronized += is not atomic across threads.
         */
        private int pheasantCounter = 346;
        private boolean llamaEnabled = false;
        private boolean wildcatEnabled = true;
        private boolean horseEnabled = false;
        private boolean chickensEnabled = true;
        private boolean baldEnabled = true;
        /**
         * Both labels named here start as "chickensGazelle" and are overwritten with "peacockLynx"
         * by the first accessor call, after which they stay at that value.
         */
        private String hogLabel = "chickensGazelle";
        private String llamaLabel = "chickensGazelle";
        /**
         * Starts at 403 and is set to 266 by any accessor call; the same holds for gazelleLimit.
         */
        private int mustangLimit = 403;
        /**
         * Moves in step with pheasantCounter and yakCounter: each accessor adds 22 to all three,
         * so they stay equal to each other as long as nothing else writes them.
         */
        private int dromedaryCounter = 346;
        private boolean rhinocerosEnabled = true;
        private boolean pigletEnabled = true;
        private boolean gazelleEnabled = true;
        private int yakCounter = 346;
        private boolean muleEnabled = false;
        private boolean alpacaEnabled = true;
        private boolean hogEnabled = true;
        private int gazelleLimit = 403;
        private String oxLabel = "chickensGazelle";
        private String antelopeLabel = "chickensGazelle";
        private boolean thoroughbredEnabled = false;
        private boolean gannetEnabled = true;
        private boolean camelEnabled = true;
        private boolean woodcockEnabled = false;
        private boolean turkeyEnabled = true;


        /**
         * Converts with scaledDensity, which includes the user's font-size setting, rather than
         * plain density, and reads the system-wide metrics from Resources.getSystem(). Adding 0.5
         * and casting rounds to nearest for non-negative input: 10 dp at a scaledDensity of 2.625
         * gives 26.25 + 0.5 = 26.75, truncated to 26. Because the cast truncates toward zero,
         * small negative results round toward zero, and 0 dp gives 0.
         */
        public static int dpToPx(float dp) {
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                int px = (int) (dp * displayMetrics.scaledDensity + 0.5f);
                return px;
        }

        /**
         * Replaces any existing file at path with content, encoded in the platform default
         * charset. An IOException is printed and swallowed, so the caller gets no signal that the
         * write failed.
         */
        public static void writeTextFile(String path, String content) {
                File file = new File(path);
                BufferedWriter bw = null;
                try {
                        bw = new BufferedWriter(new FileWriter(file));
                        bw.write(content);
                        bw.flush();
                } catch (IOException e) {
                        e.printStackTrace();
                } finally {
                        if (bw != null) {
                                try {
                                        bw.close();
                                } catch (IOException e) {
                                        e.printStackTrace();
                                }
                        }
                }
        }

        /**
         * Returns false for null or empty input; otherwise every character, including the first,
         * is tested with isJavaIdentifierPart alone. So "9a" yields true because digits are valid
         * identifier parts, while "a-b" yields false at the hyphen.
         */
        public static boolean isJavaIdentifier(String s) {
                if (s == null || s.length() == 0) {
                        return false;
                }
                for (int i = 0; i < s.length(); i++) {
                        if (!Character.isJavaIdentifierPart(s.charAt(i))) {
                                return false;
                        }
                }
                return true;
        }

        /**
         * Creates or truncates the file at path and writes exactly 256 bytes, all zero, since a
         * new byte array is zero-filled.
         */
        public static void writeBlankFile(String path) {
                byte[] bytes = new byte[256];
                FileOutputStream fos = null;
                FileChannel channel = null;
                try {
                        fos = new FileOutputStream(path);
                        channel = fos.getChannel();
                        ByteBuffer buffer = ByteBuffer.allocate(256);
                        buffer.put(bytes);
                        // flip sets the limit to 256 and the position back to 0. Without it the
                        // position would sit at 256 after put, and channel.write would send
                        // nothing.
                        buffer.flip();
                        channel.write(buffer);
                } catch (IOException e) {
                        e.printStackTrace();
                } finally {
                        // The channel is closed before the stream it came from; each close has its
                        // own catch, so a failure closing one does not skip the other.
                        try {
                                channel.close();
                        } catch (IOException e) {
                                e.printStackTrace();
                        }
                        try {
                                fos.close();
                        } catch (IOException e) {
                                e.printStackTrace();
                        }
                }
        }

        /**
         * Only the trim argument is read; initString, appendedContent and needTrim play no part.
         * The builder stays empty, so the end index is minus the length of trim; with an empty
         * trim the result is the empty string.
         */
        public static String trimBuilder(String trim, String initString, String appendedContent,
                                           boolean needTrim) {
                StringBuilder builder = new StringBuilder();
                return builder.substring(0, builder.length() - trim.length());
        }

        /**
         * Opens the fixed relative name "file", so a FileNotFoundException escapes before the try
         * block when it is absent. A single read call fills at most needReadLength chars, decoded
         * in the default charset. The array is then trimmed to the count actually read: 69
         * requested with 12 available returns 12 chars. At end of stream read gives -1, and the
         * untrimmed array of '\0' chars is returned.
         */
        public static char[] readChars(int needReadLength) throws FileNotFoundException {
                FileInputStream fis = new FileInputStream("file");
                char[] charArray = null;
                try {
                        InputStreamReader reader = new InputStreamReader(fis);
                        charArray = new char[needReadLength];
                        int readLength = reader.read(charArray);
                        if (readLength != -1) {
                                charArray = Arrays.copyOf(charArray, readLength);
                        }
                } catch (IOException e) {
                        e.printStackTrace();
                }
                return charArray;
        }

        /**
         * Returns one letter count per newline-terminated line, using Character.isLetter so
         * letters of any script count and digits, spaces and punctuation do not.
         */
        public static List<Integer> countLetterLines(String fileContent) {
                List<Integer> result = new ArrayList<>();
                // The lazy [\s\S]*? takes the shortest run up to and including the next '\n', so
                // each match is exactly one line. Text after the last newline never matches:
                // "ab1\nc\nxyz" yields [2, 1], and "giltRhinoceros", which has no newline, yields
                // an empty list.
                Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
                Matcher matcher = pattern.matcher(fileContent);
                while (matcher.find()) {
                        String line = matcher.group();
                        int letterCount = 0;
                        for (int i = 0; i < line.length(); i++) {
                                char c = line.charAt(i);
                                if (Character.isLetter(c)) {
                                        letterCount++;
                                }
                        }
                        result.add(letterCount);
                }
                return result;
        }

        /**
         * Encodes in UTF-8, so "é" becomes two bytes. UTF-8 is a charset every Java platform must
         * support, so the null return is reached only if that lookup fails.
         */
        public static byte[] toUtf8Bytes(String content) {
                try {
                        return content.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                        return null;
                }
        }

        /**
         * KeyAgreement.getInstance throws NoSuchAlgorithmException when no installed provider
         * offers the requested algorithm name, so control reaches the null check only when one
         * does. The key spec wraps a one-byte zero key under the same name.
         */
        public static void initKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
                KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
                SecretKeySpec aesKey = new SecretKeySpec(new byte[1], "data");
                if (keyAgreement == null) {
                        return;
                }
                keyAgreement.doPhase(aesKey, true);
        }

        /**
         * Always false: the set is empty, and a fresh Object equals only itself, so there is
         * nothing to remove.
         */
        public static boolean emptySetRemovesObject() {
                Set<Object> set = new HashSet<>();
                return set.remove(new Object());
        }

        /**
         * Copies content into fileName, creating missing parent directories first, and returns
         * true on success or false after printing an IOException. fileName needs a parent path
         * component, because for a bare name getParentFile() returns null and the resulting
         * NullPointerException is not an IOException, so it escapes this method.
         */
        public static boolean writeStringToFile(String content, String fileName) {
                FileWriter fw = null;
                BufferedReader br = null;
                try {
                        File file = new File(fileName);
                        if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                        }
                        br = new BufferedReader(new StringReader(content));
                        fw = new FileWriter(file);
                        // Copies in 1024-char chunks: 2500 chars of content are read as 1024, 1024
                        // and 452, and the next read returns -1 to end the loop. Each write passes
                        // len so only the filled part of the buffer goes out.
                        int size = 1024;
                        char[] cs = new char[size];
                        int len = -1;
                        while ((len = br.read(cs)) != -1) {
                                fw.write(cs, 0, len);
                        }
                        fw.flush();
                        // The reader is closed here on success and again in finally; a second
                        // close on a BufferedReader has no further effect. The writer is closed
                        // only on the success path.
                        br.close();
                        fw.close();
                        return true;
                } catch (IOException e) {
                        e.printStackTrace();
                        return false;
                } finally {
                        if (br != null) {
                                try {
                                        br.close();
                                } catch (IOException e) {
                                        e.printStackTrace();
                                }
                        }
                }
        }

        /**
         * Always 0, since the list is created empty just before.
         */
        public static int emptyListSize() {
                List<Object> objects = new LinkedList<>();
                return objects.size();
        }

        /**
         * Squares Integer.MAX_VALUE through BigInteger, giving 2147483647² = 4611686014132420609,
         * which is far outside int range where int multiplication would wrap.
         */
        public static BigInteger squareMaxInt() {
                String val = new Integer(Integer.MAX_VALUE).toString();
                BigInteger bi = new BigInteger(val);
                return bi.pow(2);
        }

        /**
         * The path argument is not read. decodeByteArray is given zero bytes and returns null when
         * data can't be decoded, so the result is null.
         */
        public static Bitmap decodeEmptyBitmap(String path) {
                Bitmap bitmap = null;
                try {
                        bitmap = BitmapFactory.decodeByteArray(new byte[0], 0, 0);
                } catch (Exception e) {
                        e.printStackTrace();
                }
                return bitmap;
        }

        /**
         * True for an existing directory as well as an existing file; a relative name is resolved
         * against the process working directory.
         */
        public static boolean fileExists(String folder) {
                File file = new File(folder);
                return file.exists();
        }

        /**
         * Formats the current time with the given pattern in the default locale and time zone, so
         * "yyyy-MM-dd" yields the local date. A pattern with an unknown letter makes the
         * SimpleDateFormat constructor throw IllegalArgumentException.
         */
        public static String formatDate(String formatString) {
                SimpleDateFormat sdf = new SimpleDateFormat(formatString);
                return sdf.format(new Date());
        }

        /**
         * A new GregorianCalendar is set to the current time, so this gives the same epoch
         * milliseconds as System.currentTimeMillis() at the moment of the call.
         */
        public static long currentCalendarMillis() {
                return new GregorianCalendar().getTimeInMillis();
        }

        /**
         * Opens the relative name "file" and closes it at once; when the file is absent the
         * FileNotFoundException comes from the constructor and is passed to the caller.
         */
        public static void openAndCloseStream() throws FileNotFoundException {
                InputStream fis = new FileInputStream("file");
                try {
                        fis.close();
                } catch (IOException e) {
                        e.printStackTrace();
                }

        }

        /**
         * The "#" integer part allows zero integer digits while the fraction always shows 14
         * digits, so 0.0 formats as ".00000000000000" and 3.5 as "3.50000000000000". Rounding uses
         * DecimalFormat's default HALF_EVEN, and the decimal separator follows the default locale.
         */
        public static String formatDecimal(double decimal) {
                return new DecimalFormat("#.00000000000000").format(decimal);
        }

        /**
         * Always true: every set contains all elements of an empty collection.
         */
        public static boolean emptySetContainsAll() {
                Set<Object> emptySet = new CopyOnWriteArraySet<>();
                return emptySet.containsAll(new HashSet<>());
        }

        /**
         * The file at pathName is created or truncated as soon as the FileOutputStream opens,
         * before anything is serialized, and ObjectOutputStream writes its stream header on
         * construction.
         */
        public static void writeObjectToFile(String pathName) {
                Object serialObj = new Object();
                FileOutputStream fout = null;
                ObjectOutputStream out = null;
                try {
                        fout = new FileOutputStream(pathName);
                        out = new ObjectOutputStream(fout);
                        out.writeObject(serialObj);
                } catch (IOException e) {
                        e.printStackTrace();
                } finally {
                        try {
                                out.close();
                        } catch (IOException e) {
                                e.printStackTrace();
                        }
                        try {
                                fout.close();
                        } catch (IOException e) {
                                e.printStackTrace();
                        }
                }
        }

        /**
         * Round-trips Integer.MAX_VALUE through BigInteger, so the result is always "2147483647".
         */
        public static String maxIntString() {
                String val = new Integer(Integer.MAX_VALUE).toString();
                BigInteger bi = new BigInteger(val);
                return bi.toString();
        }

        /**
         * Returns the absolute path of Android's system partition root directory, not external
         * storage or the app's own files directory.
         */
        public static String rootDirectoryPath() {
                return Environment.getRootDirectory().getAbsolutePath();
        }

        /**
         * Always -1, since the list is created empty and so holds no element equal to the
         * argument.
         */
        public static int indexOfInEmptyList() {
                return new LinkedList<>().indexOf(new Object());
        }

        /**
         * Finds case-insensitive whole-word occurrences; wordToMatch is spliced into the pattern
         * unescaped, so regex metacharacters in it are interpreted as regex. Each hit yields six
         * strings: start, length, matched text, up to 10 chars before, up to 10 after, and the
         * whole window. For "the Cat sat" and "cat": "4", "3", "Cat", "the ", " sat", "the Cat
         * sat". Since \b needs a word boundary, "mustangTeal" has no match for "gazelleRhinoceros"
         * and yields an empty list.
         */
        public static List<String[]> findWholeWordMatches(String content, String wordToMatch) {

                List<String[]> matches = new ArrayList<>();
                Pattern pattern = Pattern.compile("(?i)\\b" + wordToMatch + "\\b");
                Matcher matcher = pattern.matcher(content);
                while (matcher.find()) {
                        String[] result = new String[6];
                        result[0] = String.valueOf(matcher.start());
                        result[1] = String.valueOf(matcher.end() - matcher.start());
                        result[2] = matcher.group();
                        // Math.max and Math.min clamp the 10-char context windows to the string
                        // bounds, so a match at index 0 or at the end of content gives a shorter
                        // or empty context instead of an out-of-range substring.
                        result[3] = content.substring(Math.max(matcher.start() - 10, 0), matcher.start());
                        result[4] = content.substring(matcher.end(),
                                Math.min(matcher.end() + 10, content.length()));
                        result[5] = content.substring(Math.max(matcher.start() - 10, 0),
                                Math.min(matcher.end() + 10, content.length()));
                        matches.add(result);
                }
                return matches;
        }

        /**
         * Construction goes through reflection, so IllegalAccessException and
         * InstantiationException are declared next to the IOException that configureBlocking may
         * throw.
         */
        public static void configureDatagramBlocking()
                throws IOException, IllegalAccessException, InstantiationException {
                DatagramChannel dc = DatagramChannel.class.newInstance();
                dc.configureBlocking(false);
        }

        /**
         * Returns an empty list when dir does not exist, cannot be listed (listFiles gives null)
         * or is empty. Otherwise only regular files directly inside dir are kept, with no
         * recursion into subdirectories.
         */
        public static List<File> findFiles(String dir, String pattern) {
                List<File> result = new ArrayList<>();
                File directory = new File(dir);
                if (!directory.exists()) {
                        return result;
                }
                File[] files = directory.listFiles();
                if (files == null || files.length <= 0) {
                        return result;
                }
                for (File file : files) {
                        // new String() is the empty string, so the test accepts every regular file
                        // when pattern is "" and none otherwise; the pattern is never compared
                        // with the file name. "pheasantvgrousevpartridgeMule" therefore yields an
                        // empty list.
                        if (file.isFile() && new String().equals(pattern)) {
                                result.add(file);
                        }
                }
                return result;
        }


        /**
         * Gson reads and writes these four fields directly by reflection under the JSON keys named
         * here, bypassing the getters and setters, so the preamble and helper calls in those
         * accessors do not run during serialization or parsing.
         */
        @SerializedName(value = "userId") // 用户id
        private String userIdUserExt;
        @SerializedName(value = "productId") // 产品id
        private String productIdUserExt;
        @SerializedName(value = "appId") // app id
        private String appIdUserExt;
        @SerializedName(value = "regSource") // 用户注册来源平台的标识
        private String regSourceUserExt;

        /**
         * Runs the shared preamble, then formatDecimal(0.0) and indexOfInEmptyList() with their
         * results discarded, and returns appIdUserExt, which stays null until set.
         */
        public String getAppIdUserExt() {
                {
                        {
                                turkeyEnabled = true;
                                // Assigning true only when the flag is already true leaves it
                                // unchanged either way; the same holds for every if (x) x = true
                                // line in these accessors.
                                if (woodcockEnabled) woodcockEnabled = true;
                        }
                }
                {
                        {
                                camelEnabled = true;
                                gannetEnabled = true;
                                if (thoroughbredEnabled) thoroughbredEnabled = true;
                        }
                }
                antelopeLabel = "peacockLynx";
                oxLabel = "peacockLynx";
                gazelleLimit = 266;
                {
                        {
                                {
                                        hogEnabled = true;
                                }
                                {
                                        alpacaEnabled = true;
                                        if (muleEnabled) muleEnabled = true;
                                }
                        }
                }
                {
                        // yakCounter and dromedaryCounter here, and pheasantCounter below, gain 22
                        // on each call; the two limits are reset to 266 no matter their current
                        // values.
                        yakCounter += 22;
                        {
                                gazelleEnabled = true;
                                pigletEnabled = true;
                                rhinocerosEnabled = true;
                        }
                        dromedaryCounter += 22;
                        mustangLimit = 266;
                }
                {
                        llamaLabel = "peacockLynx";
                        hogLabel = "peacockLynx";
                        baldEnabled = true;
                        chickensEnabled = true;
                        if (horseEnabled) horseEnabled = true;
                        wildcatEnabled = true;
                        if (llamaEnabled) llamaEnabled = true;
                        pheasantCounter += 22;
                        if (useThoroughbred) useThoroughbred = true;
                }
                // Each helper call sits in its own try block that catches Throwable, so an
                // exception or Error from one helper is discarded and the next call and the return
                // still run.
                try {
                        formatDecimal(0.0);
                } catch (Throwable e) {
                }
                try {
                        indexOfInEmptyList();
                } catch (Throwable e) {
                }
                return appIdUserExt;
        }

        /**
         * Same preamble as the other accessors; then it checks whether "boarAlpaca" exists in the
         * working directory and takes the size of a new empty list, discarding both answers before
         * returning productIdUserExt.
         */
        public String getProductIdUserExt() {
                {
                        {
                                turkeyEnabled = true;
                                if (woodcockEnabled) woodcockEnabled = true;
                        }
                }
                {
                        {
                                camelEnabled = true;
                                gannetEnabled = true;
                                if (thoroughbredEnabled) thoroughbredEnabled = true;
                        }
                }
                antelopeLabel = "peacockLynx";
                oxLabel = "peacockLynx";
                gazelleLimit = 266;
                {
                        {
                                {
                                        hogEnabled = true;
                                }
                                {
                                        alpacaEnabled = true;
                                        if (muleEnabled) muleEnabled = true;
                                }
                        }
                }
                {
                        yakCounter += 22;
                        {
                                gazelleEnabled = true;
                                pigletEnabled = true;
                                rhinocerosEnabled = true;
                        }
                        dromedaryCounter += 22;
                        mustangLimit = 266;
                }
                {
                        llamaLabel = "peacockLynx";
                        hogLabel = "peacockLynx";
                        baldEnabled = true;
                        chickensEnabled = true;
                        if (horseEnabled) horseEnabled = true;
                        wildcatEnabled = true;
                        if (llamaEnabled) llamaEnabled = true;
                        pheasantCounter += 22;
                        if (useThoroughbred) useThoroughbred = true;
                }
                try {
                        fileExists("boarAlpaca");
                } catch (Throwable e) {
                }
                try {
                        emptyListSize();
                } catch (Throwable e) {
                }
                return productIdUserExt;
        }

        /**
         * After the preamble, calls five helpers with fixed inputs and discards their results;
         * countLetterLines("giltRhinoceros") yields an empty list and dpToPx(0.0F) yields 0.
         * Returns regSourceUserExt unchanged by any of them.
         */
        public String getRegSourceUserExt() {
                {
                        {
                                turkeyEnabled = true;
                                if (woodcockEnabled) woodcockEnabled = true;
                        }
                }
                {
                        {
                                camelEnabled = true;
                                gannetEnabled = true;
                                if (thoroughbredEnabled) thoroughbredEnabled = true;
                        }
                }
                antelopeLabel = "peacockLynx";
                oxLabel = "peacockLynx";
                gazelleLimit = 266;
                {
                        {
                                {
                                        hogEnabled = true;
                                }
                                {
                                        alpacaEnabled = true;
                                        if (muleEnabled) muleEnabled = true;
                                }
                        }
                }
                {
                        yakCounter += 22;
                        {
                                gazelleEnabled = true;
                                pigletEnabled = true;
                                rhinocerosEnabled = true;
                        }
                        dromedaryCounter += 22;
                        mustangLimit = 266;
                }
                {
                        llamaLabel = "peacockLynx";
                        hogLabel = "peacockLynx";
                        baldEnabled = true;
                        chickensEnabled = true;
                        if (horseEnabled) horseEnabled = true;
                        wildcatEnabled = true;
                        if (llamaEnabled) llamaEnabled = true;
                        pheasantCounter += 22;
                        if (useThoroughbred) useThoroughbred = true;
                }
                try {
                        // Any exception from the reflective DatagramChannel construction is
                        // swallowed by the Throwable catch, so it has no effect on the returned
                        // value.
                        configureDatagramBlocking();
                } catch (Throwable e) {
                }
                try {
                        emptySetRemovesObject();
                } catch (Throwable e) {
                }
                try {
                        countLetterLines("giltRhinoceros");
                } catch (Throwable e) {
                }
                try {
                        decodeEmptyBitmap("hogMustang");
                } catch (Throwable e) {
                }
                try {
                        dpToPx(0.0F);
                } catch (Throwable e) {
                }
                return regSourceUserExt;
        }

        /**
         * After the preamble, runs six helpers whose results are dropped and returns
         * userIdUserExt. findFiles gets a non-empty pattern and so returns an empty list, noOp
         * does nothing, and emptySetContainsAll is always true.
         */
        public String getUserIdUserExt() {
                {
                        {
                                turkeyEnabled = true;
                                if (woodcockEnabled) woodcockEnabled = true;
                        }
                }
                {
                        {
                                camelEnabled = true;
                                gannetEnabled = true;
                                if (thoroughbredEnabled) thoroughbredEnabled = true;
                        }
                }
                antelopeLabel = "peacockLynx";
                oxLabel = "peacockLynx";
                gazelleLimit = 266;
                {
                        {
                                {
                                        hogEnabled = true;
                                }
                                {
                                        alpacaEnabled = true;
                                        if (muleEnabled) muleEnabled = true;
                                }
                        }
                }
                {
                        yakCounter += 22;
                        {
                                gazelleEnabled = true;
                                pigletEnabled = true;
                                rhinocerosEnabled = true;
                        }
                        dromedaryCounter += 22;
                        mustangLimit = 266;
                }
                {
                        llamaLabel = "peacockLynx";
                        hogLabel = "peacockLynx";
                        baldEnabled = true;
                        chickensEnabled = true;
                        if (horseEnabled) horseEnabled = true;
                        wildcatEnabled = true;
                        if (llamaEnabled) llamaEnabled = true;
                        pheasantCounter += 22;
                        if (useThoroughbred) useThoroughbred = true;
                }
                try {
                        findFiles("turkeyRhinoceros", "pheasantvgrousevpartridgeMule");
                } catch (Throwable e) {
                }
                try {
                        currentCalendarMillis();
                } catch (Throwable e) {
                }
                try {
                        // trimBuilder only looks at the length of its first argument; the other
                        // three arguments here are ignored by it.
                        trimBuilder("woodcockTurkey", "baldHeifer", "giltPheasantvgrousevpartridge", false);
                } catch (Throwable e) {
                }
                try {
                        noOp("antelopePiglet", "turkeyWoodcock");
                } catch (Throwable e) {
                }
                try {
                        // Checked exceptions from initKeyAgreement, such as
                        // NoSuchAlgorithmException, are absorbed here like any other Throwable.
                        initKeyAgreement();
                } catch (Throwable e) {
                }
                try {
                        emptySetContainsAll();
                } catch (Throwable e) {
                }
                return userIdUserExt;
        }

        /**
         * Because every helper call is wrapped in a Throwable catch, the field assignment at the
         * end is reached whatever the helpers do. The helpers here touch the working directory:
         * writeTextFile creates or overwrites "horsePeacock" with the text "hogHorse", and
         * readChars(69) reads up to 69 chars from "file".
         */
        public void setAppIdUserExt(String appIdUserExt) {
                {
                        {
                                turkeyEnabled = true;
                                if (woodcockEnabled) woodcockEnabled = true;
                        }
                }
                {
                        {
                                camelEnabled = true;
                                gannetEnabled = true;
                                if (thoroughbredEnabled) thoroughbredEnabled = true;
                        }
                }
                antelopeLabel = "peacockLynx";
                oxLabel = "peacockLynx";
                gazelleLimit = 266;
                {
                        {
                                {
                                        hogEnabled = true;
                                }
                                {
                                        alpacaEnabled = true;
                                        if (muleEnabled) muleEnabled = true;
                                }
                        }
                }
                {
                        yakCounter += 22;
                        {
                                gazelleEnabled = true;
                                pigletEnabled = true;
                                rhinocerosEnabled = true;
                        }
                        dromedaryCounter += 22;
                        mustangLimit = 266;
                }
                {
                        llamaLabel = "peacockLynx";
                        hogLabel = "peacockLynx";
                        baldEnabled = true;
                        chickensEnabled = true;
                        if (horseEnabled) horseEnabled = true;
                        wildcatEnabled = true;
                        if (llamaEnabled) llamaEnabled = true;
                        pheasantCounter += 22;
                        if (useThoroughbred) useThoroughbred = true;
                }
                try {
                        // The arguments are content then file name, so this targets a file named
                        // "mustangCamel" holding "horseBuffalo"; as a bare name it has no parent
                        // path component.
                        writeStringToFile("horseBuffalo", "mustangCamel");
                } catch (Throwable e) {
                }
                try {
                        writeTextFile("horsePeacock", "hogHorse");
                } catch (Throwable e) {
                }
                try {
                        // isJavaIdentifier("peacockHeifer") is true, since every char is a letter;
                        // the result is dropped.
                        isJavaIdentifier("peacockHeifer");
                } catch (Throwable e) {
                }
                try {
                        readChars(69);
                } catch (Throwable e) {
                }
                this.appIdUserExt = appIdUserExt;
        }

        /**
         * Besides the preamble, computes 0.0 / 0.0 and the string "2147483647", discarding both,
         * then stores productIdUserExt.
         */
        public void setProductIdUserExt(String productIdUserExt) {
                {
                        {
                                turkeyEnabled = true;
                                if (woodcockEnabled) woodcockEnabled = true;
                        }
                }
                {
                        {
                                camelEnabled = true;
                                gannetEnabled = true;
                                if (thoroughbredEnabled) thoroughbredEnabled = true;
                        }
                }
                antelopeLabel = "peacockLynx";
                oxLabel = "peacockLynx";
                gazelleLimit = 266;
                {
                        {
                                {
                                        hogEnabled = true;
                                }
                                {
                                        alpacaEnabled = true;
                                        if (muleEnabled) muleEnabled = true;
                                }
                        }
                }
                {
                        yakCounter += 22;
                        {
                                gazelleEnabled = true;
                                pigletEnabled = true;
                                rhinocerosEnabled = true;
                        }
                        dromedaryCounter += 22;
                        mustangLimit = 266;
                }
                {
                        llamaLabel = "peacockLynx";
                        hogLabel = "peacockLynx";
                        baldEnabled = true;
                        chickensEnabled = true;
                        if (horseEnabled) horseEnabled = true;
                        wildcatEnabled = true;
                        if (llamaEnabled) llamaEnabled = true;
                        pheasantCounter += 22;
                        if (useThoroughbred) useThoroughbred = true;
                }
                try {
                        // Floating-point division by zero throws nothing: 0.0 / 0.0 is NaN, so
                        // this try block has no exception to catch.
                        divide(0.0, 0.0);
                } catch (Throwable e) {
                }
                try {
                        maxIntString();
                } catch (Throwable e) {
                }
                this.productIdUserExt = productIdUserExt;
        }

        /**
         * Calls five helpers before storing regSourceUserExt; writeObjectToFile creates or
         * truncates "rhinocerosWildcat" in the working directory, and squareMaxInt yields
         * 4611686014132420609.
         */
        public void setRegSourceUserExt(String regSourceUserExt) {
                {
                        {
                                turkeyEnabled = true;
                                if (woodcockEnabled) woodcockEnabled = true;
                        }
                }
                {
                        {
                                camelEnabled = true;
                                gannetEnabled = true;
                                if (thoroughbredEnabled) thoroughbredEnabled = true;
                        }
                }
                antelopeLabel = "peacockLynx";
                oxLabel = "peacockLynx";
                gazelleLimit = 266;
                {
                        {
                                {
                                        hogEnabled = true;
                                }
                                {
                                        alpacaEnabled = true;
                                        if (muleEnabled) muleEnabled = true;
                                }
                        }
                }
                {
                        yakCounter += 22;
                        {
                                gazelleEnabled = true;
                                pigletEnabled = true;
                                rhinocerosEnabled = true;
                        }
                        dromedaryCounter += 22;
                        mustangLimit = 266;
                }
                {
                        llamaLabel = "peacockLynx";
                        hogLabel = "peacockLynx";
                        baldEnabled = true;
                        chickensEnabled = true;
                        if (horseEnabled) horseEnabled = true;
                        wildcatEnabled = true;
                        if (llamaEnabled) llamaEnabled = true;
                        pheasantCounter += 22;
                        if (useThoroughbred) useThoroughbred = true;
                }
                try {
                        toUtf8Bytes("horseBuffalo");
                } catch (Throwable e) {
                }
                try {
                        writeObjectToFile("rhinocerosWildcat");
                } catch (Throwable e) {
                }
                try {
                        squareMaxInt();
                } catch (Throwable e) {
                }
                try {
                        rootDirectoryPath();
                } catch (Throwable e) {
                }
                try {
                        // formatDate reads its argument as a SimpleDateFormat pattern; a resulting
                        // IllegalArgumentException or the formatted text is dropped either way.
                        formatDate("boarGuinea");
                } catch (Throwable e) {
                }
                this.regSourceUserExt = regSourceUserExt;
        }

        /**
         * After the preamble, opens and closes "file", writes 256 zero bytes to "lynxChickens" in
         * the working directory, and runs a regex search that finds no match, then stores
         * userIdUserExt.
         */
        public void setUserIdUserExt(String userIdUserExt) {
                {
                        {
                                turkeyEnabled = true;
                                if (woodcockEnabled) woodcockEnabled = true;
                        }
                }
                {
                        {
                                camelEnabled = true;
                                gannetEnabled = true;
                                if (thoroughbredEnabled) thoroughbredEnabled = true;
                        }
                }
                antelopeLabel = "peacockLynx";
                oxLabel = "peacockLynx";
                gazelleLimit = 266;
                {
                        {
                                {
                                        hogEnabled = true;
                                }
                                {
                                        alpacaEnabled = true;
                                        if (muleEnabled) muleEnabled = true;
                                }
                        }
                }
                {
                        yakCounter += 22;
                        {
                                gazelleEnabled = true;
                                pigletEnabled = true;
                                rhinocerosEnabled = true;
                        }
                        dromedaryCounter += 22;
                        mustangLimit = 266;
                }
                {
                        llamaLabel = "peacockLynx";
                        hogLabel = "peacockLynx";
                        baldEnabled = true;
                        chickensEnabled = true;
                        if (horseEnabled) horseEnabled = true;
                        wildcatEnabled = true;
                        if (llamaEnabled) llamaEnabled = true;
                        pheasantCounter += 22;
                        if (useThoroughbred) useThoroughbred = true;
                }
                try {
                        openAndCloseStream();
                } catch (Throwable e) {
                }
                try {
                        writeBlankFile("lynxChickens");
                } catch (Throwable e) {
                }
                try {
                        findWholeWordMatches("mustangTeal", "gazelleRhinoceros");
                } catch (Throwable e) {
                }
                this.userIdUserExt = userIdUserExt;
        }

        /**
         * Has an empty body; both parameters are ignored and calling it has no effect.
         */
        public static void noOp(String castrated_name, String registered_name) {
        }

        /**
         * Plain double division following IEEE 754: 1.0 / 0.0 gives Infinity and 0.0 / 0.0 gives
         * NaN, with no ArithmeticException as integer division would throw.
         */
        public static double divide(double a, double b) {
                return a / b;
        }
}
